/*
 * Gson model of an unavailable terminal; the address stays private, the name public.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

data class UnavailableTerminalNetworkModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    private val address: String
)

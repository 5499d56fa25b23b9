/*
 * Gson maps one named entry with an integer quantity.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

data class ProgramNetworkModel(
    @SerializedName("name") val name: String,
    @SerializedName("quantity") val quantity: Int
)

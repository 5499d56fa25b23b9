/*
 * A saved address as Gson reads it from JSON. apartment, entrance and floor may be absent, and
 * house is text.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

data class AddressNetworkModel(
    @SerializedName("id") val id: Int,
    @SerializedName("street") val street: String,
    @SerializedName("house") val house: String,
    @SerializedName("apartment") val apartment: String?,
    @SerializedName("entrance") val entrance: String?,
    @SerializedName("floor") val floor: String?
)

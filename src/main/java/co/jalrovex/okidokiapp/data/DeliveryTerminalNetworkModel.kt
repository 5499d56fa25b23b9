/*
 * Maps a JSON object's id and address into one delivery terminal record.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

data class DeliveryTerminalNetworkModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("address")
    val address: String
)

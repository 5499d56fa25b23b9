package co.jalrovex.okidokiapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * The id of a newly created address.
 */
data class AddressIdNetworkModel(
    @SerializedName("id") val id: Int
)

package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * The product of the day and the seconds until the offer ends.
 */
data class CampaignNetworkModel(
    @SerializedName("product") val product: ProductNetworkModel,
    @SerializedName("seconds_left") val secondsLeft: Long
)

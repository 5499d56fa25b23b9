package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * A line of a placed order; price is the unit price in kopecks.
 */
data class OrderProductNetworkModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("price") val price: Long,
    @SerializedName("image_url") val imageUrl: String
)

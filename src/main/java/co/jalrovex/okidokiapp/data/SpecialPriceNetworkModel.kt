package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * A discounted line total (kopecks) for one product of a calculated order.
 */
data class SpecialPriceNetworkModel(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("total_price") val totalPrice: Long
)

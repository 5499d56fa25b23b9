package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * Amounts are in kopecks; newTotalPrice is present only when a discount applies.
 */
data class CartNetworkModel(
    @SerializedName("products") val products: List<CartProductNetworkModel>,
    @SerializedName("total_price") val totalPrice: Long,
    @SerializedName("new_total_price") val newTotalPrice: Long?,
    @SerializedName("order_min_sum_required_for_free_courier_delivery")
    val orderMinSumRequiredForFreeCourierDelivery: Long
)

package co.jalrovex.okidokiapp.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * A cart line. Prices in kopecks; availabilityDates is kept raw, as in ProductNetworkModel.
 */
data class CartProductNetworkModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Long,
    @SerializedName("new_price") val newPrice: Long?,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("total_price") val totalPrice: Long,
    @SerializedName("new_total_price") val newTotalPrice: Long?,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("weight") val weight: Int,
    @SerializedName("serving_size") val servingSize: Int,
    @SerializedName("serving_unit") val servingUnit: String,
    @SerializedName("preorder_disabled") val preorderDisabled: Boolean,
    @SerializedName("possible_to_order") val possibleToOrder: Boolean,
    @SerializedName("availability_dates") val availabilityDates: List<JsonObject>
)

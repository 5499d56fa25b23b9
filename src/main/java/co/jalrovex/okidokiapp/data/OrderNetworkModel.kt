/*
 * Parses a full order from JSON, holding ids, timestamps, money sums and bonus points as Long
 * values.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * Gson builds products as a list of OrderProductNetworkModel items and converts catalog_type into
 * the CatalogType type; every property here is declared non-null, including address and
 * paymentType.
 */
data class OrderNetworkModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("number")
    val number: String,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("delivery_time")
    val deliveryTime: Long,
    @SerializedName("status")
    val status: String,
    @SerializedName("total_sum")
    val totalSum: Long,
    @SerializedName("delivery_sum")
    val deliverySum: Long,
    @SerializedName("pay_sum")
    val paySum: Long,
    @SerializedName("prepayment")
    val prepayment: Long,
    @SerializedName("payment_type")
    val paymentType: String,
    @SerializedName("spent_bonus_points")
    val spentBonusPoints: Long,
    @SerializedName("earned_bonus_points")
    val earnedBonusPoints: Long,
    @SerializedName("is_pickup")
    val isPickup: Boolean,
    @SerializedName("address")
    val address: String,
    @SerializedName("products")
    val products: List<OrderProductNetworkModel>,
    @SerializedName("catalog_type")
    val catalogType: CatalogType
)

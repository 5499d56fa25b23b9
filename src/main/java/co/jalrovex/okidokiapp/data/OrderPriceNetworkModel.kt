/*
 * Gson maps one JSON object into this class, each field from the key in its annotation, and
 * nullable types mark keys that may be absent or null.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * Money amounts and available bonus points are Long, but earned bonus points are Int, so
 * arithmetic mixing them needs a conversion; lists other than gifts, special prices and programs
 * are non-null.
 */
data class OrderPriceNetworkModel(
    @SerializedName("delivery_price") val deliveryPrice: Long?,
    @SerializedName("total_price") val totalPrice: Long,
    @SerializedName("total_price_with_discount") val totalPriceWithDiscounts: Long,
    @SerializedName("total_payment") val totalPayment: Long,
    @SerializedName("prepayment") val prepayment: Long,
    @SerializedName("prepayment_from_sum") val prepaymentFromSum: Long,
    @SerializedName("available_bonus_points") val availableBonusPoints: Long?,
    @SerializedName("earned_bonus_points") val earnedBonusPoints: Int,
    @SerializedName("gifts") val gifts: List<GiftNetworkModel>?,
    @SerializedName("special_prices") val specialPrices: List<SpecialPriceNetworkModel>?,
    @SerializedName("programs") val programs: List<ProgramNetworkModel>?,
    @SerializedName("products") val products: List<OrderCalculateProductNetworkModel>,
    @SerializedName("delivery_times") val deliveryTimes: List<String>,
    @SerializedName("available_payment_types") val availablePaymentTypes: List<String>
)

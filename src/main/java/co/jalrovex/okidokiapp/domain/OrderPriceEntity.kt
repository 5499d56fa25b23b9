package co.jalrovex.okidokiapp.domain

import java.util.Date

/**
 * A price quote for an order; money and bonus amounts are in currency units.
 */
data class OrderPriceEntity(
    val deliveryPrice: Double?,
    val totalPrice: Double,
    val totalPriceWithDiscounts: Double,
    val totalPayment: Double,
    val prepayment: Double,
    val prepaymentFromSum: Double,
    val availableBonusPoints: Double?,
    val earnedBonusPoints: Double,
    val gifts: List<GiftEntity>,
    val products: List<CalculatedOrderProductEntity>,
    val programs: List<ProgramEntity>,
    val deliveryTimes: List<Date>,
    val availablePaymentTypes: List<PaymentType>
)

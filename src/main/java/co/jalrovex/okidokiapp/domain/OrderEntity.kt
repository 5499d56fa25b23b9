/*
 * Holds one order: its money and bonus totals as Doubles, and its product lines. Equality covers
 * all sixteen fields. The private paySum, prepayment and paymentType fields still take part in
 * equals, hashCode and toString.
 */
package co.jalrovex.okidokiapp.domain

class OrderEntity(
    val id: Long,
    val number: String,
    val createdAt: String,
    val deliveryTime: String,
    val status: OrderStatusEntity,
    val totalSum: Double,
    val deliverySum: Double,
    private val paySum: Double,
    private val prepayment: Double,
    private val paymentType: PaymentType,
    val spentBonusPoints: Double,
    val earnedBonusPoints: Double,
    val isPickup: Boolean,
    val address: String,
    val products: List<OrderProductEntity>,
    val isRestaurant: Boolean
) {
    /**
     * Doubles are compared with compareTo, so NaN matches NaN and 0.0 differs from -0.0, in step
     * with Double.hashCode. products is compared as a list, element by element and in order,
     * relying on each OrderProductEntity's own equals.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is OrderEntity
                && id == other.id
                && number == other.number
                && createdAt == other.createdAt
                && deliveryTime == other.deliveryTime
                && status == other.status
                && totalSum.compareTo(other.totalSum) == 0
                && deliverySum.compareTo(other.deliverySum) == 0
                && paySum.compareTo(other.paySum) == 0
                && prepayment.compareTo(other.prepayment) == 0
                && paymentType == other.paymentType
                && spentBonusPoints.compareTo(other.spentBonusPoints) == 0
                && earnedBonusPoints.compareTo(other.earnedBonusPoints) == 0
                && isPickup == other.isPickup
                && address == other.address
                && products == other.products
                && isRestaurant == other.isRestaurant)

    /**
     * Folds the fields in the same order as equals. The booleans add 1 or 0, so two orders that
     * differ only in isRestaurant have hashes exactly one apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + deliveryTime.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + totalSum.hashCode()
        result = 31 * result + deliverySum.hashCode()
        result = 31 * result + paySum.hashCode()
        result = 31 * result + prepayment.hashCode()
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + spentBonusPoints.hashCode()
        result = 31 * result + earnedBonusPoints.hashCode()
        result = 31 * result + (if (isPickup) 1 else 0)
        result = 31 * result + address.hashCode()
        // The list hash depends on element order, which is consistent with the order-sensitive
        // list comparison in equals.
        result = 31 * result + products.hashCode()
        result = 31 * result + (if (isRestaurant) 1 else 0)
        return result
    }

    /**
     * Prints every field, including each product through its own toString, so the output grows
     * with the number of product lines.
     */
    override fun toString(): String = "OrderEntity(id=$id, number=$number, createdAt=$createdAt," +
            " deliveryTime=$deliveryTime, status=$status, totalSum=$totalSum," +
            " deliverySum=$deliverySum, paySum=$paySum, prepayment=$prepayment," +
            " paymentType=$paymentType, spentBonusPoints=$spentBonusPoints," +
            " earnedBonusPoints=$earnedBonusPoints, isPickup=$isPickup," +
            " address=$address, products=$products, isRestaurant=$isRestaurant)"

}

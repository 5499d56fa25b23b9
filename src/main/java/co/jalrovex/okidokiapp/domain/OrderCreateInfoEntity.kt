/*
 * Carries the result of creating an order: its id and an optional payment URL, compared by value.
 */
package co.jalrovex.okidokiapp.domain

class OrderCreateInfoEntity(
    private val orderId: Int,
    val paymentUrl: String?
) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is OrderCreateInfoEntity
                && orderId == other.orderId
                && paymentUrl == other.paymentUrl)

    /**
     * A null paymentUrl contributes 0, so orderId 5 with no URL hashes to 155.
     */
    override fun hashCode(): Int {
        var result = orderId
        result = 31 * result + (paymentUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "OrderCreateInfoEntity(orderId=$orderId, paymentUrl=$paymentUrl)"

}

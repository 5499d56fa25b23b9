/*
 * Pairs a gift name with an optional selected product name; both fields take part in equality and
 * hashing.
 */
package co.jalrovex.okidokiapp.presentation

class OrderingGiftModel(private val giftName: String, val selectedProductName: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderingGiftModel) return false

        if (this.giftName != other.giftName) return false
        if (this.selectedProductName != other.selectedProductName) return false

        return true
    }

    override fun hashCode(): Int {
        // Computes 31 × hash(giftName) + hash(selectedProductName), with 0 standing for a null
        // product name, which stays consistent with equals.
        var result = giftName.hashCode()
        result = 31 * result + (selectedProductName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderingGiftModel(giftName=$giftName, selectedProductName=$selectedProductName)"
    }

}

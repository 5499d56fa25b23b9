/*
 * Describes deep link targets, either the order list or a single order by id, each with a handled
 * flag. copy rebuilds the same kind with a new flag and keeps orderId.
 */
package co.jalrovex.okidokiapp.presentation

sealed class DeepLinkModel(val handled: Boolean) {
    abstract fun copy(handled: Boolean): DeepLinkModel

    class OrderListLinkModel(handled: Boolean = false): DeepLinkModel(handled) {
        override fun copy(handled: Boolean): DeepLinkModel {
            return OrderListLinkModel(handled)
        }
    }

    class OrderLinkModel(val orderId: Int, handled: Boolean = false): DeepLinkModel(handled) {
        override fun copy(handled: Boolean): DeepLinkModel {
            return OrderLinkModel(orderId, handled)
        }
    }
}

/*
 * Passes order history paging, single-order lookup and delivery-terminal requests straight to
 * OrdersRepository.
 */
package co.jalrovex.okidokiapp.domain.interactor

import co.jalrovex.okidokiapp.domain.repository.OrdersRepository

class OrdersInteractor(private val ordersRepository: OrdersRepository) {

    fun getOrders(page: Int) = ordersRepository.ordersList(page)

    fun getOrder(id: Long) = ordersRepository.orderById(id)

    fun getDeliveryTerminals(isRestaurant: Boolean) =
        ordersRepository.deliveryTerminals(isRestaurant)

}

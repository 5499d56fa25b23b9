/*
 * Converts order product network models one by one, deriving each line total as unit price times
 * quantity in hundredths: price 250 and quantity 3 give 750, stored as 7.5.
 */
package co.jalrovex.okidokiapp.data.repository.mappers

import co.jalrovex.okidokiapp.data.OrderProductNetworkModel
import co.jalrovex.okidokiapp.domain.OrderProductEntity

class OrderProductEntityDataMapper {

    private fun map(model: OrderProductNetworkModel): OrderProductEntity {
        return OrderProductEntity(model.id, model.name, model.quantity,
                (model.price * model.quantity).toDouble() / 100, model.imageUrl)
    }

    fun map(products: List<OrderProductNetworkModel>): List<OrderProductEntity> {
        val orderProducts = ArrayList<OrderProductEntity>()
        products.forEach {
            orderProducts.add(map(it))
        }
        return orderProducts
    }
}

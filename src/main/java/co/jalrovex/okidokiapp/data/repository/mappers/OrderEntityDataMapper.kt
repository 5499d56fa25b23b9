/*
 * Turns network orders into domain order entities, pairing each order with the status whose tag
 * matches its status field. Creation and delivery times are shown in the Asia/Vladivostok zone
 * with a today, yesterday or day-month label, amounts are divided by 100, and product lines go
 * through OrderProductEntityDataMapper.
 */
package co.jalrovex.okidokiapp.data.repository.mappers

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.data.OrderNetworkModel
import co.jalrovex.okidokiapp.data.OrderStatusNetworkModel
import co.jalrovex.okidokiapp.domain.OrderEntity
import co.jalrovex.okidokiapp.domain.OrderStatusEntity
import co.jalrovex.okidokiapp.domain.OrderStatusEnum
import co.jalrovex.okidokiapp.domain.PaymentType

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class OrderEntityDataMapper(private val orderProductMapper: OrderProductEntityDataMapper,
                            private val resourceManager: ResourceManager) {

    private val dateTimeFormat = "dd MMM yyyy, HH:mm"

    private fun map(order: OrderNetworkModel, status: OrderStatusNetworkModel): OrderEntity {
        // The timestamp is multiplied by 1000 because DateTime takes epoch milliseconds, so it
        // arrives in seconds; the day label and the HH:mm time fill the order_date_format
        // resource.
        val date = DateTime(order.createdAt * 1000L).withZone(DateTimeZone.forID("Asia/Vladivostok"))
        val dateString = resourceManager.getString(R.string.order_date_format,
                dateToString(date.toLocalDate()), date.toString("HH:mm"))
        val delivery = DateTime(order.deliveryTime * 1000L).withZone(DateTimeZone.forID("Asia/Vladivostok"))
        val deliveryString = resourceManager.getString(R.string.order_date_format,
                dateToString(delivery.toLocalDate()), delivery.toString("HH:mm"))
        // isRestaurant is true only for the RESTAURANT catalog type; amounts such as 12345 become
        // 123.45.
        return OrderEntity(
                id = order.id,
                number = order.number,
                createdAt = dateString,
                deliveryTime = deliveryString,
                status = OrderStatusEntity(OrderStatusEnum.fromString(status.tag),
                        status.name),
                totalSum = order.totalSum / 100.0,
                deliverySum = order.deliverySum / 100.0,
                paySum = order.paySum / 100.0,
                prepayment = order.prepayment / 100.0,
                paymentType = PaymentType.fromString(order.paymentType),
                spentBonusPoints = order.spentBonusPoints / 100.0,
                earnedBonusPoints = order.earnedBonusPoints / 100.0,
                isPickup = order.isPickup,
                address = order.address,
                products = orderProductMapper.map(order.products),
                isRestaurant = order.catalogType == CatalogType.RESTAURANT
        )
    }

    fun map(order: OrderNetworkModel,
            statuses: List<OrderStatusNetworkModel>): OrderEntity {
        // first throws NoSuchElementException when no status has the order's tag, so the list must
        // include that tag.
        return map(order,
                statuses.first { it.tag == order.status })
    }

    fun map(orders: List<OrderNetworkModel>,
            statuses: List<OrderStatusNetworkModel>): List<OrderEntity> {
        // Each order searches the status list on its own, so one unmatched tag fails the whole
        // list.
        return orders.map { map(it, statuses.first { s -> s.tag == it.status }) }
    }

    private fun dateToString(date: LocalDate): String {
        // Today is taken in the same zone as the order times, so a matching date shows the today
        // string, the day before shows yesterday, and any other date shows as dd.MM, such as 05.03
        // for 5 March.
        val nowDate = LocalDate.now(DateTimeZone.forID("Asia/Vladivostok"))
        return when {
            date.isEqual(nowDate) -> resourceManager.getString(R.string.today)
            date.isEqual(nowDate.minusDays(1)) -> resourceManager.getString(R.string.yesterday)
            else -> date.toString("dd.MM")
        }
    }
}

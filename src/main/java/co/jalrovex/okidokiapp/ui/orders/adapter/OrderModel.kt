/*
 * Renders one order as a list row: the holder finds its views once, then bind fills them from the
 * order and wires two clicks to the callback. Each click passes the order's index in the
 * controller's order list, held in positionWrapper, so the receiver can find the clicked order.
 */
package co.jalrovex.okidokiapp.ui.orders.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.jalrovex.core.ui.toPrice
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.OrderEntity
import co.jalrovex.okidokiapp.domain.OrderStatusEnum
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.include_order)
abstract class OrderModel : EpoxyModelWithHolder<OrderModel.Holder>() {
    @EpoxyAttribute
    lateinit var callback: OrdersController.OrdersControllerCallbacks

    @EpoxyAttribute
    lateinit var positionWrapper: PrimitiveWrapper<Int>

    @EpoxyAttribute
    lateinit var order: OrderEntity

    override fun bind(holder: OrderModel.Holder) {
        val ctx = holder.tvAddress.context

        holder.tvOrderId.text = order.number
        holder.tvDate.text = order.createdAt
        holder.tvAddress.text = order.address
        holder.tvStatus.text = order.status.name
        // Passes the index among the orders, not the adapter position, so the title row above the
        // list does not offset it.
        holder.btnRepeat.setOnClickListener { callback.onRepeatOrderClick(positionWrapper.value) }
        holder.tvOrderSum.text = ctx.getString(R.string.order_sum, order.totalSum.toPrice())

        holder.tvOrderType.text =
            if (order.isPickup) ctx.getString(R.string.pickup) else ctx.getString(R.string.delivery)

        holder.vDetails.setOnClickListener { callback.onOrderDetailsClick(positionWrapper.value) }

        var bgColor = R.color.colorPrimary
        var textColor = R.color.white
        // The status tag picks the badge colours. CLOSED is grey, CANCELLED and NOT_PAID are red,
        // and every other tag uses the primary colour with white text.
        when (order.status.tag) {
            OrderStatusEnum.CLOSED -> {
                bgColor = R.color.colorElementsInputBg
                textColor = R.color.colorTextLightGray
            }
            OrderStatusEnum.CANCELLED,
            OrderStatusEnum.NOT_PAID -> {
                bgColor = R.color.colorStatusBgRed
                textColor = R.color.colorStatusTextRed
            }
            else -> {
                bgColor = R.color.colorPrimary
                textColor = R.color.white
            }
        }
        holder.tvStatus.setTextColor(ContextCompat.getColor(ctx, textColor))
        // Tinting keeps the badge's own background shape and changes only its colour.
        holder.tvStatus.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(ctx, bgColor))
    }

    inner class Holder : EpoxyHolder() {
        lateinit var tvOrderId: TextView
        lateinit var tvDate: TextView
        lateinit var tvAddress: TextView
        lateinit var tvOrderSum: TextView
        lateinit var tvStatus: TextView
        lateinit var btnRepeat: Button
        lateinit var tvOrderType: TextView
        lateinit var vDetails: View

        /**
         * Runs when the holder is created, before any bind. Bind reads these lateinit views, so
         * the layout must contain each id.
         */
        override fun bindView(itemView: View) {
            tvOrderId = itemView.findViewById(R.id.tvOrderId)
            tvDate = itemView.findViewById(R.id.tvDate)
            tvAddress = itemView.findViewById(R.id.tvAddress)
            tvOrderSum = itemView.findViewById(R.id.tvOrderSum)
            tvStatus = itemView.findViewById(R.id.tvStatus)
            btnRepeat = itemView.findViewById(R.id.btnRepeat)
            tvOrderType = itemView.findViewById(R.id.tvOrderType)
            vDetails = itemView.findViewById(R.id.vDetails)
        }
    }
}

/*
 * Holds the delivery, payment and refund texts for the delivery and payment screen and turns each
 * non-blank one into an info row. Each property setter stores the text and schedules a rebuild.
 * buildModels then reads all three texts at once. Only the delivery row gets the zone-delivery
 * callback passed into the constructor.
 */
package co.jalrovex.okidokiapp.ui.deliverypayment.adapter

import co.jalrovex.okidokiapp.R
import com.airbnb.epoxy.EpoxyController

class DeliverPaymentController(val onZoneDeliveryClick: () -> Unit) : EpoxyController() {

    var textDeliver: String = ""
        set(value) {
            field = value
            // Any assignment schedules a rebuild, even when the value is unchanged; a blank value
            // removes that row.
            requestModelBuild()
        }

    var textPayment: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    var textRefund: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        DeliverPaymentInfoEpoxyModel_()
            .id("deliver info")
            .imageRes(R.drawable.ic_delivery)
            .text(textDeliver)
            .isDelivery(true)
            .onZoneDeliveryClick { onZoneDeliveryClick.invoke() }
            .addIf(textDeliver.isNotBlank(), this)
        DeliverPaymentInfoEpoxyModel_()
            .id("payment info")
            .imageRes(R.drawable.payment_info)
            .text(textPayment)
            .isDelivery(false)
            .addIf(textPayment.isNotBlank(), this)
        // No imageRes is set here, so it stays 0 and the model's bind hides the icon for the
        // refund row.
        DeliverPaymentInfoEpoxyModel_()
            .id("refund info")
            .text(textRefund)
            .isDelivery(false)
            .addIf(textRefund.isNotBlank(), this)
    }

}

/*
 * Parses an order creation reply; paymentUrl reads payment_form_url and may be null.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * newUser is private, so outside code reads only orderId and paymentUrl.
 */
data class OrderCreateNetworkModel(
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("new_user")
    private val newUser: Boolean,
    @SerializedName("payment_form_url")
    val paymentUrl: String?
)

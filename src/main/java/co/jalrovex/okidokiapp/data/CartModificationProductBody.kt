package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * One cart line to send: a product and its absolute quantity, where 0 removes it.
 */
data class CartModificationProductBody(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("quantity") val quantity: Int
)

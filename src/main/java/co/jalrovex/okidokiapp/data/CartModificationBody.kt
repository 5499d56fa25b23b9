package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * Body of api/cart/modify. The order of modifications matters: error keys such as
 * "modifications.2.quantity" refer to positions in this list.
 */
data class CartModificationBody(
    @SerializedName("type") val type: CatalogType,
    @SerializedName("modifications") val modifications: List<CartModificationProductBody>
)

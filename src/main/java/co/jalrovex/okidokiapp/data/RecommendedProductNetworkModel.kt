/*
 * Gson maps a compact product entry from JSON by the annotated keys.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * Unlike ProductNetworkModel, image is a plain string here, and newPrice is the only nullable
 * field.
 */
data class RecommendedProductNetworkModel(
    @SerializedName("id") val id: Int,
    @SerializedName("image") val image: String,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Long,
    @SerializedName("new_price") val newPrice: Long?,
    @SerializedName("weight") val weight: Int,
    @SerializedName("serving_size") val servingSize: Int,
    @SerializedName("serving_unit") val servingUnit: String,
    @SerializedName("preorder_disabled") val preorderDisabled: Boolean
)

/*
 * Wraps a single nullable product, so a featured entry may carry none.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

data class FeaturedProductNetworkModel(
    @SerializedName("product")
    val product: ProductNetworkModel?
)

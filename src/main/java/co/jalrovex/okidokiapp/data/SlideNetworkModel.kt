/*
 * Gson maps a slide with a required image and optional url, text, news, product and category ids.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

data class SlideNetworkModel(
    @SerializedName("image") val image: String,
    @SerializedName("url") val url: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("news_id") val newsId: Int?,
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("category_id") val categoryId: Int?
)

package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * The server's envelope. Each endpoint fills only some fields: `items` for lists, `categories`
 * next to product lists, `campaign` for the product of the day, `id` for created feedback and
 * reviews. Gson leaves the others null (categories is read only where the server sends it).
 */
data class BaseResponse<T>(
    @SerializedName("items") val items: List<T>?,
    @SerializedName("categories") val categories: List<CategoryNetworkModel>,
    @SerializedName("campaign") val campaign: CampaignNetworkModel?,
    @SerializedName("id") val id: Int
)

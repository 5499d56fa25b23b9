package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * tag is what OrderNetworkModel.status holds; name is the text shown.
 */
data class OrderStatusNetworkModel(
    @SerializedName("tag") val tag: String,
    @SerializedName("name") val name: String
)

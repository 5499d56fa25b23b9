/*
 * Gson model pairing a social network's type string with its URL.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

internal data class SocialNetworkNetworkModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String
)

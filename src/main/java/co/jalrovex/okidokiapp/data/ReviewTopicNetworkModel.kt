/*
 * A review topic read from JSON: its id and the name shown.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

data class ReviewTopicNetworkModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)

/*
 * Parses an entry with a required type and title and an optional text.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

data class InfoNetworkModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String?
)

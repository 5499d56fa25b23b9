/*
 * Parses label styling from JSON; bgTransparent and icon are private, so outside code reads only
 * bgColor and text.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

data class LabelNetworkModel(
    @SerializedName("bg_color")
    val bgColor: Int,
    @SerializedName("bg_transparent")
    private val bgTransparent: Boolean,
    @SerializedName("icon")
    private val icon: String?,
    @SerializedName("text")
    val text: String?
)

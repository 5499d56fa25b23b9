/*
 * Parses one news item, mapping snake_case JSON keys to camelCase properties.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * Excerpt, text and the preview URL may be null, while imageUrl and publishedAt, kept as a plain
 * string, are non-null.
 */
data class NewsNetworkModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("published_at")
    val publishedAt: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("excerpt")
    val excerpt: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("image_preview_url")
    val imagePreviewUrl: String?
)

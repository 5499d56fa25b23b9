package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * A flat list entry; the tree is rebuilt from parentId, which is null for a root category.
 */
data class CategoryNetworkModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("parent_id") val parentId: Int?
)

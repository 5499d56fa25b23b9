/*
 * Describes one product returned by an order calculation, with its name, weight and image.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * Description and composition may be null; id, name, weight and imageUrl are declared non-null.
 */
data class OrderCalculateProductNetworkModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("composition")
    val composition: String?,
    @SerializedName("weight")
    val weight: Int,
    @SerializedName("image_url")
    val imageUrl: String
)

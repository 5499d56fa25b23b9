/*
 * Reads the x2 key into smallImage and x4 into bigImage.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

data class ImageNetworkModel(
    @SerializedName("x2")
    val smallImage: String,
    @SerializedName("x4")
    val bigImage: String,
)

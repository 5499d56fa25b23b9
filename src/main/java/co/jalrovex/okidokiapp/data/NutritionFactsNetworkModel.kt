/*
 * Parses proteins, fats, carbohydrates and energy from JSON into four whole-number Int properties.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

data class NutritionFactsNetworkModel(
    @SerializedName("proteins")
    val proteins: Int,
    @SerializedName("fats")
    val fats: Int,
    @SerializedName("carbohydrates")
    val carbohydrates: Int,
    @SerializedName("energy")
    val energy: Int
)

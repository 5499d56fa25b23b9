/*
 * Gson fills this product model from JSON, using the annotated keys; nested objects and lists map
 * into their own network model classes.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * availabilityDates stays as raw JsonObject items, so callers must read those keys themselves;
 * imageUrl is an ImageNetworkModel object rather than a string, and newPrice and pickUpPrice may
 * be null beside the required price.
 */
data class ProductNetworkModel(
    @SerializedName("id") val id: Int,
    @SerializedName("category_id") val categoryId: Int?,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("composition") val composition: String?,
    @SerializedName("weight") val weight: Int,
    @SerializedName("serving_size") val servingSize: Int,
    @SerializedName("serving_unit") val servingUnit: String,
    @SerializedName("price") val price: Long,
    @SerializedName("new_price") val newPrice: Long?,
    @SerializedName("image_url") val imageUrl: ImageNetworkModel,
    @SerializedName("labels") val labels: List<LabelNetworkModel>?,
    @SerializedName("nutrition_facts") val nutritionFacts: NutritionFactsNetworkModel,
    @SerializedName("unavailable_terminals") val unavailableTerminals: List<UnavailableTerminalNetworkModel>?,
    @SerializedName("pick_up_price") val pickUpPrice: Long?,
    @SerializedName("preorder_disabled") val preorderDisabled: Boolean,
    @SerializedName("possible_to_order") val possibleToOrder: Boolean,
    @SerializedName("availability_dates") val availabilityDates: List<JsonObject>
)

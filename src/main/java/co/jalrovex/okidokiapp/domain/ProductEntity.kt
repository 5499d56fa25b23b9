/*
 * Holds one product's data as a value object; only count can change after construction.
 */
package co.jalrovex.okidokiapp.domain

import co.jalrovex.okidokiapp.domain.entities.AvailabilityDates

/**
 * Count is part of equals and hashCode, so changing it alters equality; unavailableTerminals
 * defaults to a fresh empty list.
 */
data class ProductEntity(
        val id: Int,
        val category: CategoryEntity,
        val name: String,
        val composition: String?,
        val weight: Int,
        val description: String?,
        val servingSize: Int,
        val servingUnit: String,
        val price: Double,
        val newPrice: Double? = null,
        val image: ImageEntity,
        var count: Int = 0,
        val labels: List<LabelEntity>,
        val nutritionFacts: NutritionFactsEntity,
        val unavailableTerminals: List<String> = ArrayList(),
        val pickUpPrice: Double?,
        val preorderDisabled: Boolean,
        val possibleToOrder: Boolean,
        val availableDates: AvailabilityDates?
)

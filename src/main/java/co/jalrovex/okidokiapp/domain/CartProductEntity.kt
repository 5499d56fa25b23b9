/*
 * Immutable cart line for one product, with prices, serving details and order availability.
 */
package co.jalrovex.okidokiapp.domain

import co.jalrovex.okidokiapp.domain.entities.AvailabilityDates

/**
 * Defaults run in parameter order: quantity 3 at price 2.5 gives totalPrice 7.5, which
 * newTotalPrice copies; newPrice never affects either.
 */
data class CartProductEntity(
  val id: Int,
  val name: String,
  val price: Double,
  val newPrice: Double?,
  val quantity: Int = 1,
  val totalPrice: Double = quantity * price,
  val newTotalPrice: Double = totalPrice,
  val imageUrl: String,
  val weight: Int,
  val servingSize: Int,
  val servingUnit: String,
  val preorderDisabled: Boolean,
  val possibleToOrder: Boolean,
  val availableDates: AvailabilityDates?,
)

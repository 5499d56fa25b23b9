/*
 * Holds the catalog's main screen content: slides and categories, kept separately for delivery and
 * restaurant.
 */
package co.jalrovex.okidokiapp.domain

data class CatalogMainInfoEntity(
  val deliverySlides: List<SlideEntity>,
  val restaurantSlides: List<SlideEntity>,
  val deliveryCategories: List<CategoryEntity>,
  val restaurantCategories: List<CategoryEntity>
)

/*
 * Builds ProductEntity objects from product network models in two ways. From a list response, each
 * product's category is looked up among the response's categories; a single product instead takes
 * a supplied category. Campaigns reuse the single-product path with no category and no unavailable
 * terminals. Labels, prices, nutrition facts and the first availability range are converted here,
 * the last through AvailabilityDatesMapper.
 */
package co.jalrovex.okidokiapp.data.repository.mappers

import co.jalrovex.okidokiapp.data.BaseResponse
import co.jalrovex.okidokiapp.data.CampaignNetworkModel
import co.jalrovex.okidokiapp.data.LabelNetworkModel
import co.jalrovex.okidokiapp.data.ProductNetworkModel
import co.jalrovex.okidokiapp.domain.CampaignEntity
import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.domain.ImageEntity
import co.jalrovex.okidokiapp.domain.LabelEntity
import co.jalrovex.okidokiapp.domain.NutritionFactsEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import javax.inject.Singleton

@Singleton
class ProductEntityDataMapper(private val availabilityDatesMapper: AvailabilityDatesMapper) {

    fun map(response: BaseResponse<ProductNetworkModel>): List<ProductEntity> {
        // items must be non-null and every categoryId must appear in response.categories, or the
        // mapping throws; only terminal names are kept.
        return response.items!!.map {
            val category = response.categories.first { category -> category.id == it.categoryId }
            val terminals = mutableListOf<String>()
            it.unavailableTerminals?.forEach { terminal -> terminals += terminal.name }
            map(it, CategoryEntity(category.id, category.name, category.imageUrl), terminals)
        }
    }

    fun map(product: ProductNetworkModel, category: CategoryEntity?, terminals: List<String>): ProductEntity {
        val productLabelEntities = mapLabels(product.labels, product.newPrice != null)

        // A null category becomes id -1 with an empty name, so every entity has one.
        return ProductEntity(product.id,
                category ?: CategoryEntity(-1, "", null), product.name,
                product.composition, product.weight, product.description, product.servingSize,
                product.servingUnit, product.price.toDouble() / 100,
                product.newPrice?.let { it.toDouble() / 100 },
                ImageEntity(product.imageUrl.smallImage, product.imageUrl.bigImage),
                labels = productLabelEntities,
                nutritionFacts = NutritionFactsEntity(
                        product.nutritionFacts.proteins.toDouble() / 1000,
                        product.nutritionFacts.fats.toDouble() / 1000,
                        product.nutritionFacts.carbohydrates.toDouble() / 1000,
                        product.nutritionFacts.energy.toDouble() / 1000),
                unavailableTerminals = terminals,
                pickUpPrice = product.pickUpPrice?.let { it.toDouble() / 100 },
                preorderDisabled = product.preorderDisabled,
                possibleToOrder = product.possibleToOrder,
                availableDates = product.availabilityDates
                        .firstOrNull()
                        ?.let { availabilityDatesMapper.map(it) })
    }

    fun map(campaign: CampaignNetworkModel): CampaignEntity {
        val productEntity = map(campaign.product, null, emptyList())
        return CampaignEntity(productEntity, campaign.secondsLeft)
    }

    private fun mapLabels(labels: List<LabelNetworkModel>?, hasDishOfDay: Boolean): MutableList<LabelEntity> {
        val productLabelEntities = ArrayList<LabelEntity>()
        // Labels with null text are dropped, and the fixed label is appended last whenever the
        // product has a new price.
        labels?.filter { it.text != null }?.forEach {
            productLabelEntities.add(LabelEntity(it.bgColor, it.text!!))
        }

        if (hasDishOfDay) {
            productLabelEntities.add(LabelEntity(0, "Блюдо дня"))
        }

        return productLabelEntities
    }
}

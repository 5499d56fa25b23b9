/*
 * A domain-layer facade over CatalogRepository. Each method except getFeaturedProduct forwards its
 * arguments to one repository call and returns that call's result unchanged. Products, the product
 * of the day, the selected product and the selected catalog type are all held and emitted by the
 * repository, not here.
 */
package co.jalrovex.okidokiapp.domain.interactor

import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.repository.CatalogRepository

class CatalogInteractor(
    private val catalogRepository: CatalogRepository
) {
    /**
     * isRestaurant, categoryId and page go to the repository as given; no range check happens here.
     */
    fun getProducts(isRestaurant: Boolean, categoryId: Int, page: Int) =
        catalogRepository.productsList(isRestaurant, categoryId, page)

    fun loadProductOfTheDay() = catalogRepository.loadProductOfTheDay()

    fun getProductOfTheDay() = catalogRepository.getProductOfTheDay()

    fun getMainInfo() = catalogRepository.loadMainInfo()

    fun catalogStateObservable() = catalogRepository.catalogStateObservable()

    fun setSelectedProduct(product: ProductEntity) =
        catalogRepository.setSelectedProduct(product)

    fun getSelectedProduct() = catalogRepository.getSelectedProduct()

    fun getProduct(id: Int) = catalogRepository.getProduct(id)

    fun catalogTypeObservable() = catalogRepository.catalogTypeObservable()

    fun setSelectedCatalogType(type: CatalogType) =
        catalogRepository.selectCatalogType(type)

    /**
     * Only RESTAURANT maps to true, so every other CatalogType value requests
     * getFeaturedProduct(false).
     */
    fun getFeaturedProduct(type: CatalogType) =
        catalogRepository.getFeaturedProduct(type == CatalogType.RESTAURANT)

    fun getCategory(id: Int) = catalogRepository.getCategory(id)
}

/*
 * Loads catalog categories, products, slides and campaign data from the OkdApi Retrofit service
 * and maps the network models into domain entities. Categories are cached per catalog type in two
 * in-memory lists, each with a "popular" pseudo-category of id -1 appended, and getCategory
 * searches those trees recursively. loadMainInfo zips the slides and root categories of both
 * catalog types and pushes Loading, Error or Success into a state relay, which
 * catalogStateObservable exposes. The selected catalog type lives in a behavior relay that starts
 * at DELIVERY, while the selected product and the product of the day are kept in plain fields.
 */
package co.jalrovex.okidokiapp.data.repository.catalog

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.network.encodeToBase64
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.data.CategoryNetworkModel
import co.jalrovex.okidokiapp.data.network.OkdApi
import co.jalrovex.okidokiapp.data.repository.mappers.CategoryEntityMapper
import co.jalrovex.okidokiapp.data.repository.mappers.ProductEntityDataMapper
import co.jalrovex.okidokiapp.data.repository.mappers.SlideEntityDataMapper
import co.jalrovex.okidokiapp.domain.CampaignEntity
import co.jalrovex.okidokiapp.domain.CatalogMainInfoEntity
import co.jalrovex.okidokiapp.domain.CatalogState
import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.SlideEntity
import co.jalrovex.okidokiapp.domain.error.NoCategoryFound
import co.jalrovex.okidokiapp.domain.repository.CatalogRepository

import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4

import retrofit2.Retrofit

class CatalogDataRepository(
    private val schedulersProvider: SchedulersProvider,
    private val productEntityMapper: ProductEntityDataMapper,
    private val categoryEntityMapper: CategoryEntityMapper,
    internal val slidesMapper: SlideEntityDataMapper,
    private val resourceManager: ResourceManager,
    retrofit: Retrofit
) : CatalogRepository {

    private val api: OkdApi = retrofit.create(OkdApi::class.java)

    /**
     * Holds the last campaign loaded by loadProductOfTheDay until getProductOfTheDay hands it out
     * once.
     */
    private var productOfTheDay: CampaignEntity? = null

    /**
     * Set through setSelectedProduct; getProduct returns it without a network call when the
     * requested id matches.
     */
    private var selectedProduct: ProductEntity? = null

    /**
     * The default means catalogTypeObservable always has a current value, so firstOrError in
     * getCategory resolves without waiting.
     */
    private val catalogTypeRelay: BehaviorRelay<CatalogType> =
        BehaviorRelay.createDefault(CatalogType.DELIVERY)

    /**
     * Has no default, so subscribers see nothing until loadMainInfo is first subscribed; after
     * that they get the latest state replayed.
     */
    private val catalogStateRelay: BehaviorRelay<CatalogState> =
        BehaviorRelay.create()

    /**
     * Empty means not loaded yet. The popular entry is always appended, so after any successful
     * fetch the list is never empty and is not refetched.
     */
    internal val restaurantCategoriesList = ArrayList<CategoryEntity>()

    internal val deliveryCategoriesList = ArrayList<CategoryEntity>()

    private val TAG = "CatalogDataRepository"

    override fun productsList(
        isRestaurant: Boolean,
        categoryId: Int,
        page: Int
    ): Observable<List<ProductEntity>> {
        // categoryId == -1 stands for the "popular" pseudo-category
        val productsListSingle = if (categoryId == -1) {
            // The popular endpoint takes the type and page directly, not a base64 payload.
            api.productsPopular(
                if (isRestaurant) CatalogType.RESTAURANT else CatalogType.DELIVERY,
                page
            )
        } else {
            // Real categories send type, category_id and page as one JSON object encoded to
            // base64, e.g. category 12 on page 2 gives a JSON object with "category_id":12 and
            // "page":2.
            val params = JsonObject()
            params.addProperty(
                "type",
                if (isRestaurant) CatalogType.RESTAURANT.toString() else CatalogType.DELIVERY.toString()
            )
            params.addProperty("category_id", categoryId)
            params.addProperty("page", page)
            val data = params.toString().encodeToBase64()
            api.products(data)
        }
        // Mapping runs on the io scheduler together with the request, and results are delivered on
        // the ui scheduler.
        return productsListSingle
            .map { productEntityMapper.map(it) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .toObservable()
    }

    override fun loadProductOfTheDay(): Maybe<CampaignEntity> {
        return api.productOfTheDay()
            .filter { it.campaign != null }
            .map { productEntityMapper.map(it.campaign!!) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSuccess {
                // Runs after observeOn, so the cache is written on the ui scheduler.
                productOfTheDay = it
            }
    }

    override fun getProductOfTheDay(): Maybe<CampaignEntity> {
        // A one-shot read: the campaign is returned once and then cleared, so a second call is
        // empty until loadProductOfTheDay succeeds again.
        return (productOfTheDay?.let {
            val result = Maybe.just(it)
            productOfTheDay = null
            result
        } ?: Maybe.empty())
    }

    fun catalog(isRestaurant: Boolean): Single<List<CategoryEntity>> {
        return getCategoriesSingle(isRestaurant)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
    }

    private fun loadMainInfoSlides(isRestaurant: Boolean): Single<List<SlideEntity>> {
        return api.slides(
            if (isRestaurant) CatalogType.RESTAURANT else CatalogType.DELIVERY
        ).map { slidesMapper.map(it.items) }
    }

    override fun loadMainInfo(): Completable {
        val deliveryCategories = catalog(false)
        val restaurantCategories = catalog(true)
        val deliverySlides = loadMainInfoSlides(false)
        val restaurantSlides = loadMainInfoSlides(true)
        // zip needs all four sources to succeed. Any single failure fails the whole Completable
        // and emits Error. The popular pseudo-category is a root, so it appears in both category
        // lists.
        return Single
            .zip(
                deliverySlides,
                restaurantSlides,
                deliveryCategories.map { it.filter { category -> category.isRootCategory } },
                restaurantCategories.map { it.filter { category -> category.isRootCategory } },
                Function4<List<SlideEntity>, List<SlideEntity>, List<CategoryEntity>, List<CategoryEntity>, CatalogMainInfoEntity>
                { s1, s2, dc, rc ->
                    CatalogMainInfoEntity(s1, s2, dc, rc)
                })
            .doOnSubscribe {
                // Runs on each subscription, so a retry emits Loading again before the new result.
                catalogStateRelay.accept(CatalogState.Loading)
            }
            .doOnError { e ->
                catalogStateRelay.accept(CatalogState.Error(e))
            }
            .doOnSuccess { entity ->
                catalogStateRelay.accept(CatalogState.Success(entity))
            }
            .ignoreElement()
    }

    override fun catalogStateObservable(): Observable<CatalogState> {
        // hide() keeps callers from casting back to the relay and pushing states themselves.
        return catalogStateRelay.hide()
    }

    override fun setSelectedProduct(product: ProductEntity) {
        selectedProduct = product
    }

    override fun getSelectedProduct(): ProductEntity? {
        return selectedProduct
    }

    override fun getProduct(productId: Int): Single<ProductEntity> {
        return when {
            // On a cache miss the fetched product is mapped with null and an empty list, so it
            // lacks whatever extra data the cached selected product may carry.
            selectedProduct === null || selectedProduct!!.id != productId -> api.getProduct(
                productId
            )
                .map { product -> productEntityMapper.map(product, null, emptyList()) }
            else -> Single.just(selectedProduct!!)
        }
    }

    override fun catalogTypeObservable(): Observable<CatalogType> {
        return catalogTypeRelay.hide()
    }

    override fun selectCatalogType(type: CatalogType) {
        catalogTypeRelay.accept(type)
    }

    override fun getFeaturedProduct(isRestaurant: Boolean): Maybe<ProductEntity> {
        return api
            .getFeaturedProduct(if (isRestaurant) CatalogType.RESTAURANT else CatalogType.DELIVERY)
            .flatMapMaybe {
                // A response without a product gives an empty Maybe instead of an error. No
                // schedulers are applied here, unlike productsList.
                if (it.product === null)
                    Maybe.empty()
                else Maybe.just(
                    productEntityMapper.map(
                        it.product,
                        null,
                        emptyList()
                    )
                )
            }
    }

    override fun getCategory(categoryId: Int): Single<CategoryEntity> {
        // Takes the currently selected catalog type once, then searches that type's cached or
        // freshly fetched category trees.
        return catalogTypeObservable().firstOrError().flatMap { type ->
            getCategoriesSingle(type == CatalogType.RESTAURANT).flatMap { categories ->
                categories
                    .forEach { parent ->
                        findCategory(categoryId, parent)?.let {
                            // The non-local return ends the flatMap lambda at the first match.
                            // Roots are searched in list order, each depth-first.
                            return@flatMap Single.just(it)
                        }
                    }
                // Reached only when no root or descendant has the requested id.
                return@flatMap Single.error(NoCategoryFound())
            }
        }
    }

    private fun getCategoriesSingle(isRestaurant: Boolean): Single<List<CategoryEntity>> {
        // Cache hits return a copy, so callers cannot mutate the cached list.
        return if (isRestaurant && restaurantCategoriesList.isNotEmpty()) {
            Single.just(restaurantCategoriesList.toList())
        } else if (!isRestaurant && deliveryCategoriesList.isNotEmpty()) {
            Single.just(deliveryCategoriesList.toList())
        } else {
            fetchCategories(isRestaurant)
                .map {
                    categoryEntityMapper.map(it)
                }
                .map {
                    // The popular entry is appended last, e.g. three fetched roots become four.
                    // Its id -1 matches the check in productsList.
                    it + CategoryEntity(
                        id = -1,
                        name = resourceManager.getString(R.string.catalog_popular),
                        imageUrl = "popular_image",
                        isRootCategory = true,
                        childCategories = emptyList()
                    )
                }
                .doOnSuccess { list ->
                    if (isRestaurant) {
                        // Clearing before addAll makes a refetch replace the cached list instead
                        // of duplicating it.
                        restaurantCategoriesList.clear()
                        restaurantCategoriesList.addAll(list)
                    } else {
                        deliveryCategoriesList.clear()
                        deliveryCategoriesList.addAll(list)
                    }
                }
        }
    }

    private fun fetchCategories(isRestaurant: Boolean): Single<List<CategoryNetworkModel>> {
        val params = JsonObject()
        params.addProperty(
            "type",
            if (isRestaurant) CatalogType.RESTAURANT.toString() else CatalogType.DELIVERY.toString()
        )
        val data = params.toString().encodeToBase64()
        return api.catalogCategories(data).map { it.items }
    }

    /**
     * Pre-order depth-first search: checks the node, then each child subtree in order, and returns
     * the first match or null.
     */
    private fun findCategory(categoryId: Int, parent: CategoryEntity): CategoryEntity? {
        if (parent.id == categoryId)
            return parent
        parent.childCategories.forEach { child ->
            findCategory(categoryId, child)?.let {
                return it
            }
        }
        return null
    }
}

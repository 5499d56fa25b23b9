/*
 * The catalog state is paired with the selected catalog type, so the slides and categories shown
 * always match the type. The presenter reloads the popular products when the type changes and
 * re-renders them with cart quantities whenever the cart emits. isRestaurant, set from the type
 * stream, picks the catalog for navigation and cart changes. slides and popularProducts keep what
 * the view last got, so position-based clicks act on the item shown. Cart changes go through
 * modifyCart, which turns NotAuthorized into the view's login prompt and other errors into a
 * popup.
 */
package co.jalrovex.okidokiapp.presentation.catalog

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.network.error.ApiError
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.CatalogState
import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.SlideEntity
import co.jalrovex.okidokiapp.domain.error.NotAuthorized
import co.jalrovex.okidokiapp.domain.interactor.CartInteractor
import co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.DrawerContainerController
import co.jalrovex.okidokiapp.presentation.mapper.CartProductEntityMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import moxy.InjectViewState

/**
 * The catalog home of the selected catalog type: slides, the grid of root categories and the
 * popular products with their counts in that catalog's cart.
 */
@InjectViewState
class CatalogPresenter(
    private val catalogInteractor: CatalogInteractor,
    private val cartInteractor: CartInteractor,
    private val cartProductEntityMapper: CartProductEntityMapper,
    private val drawerContainerController: DrawerContainerController,
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider,
    private val messageNotifier: SystemMessageNotifier
) : BasePresenter<CatalogView>() {

    /**
     * False until the type stream first emits, so clicks before then act on the delivery catalog.
     */
    private var isRestaurant = false
    /**
     * Slides of the last Success state for the current type; onSlideClicked indexes into this
     * list.
     */
    private var slides: List<SlideEntity> = emptyList()
    /**
     * Cleared and refilled in place on each load; the view only ever gets copies of it.
     */
    private val popularProducts = ArrayList<ProductEntity>()
    private var cart: CartEntity? = null
    /**
     * The running popular request, cancelled before a new one so a late answer for the old type
     * cannot replace the list for the new type.
     */
    private var popularLoading: Disposable? = null

    override fun onFirstViewAttach() {
        // The main info holds both catalogs, so a type switch shows the other half at once.
        Observable.combineLatest(
            catalogInteractor.catalogStateObservable(),
            catalogInteractor.catalogTypeObservable(),
            BiFunction { state: CatalogState, type: CatalogType -> state to type }
        )
            .observeOn(schedulers.ui())
            .subscribe({ (state, type) -> showState(state, type) }, {})
            .connect()
        // distinctUntilChanged keeps a repeated emission of the same type from reloading the
        // popular list.
        catalogInteractor.catalogTypeObservable()
            .distinctUntilChanged()
            .observeOn(schedulers.ui())
            .subscribe({ type ->
                isRestaurant = type == CatalogType.RESTAURANT
                loadPopularProducts()
            }, {})
            .connect()
        // Each cart emission re-renders the popular list with new counts without reloading it.
        cartInteractor.currentCartObservable
            .observeOn(schedulers.ui())
            .subscribe({
                cart = it
                showPopularProducts()
            }, {})
            .connect()
        // Started after the subscriptions above, so the state subscription is already in place to
        // show its outcome.
        loadMainInfo()
    }

    /**
     * Loads the slides and categories again, and the popular products of the selected type.
     */
    fun refresh() {
        loadMainInfo()
        // loadPopularProducts cancels any load still running before it starts.
        loadPopularProducts()
    }

    fun onMenuClicked() {
        drawerContainerController.openDrawer()
    }

    fun onSearchClicked() {
        router.navigateTo(Screens.SearchScreen(isRestaurant))
    }

    fun onCategoryClicked(category: CategoryEntity) {
        router.navigateTo(Screens.CategoryScreen(category.id, isRestaurant))
    }

    fun onAllPopularClicked() {
        router.navigateTo(Screens.CategoryScreen(POPULAR_CATEGORY_ID, isRestaurant))
    }

    /**
     * A slide leads to its news, product or category, whichever it names first, or else to its
     * address.
     */
    fun onSlideClicked(index: Int) {
        val slide = slides.getOrNull(index) ?: return
        // Earlier branches win: a slide with both a productId and a categoryId opens the product,
        // and one with none of them and a blank url does nothing.
        when {
            slide.newsId != null -> router.navigateTo(Screens.NewsItemScreen(slide.newsId))
            slide.productId != null -> router.navigateTo(Screens.ProductScreen(slide.productId, isRestaurant))
            slide.categoryId != null -> router.navigateTo(Screens.CategoryScreen(slide.categoryId, isRestaurant))
            !slide.url.isNullOrBlank() -> router.navigateTo(Screens.BrowserScreen(slide.url))
        }
    }

    fun onProductClicked(position: Int) {
        // An out-of-range position is ignored, as in the other click handlers.
        val product = popularProducts.getOrNull(position) ?: return
        catalogInteractor.setSelectedProduct(product)
        router.navigateTo(Screens.ProductScreen(product.id, isRestaurant))
    }

    fun onAddToCartClicked(position: Int) {
        val product = popularProducts.getOrNull(position) ?: return
        modifyCart(cartInteractor.increaseQuantity(cartProductEntityMapper.map(product), isRestaurant))
    }

    fun onIncreaseClicked(position: Int) {
        val product = popularProducts.getOrNull(position) ?: return
        // The cart quantity is copied in, unlike onAddToCartClicked: a product already in the cart
        // twice goes in with quantity 2, one not in the cart with 0.
        val cartProduct = cartProductEntityMapper.map(product).copy(quantity = countInCart(product))
        modifyCart(cartInteractor.increaseQuantity(cartProduct, isRestaurant))
    }

    fun onDecreaseClicked(position: Int) {
        val product = popularProducts.getOrNull(position) ?: return
        // The mapped product is passed without the cart quantity copied in.
        modifyCart(cartInteractor.decreaseQuantity(cartProductEntityMapper.map(product), isRestaurant))
    }

    fun onAuthClicked() {
        router.navigateTo(Screens.LoginPhoneScreen)
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * The outcome arrives through the catalog state stream, which starts with Loading.
     */
    private fun loadMainInfo() {
        // Only subscribeOn io is set, and the empty handlers drop both result and error, leaving
        // showState to render them.
        catalogInteractor.getMainInfo()
            .subscribeOn(schedulers.io())
            .subscribe({}, {})
            .connect()
    }

    private fun showState(state: CatalogState, type: CatalogType) {
        when (state) {
            is CatalogState.Loading -> viewState.showMainLoading()
            is CatalogState.Success -> {
                // The local flag comes from the paired type, so it matches this state even if the
                // field has not been updated yet.
                val isRestaurant = type == CatalogType.RESTAURANT
                slides = if (isRestaurant) state.info.restaurantSlides else state.info.deliverySlides
                val categories = if (isRestaurant) state.info.restaurantCategories else state.info.deliveryCategories
                viewState.showMainInfo(slides, categories, isRestaurant)
            }
            is CatalogState.Error -> viewState.showMainError(errorMessage(state.throwable), R.raw.anim_catalog_error)
        }
    }

    /**
     * The first page of the popular list; a failure leaves the list empty, which hides it.
     */
    private fun loadPopularProducts() {
        popularLoading?.dispose()
        // Page 1 only; firstOrError takes the first emission and turns a completion without one
        // into an error, which clears the list.
        popularLoading = catalogInteractor.getProducts(isRestaurant, POPULAR_CATEGORY_ID, 1)
            .firstOrError()
            .observeOn(schedulers.ui())
            .subscribe({ products ->
                popularProducts.clear()
                popularProducts.addAll(products)
                showPopularProducts()
            }, {
                // A failed load clears the old items too, so products of the previous type do not
                // stay on screen.
                popularProducts.clear()
                showPopularProducts()
            })
            .also { it.connect() }
    }

    /**
     * Copies, never changes, the products: the list's models must stay as they were added.
     */
    private fun showPopularProducts() {
        viewState.setPopularProducts(popularProducts.map { it.copy(count = countInCart(it)) })
    }

    /**
     * Matched by product id; 0 when there is no cart yet or the product is not in it.
     */
    private fun countInCart(product: ProductEntity) =
        cart?.products?.firstOrNull { it.id == product.id }?.quantity ?: 0

    private fun modifyCart(modification: Completable) {
        modification
            .observeOn(schedulers.ui())
            .subscribe({}, { error ->
                if (error is NotAuthorized) {
                    // Not-authorized errors go to the view instead of a popup, so it can offer
                    // login, which onAuthClicked opens.
                    viewState.showUnathorizedError()
                } else {
                    messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(errorMessage(error)))
                }
            })
            .connect()
    }

    /**
     * The ApiError's own message when it has one; any other error, or a null message, gives
     * internal_server_error.
     */
    private fun errorMessage(error: Throwable) =
        (error as? ApiError)?.message ?: resourceManager.getString(R.string.internal_server_error)

    private companion object {
        /** The popular pseudo-category of CatalogDataRepository. */
        const val POPULAR_CATEGORY_ID = -1
    }
}

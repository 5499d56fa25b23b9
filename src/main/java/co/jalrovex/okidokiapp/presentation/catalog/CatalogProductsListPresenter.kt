/*
 * Loads a category's products from CatalogInteractor a page at a time into one growing list and
 * shows it with each product's count taken from the delivery or restaurant cart. refresh starts
 * over at page one, loadNext appends the following page, and each emission of the cart stream
 * re-renders the loaded list. Click handlers find products by list position and send cart changes
 * to CartInteractor, turning failures into an authorization prompt or a popup.
 */
package co.jalrovex.okidokiapp.presentation.catalog

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.network.error.ApiError
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.error.NotAuthorized
import co.jalrovex.okidokiapp.domain.interactor.CartInteractor
import co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.mapper.CartProductEntityMapper
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.CategoryId
import co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import moxy.InjectViewState

/**
 * One category's products, page by page (pages start at 1; an empty page ends the list), with the
 * quantities of the catalog's cart laid over them.
 */
@InjectViewState
class CatalogProductsListPresenter(
    @CategoryId private val categoryId: PrimitiveWrapper<Int>,
    @IsRestaurant private val isRestaurant: PrimitiveWrapper<Boolean>,
    private val catalogInteractor: CatalogInteractor,
    private val cartInteractor: CartInteractor,
    private val cartProductEntityMapper: CartProductEntityMapper,
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider,
    private val messageNotifier: SystemMessageNotifier
) : BasePresenter<CatalogProductsListView>() {

    /**
     * All loaded pages in order. View positions index into this list, and it is replaced only when
     * page one arrives.
     */
    private val products = ArrayList<ProductEntity>()
    private var cart: CartEntity? = null
    /**
     * The last page that loaded. 0 means none has loaded yet, which keeps loadNext idle until
     * refresh's first page succeeds.
     */
    private var page = 0
    private var isLastPage = false
    private var pageLoading: Disposable? = null

    override fun onFirstViewAttach() {
        // Subscribed before the first load, so a cart that arrives first is already held when page
        // one renders. Errors from the stream are ignored.
        cartObservable()
            .observeOn(schedulers.ui())
            .subscribe({
                cart = it
                if (products.isNotEmpty()) showProducts(withCartCounts(products))
            }, {})
            .connect()
        refresh()
    }

    fun refresh() {
        // Dropping the running request keeps a late page from an earlier load from landing in the
        // fresh list.
        pageLoading?.dispose()
        page = 0
        isLastPage = false
        viewState.showEmptyError(false, "", R.raw.anim_catalog_error)
        viewState.showEmptyView(false)
        viewState.showEmptyProgress(true)
        loadPage(1)
    }

    /**
     * The list asks for more when its last product is bound; a page already on its way, or the end
     * of the list, makes this a no-op.
     */
    fun loadNext() {
        // For example, with page 2 shown, a call requests page 3. If page 3 comes back empty,
        // isLastPage becomes true and every later call returns here.
        if (isLastPage || page == 0 || pageLoading?.isDisposed == false) return
        viewState.showPageProgress(true)
        loadPage(page + 1)
    }

    private fun loadPage(pageToLoad: Int) {
        // firstOrError uses only the first emission of getProducts, or fails if it completes
        // without one. doFinally clears both progress indicators whether the request succeeds,
        // fails or is disposed.
        pageLoading = catalogInteractor.getProducts(isRestaurant.value, categoryId.value, pageToLoad)
            .firstOrError()
            .doFinally {
                viewState.showEmptyProgress(false)
                viewState.showPageProgress(false)
            }
            .subscribe({ loaded ->
                if (pageToLoad == 1) products.clear()
                products.addAll(loaded)
                page = pageToLoad
                // Only an empty page marks the end. A short but non-empty page does not, so
                // reaching the end always costs one extra request.
                isLastPage = loaded.isEmpty()
                showProducts(withCartCounts(products))
                viewState.showEmptyView(products.isEmpty())
            }, { error ->
                // A failed further page leaves the list as it is; the next bind of its end retries.
                if (pageToLoad == 1) {
                    viewState.showProduct(false, ArrayList())
                    viewState.showEmptyError(true, errorMessage(error), R.raw.anim_catalog_error)
                }
            })
            .also { it.connect() }
    }

    fun onAddToCartClick(position: Int) {
        val product = products.getOrNull(position) ?: return
        modifyCart(cartInteractor.increaseQuantity(cartProductEntityMapper.map(product), isRestaurant.value))
    }

    fun onIncreaseClick(position: Int) {
        val product = products.getOrNull(position) ?: return
        // Unlike add and decrease, the mapped product here carries the quantity already in the
        // cart before CartInteractor is asked to increase it. For example, it carries 2 if the
        // cart holds two of this product.
        val cartProduct = cartProductEntityMapper.map(product).copy(quantity = countInCart(product))
        modifyCart(cartInteractor.increaseQuantity(cartProduct, isRestaurant.value))
    }

    fun onDecreaseClick(position: Int) {
        val product = products.getOrNull(position) ?: return
        modifyCart(cartInteractor.decreaseQuantity(cartProductEntityMapper.map(product), isRestaurant.value))
    }

    fun onProductClick(position: Int) {
        val product = products.getOrNull(position) ?: return
        catalogInteractor.setSelectedProduct(product)
        router.navigateTo(Screens.ProductScreen(product.id, isRestaurant.value))
    }

    fun onAuthClick() {
        router.navigateTo(Screens.LoginPhoneScreen)
    }

    /**
     * Success does nothing here. Counts on screen change only when the cart stream emits.
     */
    private fun modifyCart(modification: Completable) {
        modification
            .observeOn(schedulers.ui())
            .subscribe({}, { error ->
                if (error is NotAuthorized) {
                    viewState.showUnathorizedError()
                } else {
                    messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(errorMessage(error)))
                }
            })
            .connect()
    }

    private fun cartObservable() =
        if (isRestaurant.value) cartInteractor.restaurantCartObservable() else cartInteractor.deliveryCartObservable()

    /**
     * Gives 0 when no cart has arrived yet or the product is not in it. If several entries share
     * the product's id, the first one wins.
     */
    private fun countInCart(product: ProductEntity) =
        cart?.products?.firstOrNull { it.id == product.id }?.quantity ?: 0

    /**
     * Copies, never changes, the products: the list's models must stay as they were added.
     */
    private fun withCartCounts(products: List<ProductEntity>) =
        products.mapTo(ArrayList()) { it.copy(count = countInCart(it)) }

    private fun showProducts(products: ArrayList<ProductEntity>) {
        viewState.showProduct(products.isNotEmpty(), products)
    }

    /**
     * Uses an ApiError's message when it has one. Any other error, or an ApiError with a null
     * message, gets the fixed load-error text.
     */
    private fun errorMessage(error: Throwable) =
        (error as? ApiError)?.message ?: resourceManager.getString(R.string.catalog_error_load)
}

/*
 * Turns typed text into paged product searches and keeps cart quantities on the results shown.
 * Text passes through a debounced, deduplicated relay into search, which resets all paging state
 * and loads page 1. loadNext then asks for one page at a time, while pageLoading holds the running
 * request. A separate cart stream keeps the latest cart and repaints the list with counts, and
 * cart changes made from the list rely on that stream to show their result.
 */
package co.jalrovex.okidokiapp.presentation.search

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
import co.jalrovex.okidokiapp.domain.repository.SearchRepository
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.mapper.CartProductEntityMapper
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import moxy.InjectViewState

/**
 * Product search in one catalog: the query is sent once typing pauses, results come page by page
 * (from 1; an empty page ends them) with the cart's quantities laid over them. Queries shorter
 * than three letters wait for more.
 */
@InjectViewState
class SearchPresenter(
    @IsRestaurant private val isRestaurant: PrimitiveWrapper<Boolean>,
    private val searchRepository: SearchRepository,
    private val catalogInteractor: CatalogInteractor,
    private val cartInteractor: CartInteractor,
    private val cartProductEntityMapper: CartProductEntityMapper,
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider,
    private val messageNotifier: SystemMessageNotifier
) : BasePresenter<SearchView>() {

    private val queryRelay = PublishRelay.create<String>()
    private var query = ""
    /**
     * All loaded pages in order; view positions index into this list.
     */
    private val products = ArrayList<ProductEntity>()
    /**
     * Latest cart from the stream; while it is null, every count is 0.
     */
    private var cart: CartEntity? = null
    /**
     * The last page loaded. 0 means no page yet, which keeps loadNext from running before page 1
     * arrives.
     */
    private var page = 0
    private var isLastPage = false
    /**
     * The running or most recent page request. search disposes it so that a page for an old query
     * cannot land in new results.
     */
    private var pageLoading: Disposable? = null

    override fun onFirstViewAttach() {
        viewState.setIsRestaurant(isRestaurant.value)
        showWaiting()
        // Input is trimmed before the relay, so "pizza" followed by "pizza " is one value and
        // distinctUntilChanged drops the second. Debounce emits on a computation thread, hence the
        // switch to the UI scheduler.
        queryRelay
            .debounce(QUERY_DELAY_MS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(schedulers.ui())
            .subscribe { search(it) }
            .connect()
        (if (isRestaurant.value) cartInteractor.restaurantCartObservable() else cartInteractor.deliveryCartObservable())
            .observeOn(schedulers.ui())
            .subscribe({
                cart = it
                // Repaints the loaded results so their counts follow the cart; with nothing loaded
                // there is nothing to repaint.
                if (products.isNotEmpty()) viewState.setData(withCartCounts(products))
            }, {})
            .connect()
    }

    fun onQueryChanged(text: String) {
        queryRelay.accept(text.trim())
    }

    /**
     * Runs the current query again (the error state's reload).
     */
    fun refresh() {
        // Calls search directly, so the same query runs again even though the relay would drop a
        // repeat.
        search(query)
    }

    private fun search(query: String) {
        this.query = query
        pageLoading?.dispose()
        page = 0
        isLastPage = false
        products.clear()
        viewState.setData(ArrayList())
        viewState.showData(false)
        viewState.showEmptyError(false, "", R.raw.anim_catalog_error)
        // For example, "pi" (2 characters) shows the waiting view and loads nothing, while "piz"
        // hides it and loads page 1.
        if (query.length < MIN_QUERY_LENGTH) {
            showWaiting()
            return
        }
        viewState.showEmptyView(false, false)
        viewState.showEmptyProgress(true)
        loadPage(1)
    }

    fun loadNext() {
        // Skips when an empty page has ended the results, when page 1 has not yet arrived, or
        // while a request is still running. After page 2, the next call asks for page 3.
        if (isLastPage || page == 0 || pageLoading?.isDisposed == false) return
        viewState.showPageProgress(true)
        loadPage(page + 1)
    }

    private fun loadPage(pageToLoad: Int) {
        pageLoading = searchRepository.getSearchResult(query, isRestaurant.value, pageToLoad)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .doFinally {
                // Both spinners are hidden whichever one the request showed, on success and on
                // failure alike.
                viewState.showEmptyProgress(false)
                viewState.showPageProgress(false)
            }
            .subscribe({ loaded ->
                products.addAll(loaded)
                page = pageToLoad
                // An empty page marks the end. products stays empty only when page 1 itself was
                // empty, and then the empty view is shown.
                isLastPage = loaded.isEmpty()
                if (products.isEmpty()) {
                    viewState.showEmptyView(true, false)
                } else {
                    viewState.setData(withCartCounts(products))
                    viewState.showData(true)
                }
            }, { error ->
                // A failed further page keeps the results; the next bind of their end retries.
                if (pageToLoad == 1) viewState.showEmptyError(true, errorMessage(error), R.raw.anim_catalog_error)
            })
            .also { it.connect() }
    }

    fun onAddToCartClick(position: Int) {
        val product = products.getOrNull(position) ?: return
        modifyCart(cartInteractor.increaseQuantity(cartProductEntityMapper.map(product), isRestaurant.value))
    }

    fun onIncreaseClick(position: Int) {
        val product = products.getOrNull(position) ?: return
        // Starts from the quantity currently in the cart instead of the mapper's own.
        val cartProduct = cartProductEntityMapper.map(product).copy(quantity = countInCart(product))
        modifyCart(cartInteractor.increaseQuantity(cartProduct, isRestaurant.value))
    }

    fun onDecreaseClick(position: Int) {
        val product = products.getOrNull(position) ?: return
        modifyCart(cartInteractor.decreaseQuantity(cartProductEntityMapper.map(product), isRestaurant.value))
    }

    fun onProductClick(position: Int) {
        val product = products.getOrNull(position) ?: return
        // The product is stored before navigating, so it is already set when the product screen
        // opens.
        catalogInteractor.setSelectedProduct(product)
        router.navigateTo(Screens.ProductScreen(product.id, isRestaurant.value))
    }

    fun onAuthClick() {
        router.navigateTo(Screens.LoginPhoneScreen)
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun showWaiting() {
        viewState.showEmptyView(true, true)
    }

    /**
     * Success does nothing here: the cart stream delivers the new cart and repaints the counts.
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

    /**
     * Matched by product id; the count is 0 when there is no cart or the product is not in it.
     */
    private fun countInCart(product: ProductEntity) =
        cart?.products?.firstOrNull { it.id == product.id }?.quantity ?: 0

    /**
     * Copies, never changes, the products: the list's models must stay as they were added.
     */
    private fun withCartCounts(products: List<ProductEntity>): MutableList<ProductEntity> =
        products.mapTo(ArrayList()) { it.copy(count = countInCart(it)) }

    /**
     * An ApiError with a message shows that message; anything else, or an ApiError without one,
     * shows the generic load error.
     */
    private fun errorMessage(error: Throwable) =
        (error as? ApiError)?.message ?: resourceManager.getString(R.string.catalog_error_load)

    companion object {
        private const val QUERY_DELAY_MS = 400L
        private const val MIN_QUERY_LENGTH = 3
    }
}

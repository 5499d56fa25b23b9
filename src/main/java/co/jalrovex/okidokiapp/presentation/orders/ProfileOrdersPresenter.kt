package co.jalrovex.okidokiapp.presentation.orders

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.OrderEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.error.RepeatOrderError
import co.jalrovex.okidokiapp.domain.interactor.CartInteractor
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.domain.interactor.OrdersInteractor
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.DrawerContainerController
import co.jalrovex.okidokiapp.presentation.errorMessage
import co.jalrovex.okidokiapp.toothpick.qualifier.OrderCreationSubject
import co.jalrovex.okidokiapp.ui.main.ContainerScreen
import com.jakewharton.rxrelay2.Relay
import io.reactivex.disposables.Disposable
import moxy.InjectViewState

/**
 * The orders tab: the user's orders page by page (pages start at 1; an empty page is the last),
 * pull to refresh, the details of an order and its repetition into the cart. Positions that the
 * cart refuses are offered for exclusion, and a confirmation repeats the order without them.
 */
@InjectViewState
class ProfileOrdersPresenter(
    private val ordersInteractor: OrdersInteractor,
    private val cartInteractor: CartInteractor,
    private val customerInteractor: CustomerInteractor,
    private val router: FlowRouter,
    private val drawerContainerController: DrawerContainerController,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier,
    private val schedulers: SchedulersProvider,
    @OrderCreationSubject private val orderCreationSubject: Relay<Boolean>
) : BasePresenter<ProfileOrdersView>() {

    private val orders = mutableListOf<OrderEntity>()
    /**
     * The number of the last loaded page; 0 before any load.
     */
    private var page = 0
    private var isLastPage = false
    private var pageDisposable: Disposable? = null
    /**
     * The sign-in state the list was loaded for. Auth events equal to it are skipped, so repeating
     * the same state does not reload.
     */
    private var signedIn = customerInteractor.isSignedIn

    /**
     * The order and positions of the last refused repeat, kept until the dialog is answered.
     */
    private var repeatError: RepeatOrderError? = null

    override fun onFirstViewAttach() {
        refresh()
        // The tab outlives a login, a logout and a new order; each of them reloads the list.
        customerInteractor.authObservable()
            .filter { it != signedIn }
            .observeOn(schedulers.ui())
            .subscribe {
                signedIn = it
                refresh()
            }
            .connect()
        orderCreationSubject
            .observeOn(schedulers.ui())
            .subscribe { refresh() }
            .connect()
    }

    fun refresh() {
        loadPage(1)
    }

    fun loadNextPage() {
        // Does nothing while any page or refresh is loading, after an empty page, or with no
        // orders shown, which is the case before the first page and after it fails.
        if (pageDisposable?.isDisposed == false || isLastPage || orders.isEmpty()) return
        loadPage(page + 1)
    }

    private fun loadPage(number: Int) {
        // A new load cancels the one in flight, so a slow page cannot be appended after a refresh
        // has cleared the list.
        pageDisposable?.dispose()
        val first = number == 1
        // A next page shows the page spinner, a first load over an empty list the full-screen
        // progress, and a refresh over shown orders the pull spinner.
        when {
            !first -> viewState.showPageProgress(true)
            orders.isEmpty() -> showProgressState()
            else -> viewState.showRefreshProgress(true)
        }
        pageDisposable = ordersInteractor.getOrders(number)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ list ->
                if (first) orders.clear()
                orders.addAll(list)
                page = number
                // An empty page ends paging. For example, with pages 1 and 2 full and page 3
                // empty, page becomes 3 and loadNextPage stops.
                isLastPage = list.isEmpty()
                viewState.showPageProgress(false)
                viewState.showRefreshProgress(false)
                showDataState()
                if (first) viewState.scrollToTop()
            }, { error ->
                viewState.showPageProgress(false)
                viewState.showRefreshProgress(false)
                // The full-screen error shows only when there is nothing to show; otherwise the
                // list stays and the message pops up. page is unchanged, so the next scroll asks
                // for the same page.
                if (first && orders.isEmpty()) {
                    showErrorState(errorMessage(error, R.string.orders_load_error))
                } else {
                    messageNotifier.sendPopup(
                        PopupMessageUiEntity.ErrorPopupMessage(errorMessage(error, R.string.orders_load_error))
                    )
                }
            })
            .also { it.connect() }
    }

    fun onMenuClicked() {
        drawerContainerController.openDrawer()
    }

    fun onOrderDetailsClicked(position: Int) {
        // Positions outside the list are ignored.
        val order = orders.getOrNull(position) ?: return
        router.navigateTo(Screens.OrderDetailsScreen(order.id))
    }

    fun onRepeatClick(position: Int) {
        val order = orders.getOrNull(position) ?: return
        repeatOrder(order, emptySet())
    }

    /**
     * Repeats the refused order again, leaving out the positions the cart refused.
     */
    fun onRepeatConfirm() {
        // Cleared before repeating, so a second confirm does nothing; a new refusal stores its own
        // error.
        val error = repeatError ?: return
        repeatError = null
        repeatOrder(error.order, error.unavailablePositions)
    }

    fun onRepeatCancel() {
        repeatError = null
    }

    /**
     * Back from the orders tab goes to the catalog tab.
     */
    fun onBackPressed() {
        drawerContainerController.selectScreen(ContainerScreen.CATALOG)
    }

    private fun repeatOrder(order: OrderEntity, excluded: Set<Int>) {
        viewState.showOverlayProgress(true)
        cartInteractor.repeatOrder(order, excluded.toList())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                viewState.showOverlayProgress(false)
            }, { error ->
                viewState.showOverlayProgress(false)
                if (error is RepeatOrderError) {
                    repeatError = error
                    // Only refused positions not already left out are listed, in index order, as
                    // indexes into order.products. For example, refused {4, 1, 2} with {2}
                    // excluded lists products 1 and 4.
                    viewState.showRepeatError((error.unavailablePositions - excluded).sorted().map { order.products[it] })
                } else {
                    messageNotifier.sendPopup(
                        PopupMessageUiEntity.ErrorPopupMessage(errorMessage(error, R.string.orders_repeat_error))
                    )
                }
            })
            .connect()
    }

    /**
     * Each state is shown by its own view call made last, as the calls share the refresh layout.
     */
    private fun showProgressState() {
        viewState.showEmptyError(false, null, ERROR_ANIMATION)
        viewState.showEmptyView(false)
        viewState.showData(false, orders.toList())
        viewState.showEmptyProgress(true)
    }

    private fun showErrorState(message: String) {
        viewState.showEmptyProgress(false)
        viewState.showEmptyView(false)
        viewState.showData(false, orders.toList())
        viewState.showEmptyError(true, message, ERROR_ANIMATION)
    }

    private fun showDataState() {
        viewState.showEmptyProgress(false)
        viewState.showEmptyError(false, null, ERROR_ANIMATION)
        // An empty list after a load shows the empty view rather than an error.
        if (orders.isEmpty()) {
            viewState.showData(false, orders.toList())
            viewState.showEmptyView(true)
        } else {
            viewState.showEmptyView(false)
            viewState.showData(true, orders.toList())
        }
    }

    /**
     * A guest has no orders to load; otherwise a server's own message is shown, or the given text.
     */
    private fun errorMessage(error: Throwable, defaultRes: Int): String = when {
        // A guest always gets the sign-in text, whatever the error was.
        !customerInteractor.isSignedIn -> resourceManager.getString(R.string.orders_not_authorized)
        else -> resourceManager.errorMessage(error, defaultRes)
    }

    private companion object {
        val ERROR_ANIMATION = R.raw.anim_error
    }
}

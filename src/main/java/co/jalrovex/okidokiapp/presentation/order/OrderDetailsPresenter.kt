package co.jalrovex.okidokiapp.presentation.order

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
import co.jalrovex.okidokiapp.domain.interactor.OrdersInteractor
import co.jalrovex.okidokiapp.presentation.errorMessage
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import moxy.InjectViewState

/**
 * One order, loaded by the id bound in the screen's scope, and its repetition into the cart. A
 * failed load is told in a popup and leaves the screen; positions that the cart refuses are
 * offered for exclusion, and a confirmation repeats the order without them.
 */
@InjectViewState
class OrderDetailsPresenter(
    private val ordersInteractor: OrdersInteractor,
    private val cartInteractor: CartInteractor,
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier,
    private val schedulers: SchedulersProvider,
    private val orderIdWrapper: PrimitiveWrapper<Long?>
) : BasePresenter<OrderDetailsView>() {

    /**
     * Set only by a successful load. Until then a repeat click does nothing.
     */
    private var order: OrderEntity? = null

    /**
     * The positions of the last refused repeat, kept until the dialog is answered.
     */
    private var repeatError: RepeatOrderError? = null

    override fun onFirstViewAttach() {
        viewState.showLoading()
        // A missing id falls back to 0, which is requested like any other id.
        ordersInteractor.getOrder(orderIdWrapper.value ?: 0L)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                order = it
                viewState.setOrderInfo(it)
            }, { error ->
                messageNotifier.sendPopup(
                    PopupMessageUiEntity.ErrorPopupMessage(resourceManager.errorMessage(error, R.string.order_details_load_error))
                )
                // A failed load closes the screen, because there is nothing to show or repeat.
                router.exit()
            })
            .connect()
    }

    fun onRepeatOrderClick() {
        // Ignored while the order is still loading or after the load failed.
        val order = order ?: return
        repeatOrder(order, emptySet())
    }

    /**
     * Repeats the order again, leaving out the positions the cart refused.
     */
    fun onRepeatConfirm() {
        val error = repeatError ?: return
        // Cleared first, so a second confirm before the reply finds nothing and does not repeat
        // twice.
        repeatError = null
        repeatOrder(error.order, error.unavailablePositions)
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * excluded holds indices into order.products, the same kind of index the cart reports as
     * unavailable.
     */
    private fun repeatOrder(order: OrderEntity, excluded: Set<Int>) {
        viewState.showOverlayProgress(true)
        cartInteractor.repeatOrder(order, excluded.toList())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                // Success only hides the progress; the screen stays open.
                viewState.showOverlayProgress(false)
            }, { error ->
                viewState.showOverlayProgress(false)
                if (error is RepeatOrderError) {
                    repeatError = error
                    // Lists only the positions not already excluded, sorted by index. For example,
                    // refused {4, 1, 2} with {2} excluded shows products 1 and 4.
                    viewState.showRepeatError(ArrayList((error.unavailablePositions - excluded).sorted().map { order.products[it] }))
                } else {
                    messageNotifier.sendPopup(
                        PopupMessageUiEntity.ErrorPopupMessage(resourceManager.errorMessage(error, R.string.orders_repeat_error))
                    )
                }
            })
            .connect()
    }
}

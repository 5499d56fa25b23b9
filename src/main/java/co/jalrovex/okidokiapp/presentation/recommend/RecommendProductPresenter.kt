/*
 * Shows one campaign product, counts down to the campaign's end and lets the user put that product
 * in the cart. The first view attach loads the campaign and keeps its product in a field that the
 * add-to-cart handler reads. The campaign's seconds left start a one-second timer, and the view
 * closes when that timer ends. The dialog manager is told when the offer is shown and when the
 * presenter is destroyed.
 */
package co.jalrovex.okidokiapp.presentation.recommend

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.error.NotAuthorized
import co.jalrovex.okidokiapp.domain.interactor.CartInteractor
import co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.DialogManager
import co.jalrovex.okidokiapp.presentation.mapper.CartProductEntityMapper
import io.reactivex.Observable
import java.util.Locale
import java.util.concurrent.TimeUnit
import moxy.InjectViewState

/**
 * The product of the day: the campaign loaded at start (handed out once), a count-down to its end,
 * and adding the product to the cart of the selected catalog. Closing tells the dialog manager.
 */
@InjectViewState
class RecommendProductPresenter(
    private val catalogInteractor: CatalogInteractor,
    private val cartInteractor: CartInteractor,
    private val cartProductEntityMapper: CartProductEntityMapper,
    private val dialogManager: DialogManager,
    private val router: FlowRouter,
    private val schedulers: SchedulersProvider
) : BasePresenter<RecommendProductView>() {

    /**
     * Null until the campaign arrives; add-to-cart taps before then do nothing.
     */
    private var product: ProductEntity? = null

    /**
     * If loading fails, the view closes instead of showing an empty offer.
     */
    override fun onFirstViewAttach() {
        catalogInteractor.getProductOfTheDay()
            .subscribe({ campaign ->
                product = campaign.product
                dialogManager.onProductOfDayShown()
                viewState.setProductInfo(campaign.product)
                startTimer(campaign.secondsLeft)
            }, { viewState.close() }, { viewState.close() })
            .connect()
    }

    /**
     * The first value is shown at once, and each tick then shows one second less. With 3, the view
     * shows 00:00:03 now, then 00:00:02, 00:00:01 and 00:00:00 one second apart, and completion
     * closes it. A count of zero or less takes no ticks, so the view closes straight away.
     * Interval ticks arrive on a computation thread, hence the switch to the UI scheduler.
     */
    private fun startTimer(secondsLeft: Long) {
        viewState.setTimer(formatTime(secondsLeft))
        Observable.interval(1, TimeUnit.SECONDS)
            .take(maxOf(secondsLeft, 0))
            .map { secondsLeft - it - 1 }
            .observeOn(schedulers.ui())
            .subscribe({ viewState.setTimer(formatTime(it)) }, {}, { viewState.close() })
            .connect()
    }

    /**
     * The catalog type is read once, at tap time; a restaurant catalog passes true to the cart
     * interactor. A successful add closes the dialog.
     */
    fun onAddToCartClicked() {
        val product = product ?: return
        catalogInteractor.catalogTypeObservable()
            .firstOrError()
            .flatMapCompletable {
                cartInteractor.increaseQuantity(cartProductEntityMapper.map(product), it == CatalogType.RESTAURANT)
            }
            .observeOn(schedulers.ui())
            .subscribe({ viewState.close() }, { error ->
                // Signing in replaces the offer; any other failure leaves it open to try again.
                if (error is NotAuthorized) {
                    router.navigateTo(Screens.LoginPhoneScreen)
                    viewState.close()
                }
            })
            .connect()
    }

    /**
     * Runs on every destroy, even when the campaign never loaded.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialogManager.onDialogDismiss()
    }

    /**
     * Hours are not wrapped at 24: 3725 seconds gives 01:02:05 and 90000 gives 25:00:00.
     * Locale.ROOT keeps the digits ASCII.
     */
    private fun formatTime(seconds: Long) =
        String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}

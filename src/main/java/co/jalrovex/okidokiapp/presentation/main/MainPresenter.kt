package co.jalrovex.okidokiapp.presentation.main

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.data.firebaseToken
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.domain.repository.CustomerRepository
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.DeepLinkModel
import co.jalrovex.okidokiapp.presentation.DialogManager
import co.jalrovex.okidokiapp.presentation.DrawerContainerController
import co.jalrovex.okidokiapp.presentation.PushHandler
import co.jalrovex.okidokiapp.system.AppReviewManager
import co.jalrovex.okidokiapp.ui.main.ContainerScreen
import io.reactivex.Completable
import moxy.MvpView

/**
 * The main screen: queues the start-up dialogs (catalog type, then the product of the day unless
 * it was shown today), asks for the in-app review once 30 days have passed since the first check,
 * opens what a push links to, sends the push token once signed in, and leaves on back.
 */
class MainPresenter(
    private val router: FlowRouter,
    private val dialogManager: DialogManager,
    private val catalogInteractor: CatalogInteractor,
    private val customerRepository: CustomerRepository,
    private val pushHandler: PushHandler,
    private val drawerContainerController: DrawerContainerController,
    private val schedulers: SchedulersProvider,
    private val customerInteractor: CustomerInteractor,
    private val appReviewManager: AppReviewManager
) : BasePresenter<MvpView>() {

    override fun onFirstViewAttach() {
        showStartupDialogs()
        // The review flow is launched only when CustomerInteractor allows it. Its outcome is not
        // awaited here.
        if (customerInteractor.canAskForReview()) appReviewManager.launchReviewFlow()
        handleDeepLinks()
        updatePushToken()
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Posted to the main thread, so the dialog is shown after the transaction that attaches this
     * screen.
     */
    private fun showStartupDialogs() {
        // The product-of-the-day dialog waits until its load completes and is skipped if already
        // shown. A load error is swallowed, so the dialog just does not appear.
        Completable.fromAction { dialogManager.showCatalogTypeDialog() }
            .subscribeOn(schedulers.ui())
            .andThen(catalogInteractor.loadProductOfTheDay())
            .subscribe({
                if (!dialogManager.productOfTheDayShown) {
                    dialogManager.showProductOfDayDialog()
                }
            }, {})
            .connect()
    }

    /**
     * A link is marked handled before it is acted on, so a later subscriber does not open it again.
     */
    private fun handleDeepLinks() {
        // Links already handled are filtered out before reaching the main thread.
        pushHandler.deepLinkObservable()
            .filter { !it.handled }
            .observeOn(schedulers.ui())
            .subscribe { link ->
                pushHandler.notifyDeepLink(link.copy(handled = true))
                when (link) {
                    is DeepLinkModel.OrderListLinkModel -> {
                        // The list is a tab of the main screen: screens pushed over it (the cart) close first.
                        router.backTo(null)
                        // Switches the drawer to the orders tab instead of pushing a new screen.
                        drawerContainerController.selectScreen(ContainerScreen.ORDERS)
                    }
                    is DeepLinkModel.OrderLinkModel ->
                        router.navigateTo(Screens.OrderDetailsScreen(link.orderId.toLong()))
                }
            }
            .connect()
    }

    /**
     * An empty token means Firebase gave none, so nothing is sent.
     */
    private fun updatePushToken() {
        // Only sign-in events (true) pass. switchMapSingle drops a token fetch still running if
        // auth emits again.
        customerRepository.authObservable()
            .filter { it }
            .switchMapSingle { firebaseToken() }
            .filter { it.isNotEmpty() }
            .switchMapCompletable {
                // A failed upload completes quietly, so the auth stream stays subscribed and the
                // next sign-in sends the token again.
                customerRepository.updatePushToken(it)
                    .subscribeOn(schedulers.io())
                    .onErrorComplete()
            }
            .subscribe({}, {})
            .connect()
    }
}

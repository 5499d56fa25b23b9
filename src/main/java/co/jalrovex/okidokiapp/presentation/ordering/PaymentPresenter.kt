/*
 * Drives the payment web page. It opens the payment URL on first attach and toggles a progress
 * indicator while pages load. On completion it shows a success or failure popup, leaves the screen
 * and sends a deep link to the order list.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.Analytics
import co.jalrovex.okidokiapp.presentation.DeepLinkModel
import co.jalrovex.okidokiapp.presentation.PushHandler
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.PaymentUrl
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class PaymentPresenter(
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val analytics: Analytics,
    private val messageNotifier: SystemMessageNotifier,
    private val pushHandler: PushHandler,
    @PaymentUrl private val urlWrapper: PrimitiveWrapper<String>
): MvpPresenter<PaymentView>() {

    /**
     * Runs once per presenter; the queued showWebView command reloads the URL on later attaches.
     */
    override fun onFirstViewAttach() {
        viewState.showWebView(urlWrapper.value)
    }

    fun onPaymentDone(success: Boolean) {
        if (success) {
            messageNotifier.sendPopup(PopupMessageUiEntity.DonePopupMessage(
                resourceManager.getString(R.string.ordering_payment_success)))
            // Only successful payments are logged to analytics.
            analytics.logOrderingSuccess()
        } else {
            messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(
                resourceManager.getString(R.string.ordering_payment_failed)))
        }
        // Both outcomes exit and then notify the order list deep link, in that order.
        router.exit()
        pushHandler.notifyDeepLink(DeepLinkModel.OrderListLinkModel())
    }

    fun onPageStarted() {
        viewState.showProgress(true)
    }

    fun onPageLoaded() {
        viewState.showProgress(false)
    }

    /**
     * Back leaves without a popup or deep link.
     */
    fun onBackPressed() {
        router.exit()
    }
}

/*
 * Loads the three page texts and shows them in one step. loadInfo cancels any load still running,
 * requests all three texts at once and then either fills the view or shows an error with an
 * animation. The zone click reads the organization's static pages once and opens the delivery page
 * in the browser, or shows a popup. Both error paths build their message through errorMessage
 * below.
 */
package co.jalrovex.okidokiapp.presentation.deliverpayment

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.InfoEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.StaticPageType
import co.jalrovex.okidokiapp.domain.TypeInfo
import co.jalrovex.okidokiapp.domain.interactor.OrganizationInteractor
import co.jalrovex.okidokiapp.domain.repository.InfoRepository
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.errorMessage
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import moxy.InjectViewState

/**
 * The delivery and payment page: the delivery, payment and refund texts (api/pages/item), shown
 * together once all three have come; the delivery card's zone button opens the delivery static
 * page in the browser.
 */
@InjectViewState
class DeliverPaymentPresenter(
    private val router: FlowRouter,
    private val infoRepository: InfoRepository,
    private val organizationInteractor: OrganizationInteractor,
    private val messageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider
) : BasePresenter<DeliverPaymentView>() {

    /**
     * The load in progress, kept so that a new loadInfo call can cancel it.
     */
    private var loadDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        loadInfo()
    }

    fun loadInfo() {
        loadDisposable?.dispose()
        // A retry clears the earlier error before the loading state shows.
        viewState.showError(false)
        viewState.showLoading(true)
        // Each request subscribes on io, so the three run at once. zip waits for all three, and a
        // single failure sends the whole load to the error branch.
        loadDisposable = Single.zip(
            infoRepository.getInfo(TypeInfo.DELIVERY).subscribeOn(schedulers.io()),
            infoRepository.getInfo(TypeInfo.PAYMENT).subscribeOn(schedulers.io()),
            infoRepository.getInfo(TypeInfo.REFUND).subscribeOn(schedulers.io()),
            Function3<InfoEntity, InfoEntity, InfoEntity, Triple<InfoEntity, InfoEntity, InfoEntity>> { delivery, payment, refund ->
                Triple(delivery, payment, refund)
            }
        )
            .observeOn(schedulers.ui())
            .subscribe({ (delivery, payment, refund) ->
                viewState.showLoading(false)
                viewState.setDelivery(delivery.text)
                viewState.setPayment(payment.text)
                viewState.setRefund(refund.text)
            }, {
                viewState.showLoading(false)
                // On failure no text is shown, even for requests that succeeded.
                viewState.showError(true, errorMessage(it), R.raw.anim_error)
            })
            .also { it.connect() }
    }

    fun onZoneDeliveryClick() {
        // firstOrError takes only the current list and then ends; a stream that completes empty
        // goes to the error popup. If the list has no DELIVERY page, info_error is shown.
        organizationInteractor.getStaticPages()
            .firstOrError()
            .observeOn(schedulers.ui())
            .subscribe({ pages ->
                pages.firstOrNull { it.type == StaticPageType.DELIVERY }
                    ?.let { router.navigateTo(Screens.BrowserScreen(it.url)) }
                    ?: messageNotifier.sendPopup(
                        PopupMessageUiEntity.ErrorPopupMessage(resourceManager.getString(R.string.info_error))
                    )
            }, {
                messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(errorMessage(it)))
            })
            .connect()
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Each error is passed to the shared errorMessage function together with the info_error
     * string.
     */
    private fun errorMessage(error: Throwable): String = resourceManager.errorMessage(error, R.string.info_error)
}

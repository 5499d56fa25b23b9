package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.OrderingInteractor

/**
 * The gift programs of the calculated order, one page each; the choice is kept in the checkout's
 * OrderingInteractor, so leaving keeps it.
 */
class GiftSelectionPresenter(
    private val router: FlowRouter,
    private val orderingInteractor: OrderingInteractor,
    private val schedulers: SchedulersProvider
) : BasePresenter<GiftSelectionView>() {

    /**
     * Every change of the gifts redraws the pages. An error is dropped, and the last pages stay
     * shown.
     */
    override fun onFirstViewAttach() {
        orderingInteractor.giftsObservable()
            .observeOn(schedulers.ui())
            .subscribe({ viewState.setGifts(it) }, {})
            .connect()
    }

    fun onBackPressed() {
        router.exit()
    }
}

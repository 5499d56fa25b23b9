/*
 * Turns each gift list from the checkout's OrderingInteractor into the product variants of one
 * program, and passes clicks back to the interactor by index.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.OrderingInteractor
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.ProgramPosition

/**
 * The products offered by one gift program (its position in the gift list); a click makes that
 * product the program's gift.
 */
class GiftProductsPresenter(
    private val orderingInteractor: OrderingInteractor,
    private val schedulers: SchedulersProvider,
    @ProgramPosition programPositionWrapper: PrimitiveWrapper<Int>
) : BasePresenter<GiftProductsView>() {

    private val programPosition = programPositionWrapper.value

    /**
     * getOrNull makes a position past the end give an empty list. The error handler does nothing,
     * so the last list shown stays on screen.
     */
    override fun onFirstViewAttach() {
        orderingInteractor.giftsObservable()
            .map { gifts -> gifts.getOrNull(programPosition)?.productVariants.orEmpty() }
            .observeOn(schedulers.ui())
            .subscribe({ viewState.setProducts(it) }, {})
            .connect()
    }

    /**
     * The position is the index in the variants list shown for this program.
     */
    fun onProductClick(position: Int) {
        orderingInteractor.selectGiftProduct(programPosition, position)
    }
}

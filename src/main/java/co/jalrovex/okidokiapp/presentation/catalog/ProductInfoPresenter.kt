/*
 * Shows the product that CatalogInteractor has marked as selected, then follows one cart stream
 * and passes its new total price and total quantity to the view on each emission. The IsDelivery
 * flag decides which cart is followed.
 */
package co.jalrovex.okidokiapp.presentation.catalog

import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.CartInteractor
import co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.IsDelivery
import moxy.InjectViewState

/**
 * The older product card (ProductInfoActivity; the app opens ProductFragment instead): the selected
 * product and the totals of the delivery or cafe cart.
 */
@InjectViewState
class ProductInfoPresenter(
    @IsDelivery private val isDelivery: PrimitiveWrapper<Boolean>,
    private val catalogInteractor: CatalogInteractor,
    private val cartInteractor: CartInteractor,
    private val schedulers: SchedulersProvider
) : BasePresenter<ProductInfoView>() {

    override fun onFirstViewAttach() {
        val product = catalogInteractor.getSelectedProduct()
        // With no product selected, the window closes and no cart stream is subscribed.
        if (product == null) {
            viewState.closeWindow()
            return
        }
        // A true flag picks the delivery cart and false picks the restaurant one. Stream errors
        // are ignored.
        viewState.setProductInfo(product)
        (if (isDelivery.value) cartInteractor.deliveryCartObservable() else cartInteractor.restaurantCartObservable())
            .observeOn(schedulers.ui())
            .subscribe({ viewState.setCartInfo(it.newTotalPrice, it.totalQuantity) }, {})
            .connect()
    }
}

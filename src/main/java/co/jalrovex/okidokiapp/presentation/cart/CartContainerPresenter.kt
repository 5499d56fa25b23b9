package co.jalrovex.okidokiapp.presentation.cart

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor
import moxy.InjectViewState

/**
 * The cart screen with a delivery and a restaurant tab. It opens on the cart of the catalog type
 * selected in the app and then keeps the tab the user picks.
 */
@InjectViewState
class CartContainerPresenter(
    private val router: FlowRouter,
    private val catalogInteractor: CatalogInteractor,
    private val resourceManager: ResourceManager
) : BasePresenter<CartContainerView>() {

    /**
     * Null until the first catalog type picks the opening tab.
     */
    private var isRestaurant: Boolean? = null

    override fun onFirstViewAttach() {
        viewState.setTitle(resourceManager.getString(R.string.cart_title))
        // Only the first catalog type chooses the opening tab, so later changes of the app-wide
        // type do not move the tabs.
        catalogInteractor.catalogTypeObservable()
            .firstElement()
            .subscribe { selectCatalogType(it == CatalogType.RESTAURANT) }
            .connect()
    }

    /**
     * Tab changes count only once the first tab is chosen, so the pager's own first page does not
     * override the catalog type.
     */
    fun onTabSelected(isRestaurant: Boolean) {
        if (this.isRestaurant != null) selectCatalogType(isRestaurant)
    }

    fun onBackPressed() = router.exit()

    private fun selectCatalogType(isRestaurant: Boolean) {
        // Picking the tab already shown sends nothing, so the view is not switched again for the
        // same type.
        if (this.isRestaurant != isRestaurant) {
            this.isRestaurant = isRestaurant
            viewState.setCatalogType(isRestaurant)
        }
    }
}

/*
 * Drives the side drawer. onFirstViewAttach starts three streams: sign-in state with the profile,
 * the catalog type with its featured product and cart count, and the social networks. They fill
 * catalogType, featuredProduct and socialNetworks on the UI scheduler, and the click handlers read
 * these fields, so those handlers do nothing until their data has arrived. Tab items go through
 * selectScreen and other destinations through the flow router, and both paths close the drawer.
 */
package co.jalrovex.okidokiapp.presentation.drawer

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.network.error.ApiError
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.SocialNetworkEntity
import co.jalrovex.okidokiapp.domain.SocialNetworkType
import co.jalrovex.okidokiapp.domain.StaticPageType
import co.jalrovex.okidokiapp.domain.error.NotAuthorized
import co.jalrovex.okidokiapp.domain.interactor.CartInteractor
import co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.domain.interactor.OrganizationInteractor
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.DrawerContainerController
import co.jalrovex.okidokiapp.presentation.mapper.CartProductEntityMapper
import co.jalrovex.okidokiapp.ui.drawer.DrawerItem
import co.jalrovex.okidokiapp.ui.main.ContainerScreen
import io.reactivex.Completable
import moxy.InjectViewState
import ru.terrakok.cicerone.Screen

/**
 * The side drawer: the header (login, or the profile with its bonus balance), the catalog type
 * switch, the menu, the social networks and the selected catalog's featured product with its
 * count in the cart.
 */
@InjectViewState
class DrawerPresenter(
    private val catalogInteractor: CatalogInteractor,
    private val customerInteractor: CustomerInteractor,
    private val cartInteractor: CartInteractor,
    private val organizationInteractor: OrganizationInteractor,
    private val cartProductEntityMapper: CartProductEntityMapper,
    private val drawerContainerController: DrawerContainerController,
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider,
    private val messageNotifier: SystemMessageNotifier
) : BasePresenter<DrawerView>() {

    /**
     * DELIVERY until catalogTypeObservable emits; isRestaurant is derived from it and picks the
     * cart and the product screen the handlers use.
     */
    private var catalogType = CatalogType.DELIVERY
    /**
     * Null until the first featured product arrives; while it is null, the add, remove and product
     * handlers return at once.
     */
    private var featuredProduct: ProductEntity? = null
    private var socialNetworks: List<SocialNetworkEntity> = emptyList()

    private val isRestaurant get() = catalogType == CatalogType.RESTAURANT

    override fun onFirstViewAttach() {
        observeCustomer()
        observeCatalogType()
        loadSocialNetworks()
    }

    fun onMenuItemClicked(item: DrawerItem) {
        when (item) {
            DrawerItem.MENU -> selectScreen(ContainerScreen.CATALOG)
            DrawerItem.NEWS -> selectScreen(ContainerScreen.NEWS)
            DrawerItem.CONTACTS -> selectScreen(ContainerScreen.CONTACTS)
            DrawerItem.BONUS -> navigateTo(Screens.BonusProgramScreen)
            DrawerItem.DELIVERY_AND_PAYMENT -> navigateTo(Screens.DeliveryPaymentScreen)
            DrawerItem.COOPERATION -> navigateTo(Screens.FeedbackScreen)
            DrawerItem.RATE_US -> navigateTo(Screens.RateScreen)
            DrawerItem.REVIEWS -> openReviews()
            DrawerItem.PHONE -> navigateTo(Screens.DialScreen(resourceManager.getString(R.string.delivery_phone)))
        }
    }

    fun onOrdersClicked() = selectScreen(ContainerScreen.ORDERS)

    fun onProfileClicked() = selectScreen(ContainerScreen.PROFILE)

    fun onLoginClicked() = navigateTo(Screens.LoginPhoneScreen)

    /**
     * Only the interactor is told here; catalogType and the featured product change only when
     * catalogTypeObservable emits a different type.
     */
    fun onCatalogTypeSelected(type: CatalogType) {
        catalogInteractor.setSelectedCatalogType(type)
    }

    fun onFeaturedProductAddClicked() {
        val product = featuredProduct ?: return
        // count is the quantity of this product in the current catalog's cart, or 0 if it is
        // absent, so with 2 in the cart increaseQuantity receives a product of quantity 2.
        val cartProduct = cartProductEntityMapper.map(product).copy(quantity = product.count)
        modifyCart(cartInteractor.increaseQuantity(cartProduct, isRestaurant))
    }

    fun onFeaturedProductRemoveClicked() {
        val product = featuredProduct ?: return
        // Unlike add, no cart count is copied into the mapped product here.
        modifyCart(cartInteractor.decreaseQuantity(cartProductEntityMapper.map(product), isRestaurant))
    }

    fun onFeaturedProductClicked() {
        val product = featuredProduct ?: return
        catalogInteractor.setSelectedProduct(product)
        navigateTo(Screens.ProductScreen(product.id, isRestaurant))
    }

    fun onSocialNetworkClicked(type: SocialNetworkType) {
        socialNetworks.firstOrNull { it.type == type }?.let { navigateTo(Screens.BrowserScreen(it.link)) }
    }

    /**
     * Signed out shows the login button; signed in loads the profile, which arrives through the
     * profile stream.
     */
    private fun observeCustomer() {
        customerInteractor.authObservable()
            .observeOn(schedulers.ui())
            .subscribe({ isSignedIn ->
                if (isSignedIn) {
                    // Each true starts its own profile fetch, whose result and errors are dropped
                    // here.
                    customerInteractor.getProfile()
                        .observeOn(schedulers.ui())
                        .subscribe({}, {})
                        .connect()
                } else {
                    viewState.showLoginButton()
                }
            }, {})
            .connect()
        // A wrapper without a profile leaves the view unchanged.
        customerInteractor.profileObservable()
            .observeOn(schedulers.ui())
            .subscribe({ wrapper -> wrapper.profile?.let { viewState.showProfileInfo(it) } }, {})
            .connect()
    }

    /**
     * Each catalog type brings its own featured product; the product's count follows that
     * catalog's cart.
     */
    private fun observeCatalogType() {
        // distinctUntilChanged stops a repeated type from reloading. switchMap disposes the old
        // type's product load and cart stream when a new type comes, so late results of the old
        // type never reach the view. onErrorComplete turns a failed load into no product instead
        // of ending the stream.
        catalogInteractor.catalogTypeObservable()
            .distinctUntilChanged()
            .observeOn(schedulers.ui())
            .doOnNext { type ->
                catalogType = type
                // This is set after the first observeOn, so it runs on the UI thread, before the
                // new type's product load starts.
                viewState.setCatalogType(type)
            }
            .switchMap { type ->
                catalogInteractor.getFeaturedProduct(type)
                    .subscribeOn(schedulers.io())
                    .onErrorComplete()
                    .toObservable()
                    .switchMap { product ->
                        cartObservable(type)
                            .map { cart ->
                                product.copy(count = cart.products.firstOrNull { it.id == product.id }?.quantity ?: 0)
                            }
                            .startWith(product)
                    }
            }
            .observeOn(schedulers.ui())
            .subscribe({ product ->
                featuredProduct = product
                // Each cart emission sets count to the quantity of the cart line with the same id,
                // or 0; a line for id 7 with quantity 3 gives count 3. startWith shows the product
                // before the cart emits, and the second observeOn brings results back from io or
                // the cart stream's thread.
                viewState.setFeaturedProduct(product)
            }, {})
            .connect()
    }

    /**
     * Errors are ignored and socialNetworks stays empty; the view gets only the types, and the
     * links stay here for the click handler.
     */
    private fun loadSocialNetworks() {
        organizationInteractor.getSocialNetworks()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ networks ->
                socialNetworks = networks
                viewState.setSocialNetworks(networks.map { it.type })
            }, {})
            .connect()
    }

    /**
     * The reviews are a static page of the organization, opened at its address.
     */
    private fun openReviews() {
        // Only the first emission counts. An empty stream becomes an error and a popup, and with
        // no REVIEWS page nothing opens.
        organizationInteractor.getStaticPages()
            .firstOrError()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ pages ->
                pages.firstOrNull { it.type == StaticPageType.REVIEWS }
                    ?.let { navigateTo(Screens.BrowserScreen(it.url)) }
            }, { error -> showError(error) })
            .connect()
    }

    /**
     * This when has no else branch, so a new CatalogType value needs its own cart stream here.
     */
    private fun cartObservable(type: CatalogType) = when (type) {
        CatalogType.RESTAURANT -> cartInteractor.restaurantCartObservable()
        CatalogType.DELIVERY -> cartInteractor.deliveryCartObservable()
    }

    /**
     * Success needs no handling, because the featured product's count changes only through the
     * cart stream in observeCatalogType.
     */
    private fun modifyCart(modification: Completable) {
        modification
            .observeOn(schedulers.ui())
            .subscribe({}, { error ->
                if (error is NotAuthorized) viewState.showUnathorizedError() else showError(error)
            })
            .connect()
    }

    /**
     * Any error that is not an ApiError, or an ApiError with a null message, shows
     * internal_server_error.
     */
    private fun showError(error: Throwable) {
        messageNotifier.sendPopup(
            PopupMessageUiEntity.ErrorPopupMessage(
                (error as? ApiError)?.message ?: resourceManager.getString(R.string.internal_server_error)
            )
        )
    }

    /**
     * This switches the tab before closing the drawer, while navigateTo closes the drawer before
     * routing.
     */
    private fun selectScreen(screen: ContainerScreen) {
        drawerContainerController.selectScreen(screen)
        drawerContainerController.closeDrawer()
    }

    private fun navigateTo(screen: Screen) {
        drawerContainerController.closeDrawer()
        router.navigateTo(screen)
    }
}

/*
 * Drives the contacts tab. onFirstViewAttach starts the organizations, social networks and static
 * pages loads and the location stream, and the organizations are kept for route clicks and for
 * finding the nearest pizzeria. The location stream is started again after each permission answer,
 * guarded so that only one runs, and nearestSelected makes the marker selection happen at most
 * once. The other clicks only route or switch the drawer container.
 */
package co.jalrovex.okidokiapp.presentation.info

import android.Manifest
import android.location.Location
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.domain.repository.PermissionRepository
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.OrganizationInfoEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.SocialNetworkEntity
import co.jalrovex.okidokiapp.domain.SocialNetworkType
import co.jalrovex.okidokiapp.domain.StaticPageEntity
import co.jalrovex.okidokiapp.domain.StaticPageType
import co.jalrovex.okidokiapp.domain.interactor.OrganizationInteractor
import co.jalrovex.okidokiapp.domain.repository.LocationRepository
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.DrawerContainerController
import co.jalrovex.okidokiapp.ui.main.ContainerScreen
import io.reactivex.disposables.Disposable
import moxy.InjectViewState

/**
 * The contacts tab: the pizzerias on the map and in the list, the social networks and static
 * pages links, and the user's location once the location permission is granted (the nearest
 * pizzeria's marker is selected on the first fix). Links, routes and calls open other apps.
 */
@InjectViewState
class InfoPresenter(
    private val router: FlowRouter,
    private val organizationInteractor: OrganizationInteractor,
    private val locationRepository: LocationRepository,
    private val permissionRepository: PermissionRepository,
    private val drawerContainerController: DrawerContainerController,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider
) : BasePresenter<InfoView>() {

    /**
     * Empty until loaded; until then route clicks do nothing and nearest returns null.
     */
    private var organizations: List<OrganizationInfoEntity> = emptyList()
    private var locationDisposable: Disposable? = null
    private var nearestSelected = false

    override fun onFirstViewAttach() {
        loadOrganizations()
        loadSocialNetworks()
        loadStaticPages()
        startLocationUpdates()
    }

    /**
     * Called once the user has answered the permission request.
     */
    fun onLocationPermissionResult() {
        // The guard in startLocationUpdates makes this a no-op while a stream is already running.
        startLocationUpdates()
    }

    fun onRouteClicked(organizationId: Int) {
        organizations.firstOrNull { it.id == organizationId }?.let {
            // For longitude 37.6 and latitude 55.7, the URL ends in /to/37.6,55.7.
            router.navigateTo(Screens.BrowserScreen(DGIS_ROUTE_URL + "${it.longitude},${it.latitude}"))
        }
    }

    fun onSocialNetworkClicked(network: SocialNetworkEntity) {
        router.navigateTo(Screens.BrowserScreen(network.link))
    }

    fun onStaticPageClicked(page: StaticPageEntity) {
        router.navigateTo(Screens.BrowserScreen(page.url))
    }

    fun onContactUsClicked() {
        router.navigateTo(Screens.FeedbackScreen)
    }

    fun onRateClicked() {
        router.navigateTo(Screens.RateScreen)
    }

    fun onCallClicked() {
        router.navigateTo(Screens.DialScreen(resourceManager.getString(R.string.delivery_phone)))
    }

    fun onMenuClicked() {
        drawerContainerController.openDrawer()
    }

    /**
     * Back from the contacts tab goes to the catalog tab.
     */
    fun onBackPressed() {
        // The router is not used here; the container switches tabs instead.
        drawerContainerController.selectScreen(ContainerScreen.CATALOG)
    }

    private fun loadOrganizations() {
        organizationInteractor.getOrganizations()
            .observeOn(schedulers.ui())
            .subscribe({
                // A failed load is ignored and leaves organizations empty.
                organizations = it
                viewState.addMarkers(it)
            }, {})
            .connect()
    }

    private fun loadSocialNetworks() {
        organizationInteractor.getSocialNetworks()
            .observeOn(schedulers.ui())
            .subscribe({ networks ->
                val known = networks.filter { it.type != SocialNetworkType.UNKNOWN }
                viewState.showSocialNetworksLinks(known.isNotEmpty(), known)
            }, {
                viewState.showSocialNetworksLinks(false, emptyList())
            })
            .connect()
    }

    private fun loadStaticPages() {
        organizationInteractor.getStaticPages()
            .observeOn(schedulers.ui())
            .subscribe({ pages ->
                viewState.showStaticPagesLinks(pages.filter { it.type != StaticPageType.UNKNOWN })
            }, {
                viewState.showStaticPagesLinks(emptyList())
            })
            .connect()
    }

    /**
     * Without either location permission nothing is asked of the location service; a failed
     * stream can be started again by the next permission answer.
     */
    private fun startLocationUpdates() {
        // A running stream makes this a no-op, and either the fine or the coarse permission is
        // enough to start one.
        if (locationDisposable?.isDisposed == false) return
        if (!permissionRepository.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
            !permissionRepository.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) return
        locationDisposable = locationRepository.getLocationObservable()
            .observeOn(schedulers.ui())
            .subscribe({ location ->
                viewState.showUserLocation(location.latitude, location.longitude)
                // Every fix moves the user's marker, but a pizzeria is selected only on the first
                // fix that finds one. With no organizations, nearest returns null and the flag
                // stays false for the next fix.
                if (!nearestSelected) {
                    nearest(location)?.let {
                        nearestSelected = true
                        viewState.selectMarker(it.id)
                    }
                }
            }, {})
            .also { it.connect() }
    }

    /**
     * distanceBetween writes the distance in metres into distance[0], and minByOrNull keeps the
     * smallest, so pizzerias 1200 m and 300 m away give the second. The first one wins a tie, and
     * an empty list gives null.
     */
    private fun nearest(location: Location): OrganizationInfoEntity? = organizations.minByOrNull {
        val distance = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, it.latitude, it.longitude, distance)
        distance[0]
    }

    private companion object {
        // 2GIS route to a point given as "longitude,latitude"; opens the 2GIS app where installed.
        const val DGIS_ROUTE_URL = "https://2gis.ru/routeSearch/rsType/car/to/"
    }
}

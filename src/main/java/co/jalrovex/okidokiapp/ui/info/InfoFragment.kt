/*
 * Drives the contacts screen's embedded Google MapView and its list. The presenter, taken from
 * this fragment's scope, pushes organizations, the user location, social networks and static pages
 * into the view methods, and the fragment turns them into markers, list rows, icons and links. Map
 * data is kept in fields so it can be drawn whether it arrives before or after getMapAsync
 * delivers the map. The MapView receives each lifecycle call by hand. A separate Toothpick scope,
 * opened in onCreate and closed in onDestroy, holds the Cicerone router and navigator holder for
 * the full-screen map, and the navigator is attached only between onResume and onPause.
 */
package co.jalrovex.okidokiapp.ui.info

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.ui.global.BackPressListener
import co.jalrovex.core.ui.makeLinks
import co.jalrovex.okidokiapp.OkdApplication
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentInfoBinding
import co.jalrovex.okidokiapp.databinding.ListItemInfoSocialNetworkBinding
import co.jalrovex.okidokiapp.domain.OrganizationInfoEntity
import co.jalrovex.okidokiapp.domain.SocialNetworkEntity
import co.jalrovex.okidokiapp.domain.SocialNetworkType
import co.jalrovex.okidokiapp.domain.StaticPageEntity
import co.jalrovex.okidokiapp.domain.StaticPageType
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.info.InfoPresenter
import co.jalrovex.okidokiapp.presentation.info.InfoView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.ScopeNameProvider
import co.jalrovex.okidokiapp.ui.info.adapter.PizzeriasController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import moxy.ktx.moxyPresenter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import toothpick.Toothpick
import toothpick.config.Module

/**
 * The contacts tab: a small map and the list of pizzerias, the contact-us and rate buttons, the
 * social networks and the static pages links. A tap on the map opens the full-screen MapFragment
 * over the tab; this fragment names the scope MapFragment takes its presenter from, and that
 * scope's router puts the map into this fragment's map container.
 */
class InfoFragment : BaseViewBindingFragment<FragmentInfoBinding>(), InfoView, ScopeNameProvider {

    /**
     * Resolved from this fragment's own scope, not the map scope, and kept by Moxy across
     * recreation.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(InfoPresenter::class.java)
    }

    // Derived from this fragment's scope name, which survives recreation, so the map scope does too.
    private val mapScopeName: String
        get() = "${fragmentScopeName}_map"

    /**
     * Both getters open the map scope on each access and read the bindings that onCreate installed
     * there, so they are meaningful only from onCreate onward.
     */
    private val mapNavigatorHolder: NavigatorHolder
        get() = Toothpick.openScope(mapScopeName).getInstance(NavigatorHolder::class.java)

    private val mapRouter: FlowRouter
        get() = Toothpick.openScope(mapScopeName).getInstance(FlowRouter::class.java)

    // Nothing lies under the map in its container, so back at its root does nothing.
    private val mapNavigator by lazy {
        object : SupportAppNavigator(requireActivity(), childFragmentManager, R.id.flMapContainer) {
            override fun activityBack() {}
        }
    }

    /**
     * Created in onViewCreated with the route-click callback; addMarkers relies on the view having
     * been created.
     */
    private lateinit var pizzeriasController: PizzeriasController

    /**
     * Set only by onMapReady and cleared in onDestroyView; every map-drawing method returns early
     * while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The last list from the presenter, kept so onMapReady can draw markers that arrived before
     * the map.
     */
    private var organizations: List<OrganizationInfoEntity> = emptyList()
    /**
     * Markers keyed by organization id, looked up by selectMarker and removed by showMarkers
     * before each redraw.
     */
    private val markers = mutableMapOf<Int, Marker>()
    /**
     * Stored like organizations so the user marker can be drawn once the map is ready; userMarker
     * is the one drawn on the current map.
     */
    private var userLocation: LatLng? = null
    private var userMarker: Marker? = null

    /**
     * Returns the map scope name rather than fragmentScopeName, so whatever asks this fragment for
     * a scope gets the one that holds the map router.
     */
    override fun provideScopeName(): String = mapScopeName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check keeps the scope, and with it the same Cicerone, across recreation of this
        // fragment; only the first onCreate builds it.
        if (!Toothpick.isScopeOpen(mapScopeName)) {
            val mapScope = Toothpick.openScopes(OkdApplication.APP_SCOPE, mapScopeName)
            // getInstance runs here before installModules, so it resolves the Router from
            // APP_SCOPE, and the map's FlowRouter wraps the app router.
            val cicerone = Cicerone.create(FlowRouter(mapScope.getInstance(Router::class.java)))
            mapScope.installModules(object : Module() {
                init {
                    // After the install, Router and FlowRouter in this scope both resolve to the
                    // map flow's router, and NavigatorHolder resolves to the holder that onResume
                    // and onPause attach to.
                    bind(Router::class.java).toInstance(cicerone.router)
                    bind(FlowRouter::class.java).toInstance(cicerone.router)
                    bind(NavigatorHolder::class.java).toInstance(cicerone.navigatorHolder)
                }
            })
        }
        // Asked only on a fresh start, not after recreation, and only if neither fine nor coarse
        // location is already granted.
        if (savedInstanceState == null && !isLocationGranted()) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_LOCATION
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built for each view, because the RecyclerView it drives is new each time; a route tap
        // passes the row's value straight to the presenter.
        pizzeriasController = PizzeriasController { presenter.onRouteClicked(it) }
        with(binding) {
            toolbar.inflateMenu(R.menu.menu_call)
            toolbar.menu.findItem(R.id.action_call).setOnMenuItemClickListener {
                presenter.onCallClicked()
                true
            }
            toolbar.setNavigationOnClickListener { presenter.onMenuClicked() }
            rvPizzerias.layoutManager = LinearLayoutManager(requireContext())
            rvPizzerias.setController(pizzeriasController)
            btnContactUs.setOnClickListener { presenter.onContactUsClicked() }
            btnRate.setOnClickListener { presenter.onRateClicked() }
            // MapView needs its own onCreate call, given the nested bundle saved in
            // onSaveInstanceState, or null on a fresh start.
            mapView.onCreate(savedInstanceState?.getBundle(MAP_VIEW_STATE))
            // The map arrives later, possibly after the view is gone, which onMapReady checks for.
            mapView.getMapAsync { onMapReady(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // safeBinding tolerates a missing view, so these lifecycle forwarders do nothing when
        // there is none.
        safeBinding?.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        safeBinding?.mapView?.onResume()
        // The navigator is attached only while the fragment is resumed; map commands issued at
        // other times are held by Cicerone until a navigator is set again.
        mapNavigatorHolder.setNavigator(mapNavigator)
    }

    override fun onPause() {
        // Detached before the MapView pauses, the reverse of the order in onResume.
        mapNavigatorHolder.removeNavigator()
        safeBinding?.mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        safeBinding?.mapView?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The MapView's state goes into its own bundle under MAP_VIEW_STATE, which onViewCreated
        // hands back to mapView.onCreate.
        safeBinding?.mapView?.let { mapView ->
            outState.putBundle(MAP_VIEW_STATE, Bundle().also { mapView.onSaveInstanceState(it) })
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        safeBinding?.mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        // The map and its markers belong to the view being destroyed. Clearing them makes the
        // drawing methods wait for the next onMapReady, while organizations and userLocation stay
        // so they can be redrawn then.
        googleMap = null
        markers.clear()
        userMarker = null
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * The map scope goes with this fragment's own scope, which the base closes on a real removal.
     */
    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy runs first, so this check sees whether the base has just closed the
        // fragment scope; while that scope is still open, the map scope and its router stay for
        // the recreated fragment.
        if (!Toothpick.isScopeOpen(fragmentScopeName)) {
            Toothpick.closeScope(mapScopeName)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The presenter is told whatever the user chose and decides what to do with the result.
        if (requestCode == REQUEST_LOCATION) {
            presenter.onLocationPermissionResult()
        }
    }

    /**
     * Back closes the full-screen map when it is open.
     */
    override fun onBackPressed() {
        (childFragmentManager.findFragmentById(R.id.flMapContainer) as? BackPressListener)
            ?.onBackPressed()
            ?: presenter.onBackPressed()
    }

    override fun showSocialNetworksLinks(show: Boolean, networks: List<SocialNetworkEntity>) {
        // show controls the visibility of the whole block; the icons are still rebuilt from
        // networks when it is false.
        binding.llIg.visible(show)
        // Clearing first keeps repeated calls from stacking duplicate icons.
        binding.llSocialNetworks.removeAllViews()
        networks.forEach { network ->
            val icon = when (network.type) {
                SocialNetworkType.FACEBOOK -> R.drawable.ic_facebook_new
                SocialNetworkType.INSTAGRAM -> R.drawable.ic_instagram_new
                SocialNetworkType.OK -> R.drawable.ic_ok_new
                SocialNetworkType.VK -> R.drawable.ic_vk_new
                SocialNetworkType.TELEGRAM -> R.drawable.ic_telegram
                // UNKNOWN returns from the lambda only, which skips that network like a continue;
                // for [VK, UNKNOWN, TELEGRAM], two icons are added.
                SocialNetworkType.UNKNOWN -> return@forEach
            }
            // Inflated straight into the container; the root takes the icon and is labeled with
            // the enum name for accessibility.
            ListItemInfoSocialNetworkBinding.inflate(layoutInflater, binding.llSocialNetworks, true).root.apply {
                setImageResource(icon)
                contentDescription = network.type.name
                setOnClickListener { presenter.onSocialNetworkClicked(network) }
            }
        }
    }

    /**
     * One link a line, each titled by its page type.
     */
    override fun showStaticPagesLinks(pages: List<StaticPageEntity>) {
        // UNKNOWN pages have no title and are dropped, and distinctBy keeps the first page for
        // each title, so two NEWS pages give one news line that links to the first.
        val links = pages.mapNotNull { page -> pageTitle(page.type)?.let { getString(it) to page } }
            .distinctBy { it.first }
        // The subtitle is hidden when no page has a title.
        binding.tvSubtitle.visible(links.isNotEmpty())
        binding.tvSubtitle.text = links.joinToString("\n") { it.first }
        // Thanks to distinctBy, each title appears once in the text and becomes a link to its
        // page.
        binding.tvSubtitle.makeLinks(*links.map { (title, page) ->
            title to View.OnClickListener { presenter.onStaticPageClicked(page) }
        }.toTypedArray())
    }

    override fun addMarkers(organizations: List<OrganizationInfoEntity>) {
        // Stored before drawing, because the map may not be ready yet; the list is updated either
        // way.
        this.organizations = organizations
        pizzeriasController.setPizzerias(organizations)
        showMarkers()
    }

    override fun selectMarker(id: Int) {
        // Nothing happens while the map is not ready or when the id has no marker, such as an id
        // that the last addMarkers did not contain.
        val map = googleMap ?: return
        markers[id]?.let { marker ->
            marker.showInfoWindow()
            map.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
        }
    }

    override fun showUserLocation(lat: Double, lon: Double) {
        // Stored first so onMapReady can draw it if the map is not ready yet.
        userLocation = LatLng(lat, lon)
        showUserMarker()
    }

    private fun onMapReady(map: GoogleMap) {
        // The map can be delivered after onDestroyView; without this check, a map for a dead view
        // would be kept.
        if (safeBinding == null) return
        googleMap = map
        // A tap anywhere on the small map goes through the map scope's router, and the navigator
        // set in onResume turns that into MapFragment in flMapContainer.
        map.setOnMapClickListener { mapRouter.navigateTo(MapScreen) }
        // Draws any data the presenter sent before the map existed.
        showMarkers()
        showUserMarker()
    }

    private fun showMarkers() {
        val map = googleMap ?: return
        // Old markers are removed from the map, not just forgotten, so a second addMarkers call
        // does not leave duplicates.
        markers.values.forEach { it.remove() }
        markers.clear()
        // An empty list leaves the map without markers and the camera unmoved, since
        // LatLngBounds.Builder.build throws when no point has been included.
        if (organizations.isEmpty()) return
        val bounds = LatLngBounds.builder()
        organizations.forEach { organization ->
            val position = LatLng(organization.latitude, organization.longitude)
            bounds.include(position)
            // addMarker's result is nullable here, and only markers that were actually created are
            // stored for selectMarker.
            map.addMarker(
                MarkerOptions()
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.mapicon))
                    .title(organization.name)
                    .snippet(organization.address)
            )?.let { markers[organization.id] = it }
        }
        // newLatLngBounds with only a padding needs the map view to be laid out, so the move is
        // posted; the identity check skips it if the view was destroyed or a new map arrived in
        // the meantime.
        binding.mapView.post {
            // MAP_PADDING keeps 100 px between the outermost markers and the edges of the map.
            if (googleMap === map) map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), MAP_PADDING))
        }
    }

    private fun showUserMarker() {
        val map = googleMap ?: return
        val location = userLocation ?: return
        // The previous user marker is removed so only one is shown, and the azure default pin sets
        // it apart from the pizzeria icon.
        userMarker?.remove()
        userMarker = map.addMarker(
            MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .title(getString(R.string.info_you_are_here))
        )
    }

    /**
     * Either permission counts as granted, so a coarse-only grant skips the request.
     */
    private fun isLocationGranted() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * UNKNOWN yields null, which showStaticPagesLinks uses to drop the page.
     */
    private fun pageTitle(type: StaticPageType): Int? = when (type) {
        StaticPageType.DELIVERY -> R.string.info_page_delivery
        StaticPageType.EULA -> R.string.info_page_eula
        StaticPageType.NEWS -> R.string.info_page_news
        StaticPageType.POLICY -> R.string.info_page_policy
        StaticPageType.REVIEWS -> R.string.info_page_reviews
        StaticPageType.UNKNOWN -> null
    }

    /**
     * The full-screen map, put into this fragment's map container by the map scope's router.
     */
    private object MapScreen : SupportAppScreen() {
        override fun getFragment() = MapFragment()
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell this request apart from others.
         */
        private const val REQUEST_LOCATION = 1
        private const val MAP_VIEW_STATE = "map_view_state"
        /**
         * The padding, in pixels, around the markers' bounds when the camera fits them.
         */
        private const val MAP_PADDING = 100

        fun newInstance() = InfoFragment()
    }
}

/*
 * Map screen that shows organizations as markers and hands user actions to a Moxy presenter. The
 * presenter comes from Toothpick scopes named by the parent fragment, and it drives this view
 * through addMarkers and centerBounds. The camera position survives recreation: it is captured in
 * onDestroyView and onSaveInstanceState, stored in the Bundle, read back in onCreate and applied
 * in onMapReady. Each marker carries its OrganizationInfoEntity as its tag, which the custom info
 * window reads. The marker's snippet holds the phone number, which is passed to the presenter when
 * the info window is clicked.
 */
package co.jalrovex.okidokiapp.ui.info

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.transition.TransitionInflater

import co.jalrovex.okidokiapp.OkdApplication
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentMapBinding
import co.jalrovex.okidokiapp.domain.OrganizationInfoEntity
import co.jalrovex.okidokiapp.presentation.info.MapPresenter
import co.jalrovex.okidokiapp.presentation.info.MapView
import co.jalrovex.okidokiapp.ui.ScopeNameProvider
import co.jalrovex.okidokiapp.ui.global.BaseViewBindingMapFragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import toothpick.Toothpick

class MapFragment : BaseViewBindingMapFragment<FragmentMapBinding>(), MapView {

    @InjectPresenter
    lateinit var presenter: MapPresenter

    /**
     * Kept across view destruction so the camera can be restored. Null means no position is known,
     * and the map then keeps its default camera.
     */
    private var savedCameraPosition: CameraPosition? = null

    /**
     * Returns the MapView from the binding, or null when getSafeBinding gives no binding.
     */
    override fun getMapView(): com.google.android.gms.maps.MapView? {
        return getSafeBinding()?.mapView
    }

    @ProvidePresenter
    fun providePresenter() : MapPresenter {
        // Throws ClassCastException if the parent fragment does not implement ScopeNameProvider.
        // Otherwise the presenter is taken from the parent-named scope opened under APP_SCOPE.
        val scopeNameProvider = parentFragment as ScopeNameProvider
        return Toothpick.openScopes(
            OkdApplication.APP_SCOPE,
            scopeNameProvider.provideScopeName()
        ).getInstance(MapPresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the position written by onSaveInstanceState. It stays null on first creation.
        savedCameraPosition = savedInstanceState?.getParcelable(KEY_CAMERA_POSITION)
        sharedElementEnterTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.map_transition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Captured before super, while googleMap may still be set. This lets a later
        // onSaveInstanceState without a view still store a position.
        savedCameraPosition = googleMap?.cameraPosition
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // While the view is there the map's own position is taken. This may write null when no
        // position has been captured yet, and a null value just leaves the camera unchanged on
        // restore.
        if (getMapView() != null) googleMap?.let { savedCameraPosition = it.cameraPosition }
        outState.putParcelable(KEY_CAMERA_POSITION, savedCameraPosition)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        googleMap.apply {
            isBuildingsEnabled = true
            // The camera moves only when a position was saved earlier. Otherwise it stays where it
            // is until centerBounds moves it.
            savedCameraPosition?.let{ cameraPosition ->
                moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
            setOnInfoWindowClickListener {
                // addMarker stores the organization's phone as the snippet, so the presenter
                // receives a phone number.
                presenter.call(it.snippet)
            }
            setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                override fun getInfoWindow(marker: Marker): View {
                    @SuppressLint("InflateParams")
                    val popup = layoutInflater.inflate(R.layout.map_organization_popup, null)
                    // Relies on addMarker having set the entity as the tag of each marker it
                    // creates.
                    val modelInfo = marker.tag as OrganizationInfoEntity
                    popup.findViewById<TextView>(R.id.tvAddress).text = modelInfo.address
                    popup.findViewById<TextView>(R.id.tvPhone).text = modelInfo.phone
                    popup.findViewById<TextView>(R.id.tvWorkHours).text = modelInfo.workTime
                    return popup
                }
                override
                // Not reached in practice, because getInfoWindow already returns a full view, and
                // the Maps API then skips getInfoContents.
                fun getInfoContents(marker: Marker?) = null
            })
        }
    }

    override fun addMarkers(organizations: List<OrganizationInfoEntity>) {
        for (organization in organizations) {
            addMarker(organization)
        }
    }

    /**
     * The list must contain at least one organization: LatLngBounds.Builder.build throws
     * IllegalStateException when no point was included.
     */
    override fun centerBounds(organizations: List<OrganizationInfoEntity>) {
        val latLngBoundBuilder = LatLngBounds.builder()
        organizations.forEach { organization ->
            latLngBoundBuilder.include(LatLng(organization.latitude, organization.longitude))
        }
        googleMap?.apply {
            // The 140 is padding in pixels between the bounding box and the map edges. The call
            // does nothing while googleMap is null.
            moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBoundBuilder.build(), 140))
        }
    }

    /**
     * Does nothing while googleMap is null, so markers requested before the map is ready are not
     * added.
     */
    private fun addMarker(organization: OrganizationInfoEntity) {
        googleMap?.apply {
            val marker = addMarker(
                MarkerOptions()
                    .position(LatLng(organization.latitude, organization.longitude))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.mapicon))
                    .title(organization.address)
                    .snippet(organization.phone)
            )
            // addMarker can return null. The tag links the marker back to its entity for the info
            // window.
            marker?.tag = organization
        }
    }

    companion object {
        private const val KEY_CAMERA_POSITION = "camera_position"
    }
}

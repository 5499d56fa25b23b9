package co.jalrovex.okidokiapp.presentation.info

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.OrganizationInteractor
import co.jalrovex.okidokiapp.navigation.Screens
import moxy.InjectViewState

/**
 * The full-screen map: the pizzerias' markers, centred on all of them once; a tap on a marker's
 * window calls its phone. Its router is the one of the contacts tab's map container.
 */
@InjectViewState
class MapPresenter(
    private val router: FlowRouter,
    private val organizationInteractor: OrganizationInteractor,
    private val schedulers: SchedulersProvider
) : BasePresenter<MapView>() {

    override fun onFirstViewAttach() {
        organizationInteractor.getOrganizations()
            .observeOn(schedulers.ui())
            .subscribe({ organizations ->
                viewState.addMarkers(organizations)
                // Centring needs at least one point, so an empty list only clears nothing and
                // skips it.
                if (organizations.isNotEmpty()) viewState.centerBounds(organizations)
            }, {})
            .connect()
    }

    /**
     * The phone string goes to the dial screen exactly as given.
     */
    fun call(phone: String) {
        router.navigateTo(Screens.DialScreen(phone))
    }

    fun onBackPressed() {
        router.exit()
    }
}

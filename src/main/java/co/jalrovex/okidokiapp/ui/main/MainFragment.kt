/*
 * Hosts a navigation drawer and switches between screen fragments by hiding and showing child
 * fragments, so every screen once opened stays alive with its state. A DrawerContainerController,
 * bound as a singleton in this fragment's scope, supplies the selected screen and drawer open or
 * close requests. These are subscribed in onViewCreated and disposed in onDestroyView. Back
 * presses first close an open drawer, then go to the visible screen if it handles them, else to
 * the presenter.
 */
package co.jalrovex.okidokiapp.ui.main

import android.os.Bundle
import android.view.View

import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment

import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.ui.global.BackPressListener
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentMainBinding
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.DrawerContainerController
import co.jalrovex.okidokiapp.presentation.main.MainPresenter
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.drawer.DrawerFragment

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import moxy.MvpView
import moxy.ktx.moxyPresenter

import ru.terrakok.cicerone.android.support.SupportAppScreen

import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

class MainFragment : BaseViewBindingFragment<FragmentMainBinding>(), MvpView {

    companion object {
        fun newInstance() = MainFragment()
    }

    private val presenter by moxyPresenter { scope.getInstance(MainPresenter::class.java) }

    @Inject
    lateinit var drawerContainerController: DrawerContainerController

    /**
     * Holds both drawer subscriptions so they are replaced and disposed together.
     */
    private var drawerDisposable: CompositeDisposable? = null

    // First visible child fragment that is not the drawer itself
    private fun getCurrentFragment(): Fragment? {
        // swapFragments hides every screen but the current one, so the one not hidden is current;
        // the drawer is excluded because it is never hidden.
        return childFragmentManager
            .fragments
            .firstOrNull { !it.isHidden && it !is DrawerFragment }
    }

    private fun setDrawerDisposable(disposable: CompositeDisposable) {
        // Dispose the old pair first so a recreated view never has two subscriptions swapping
        // fragments.
        drawerDisposable?.dispose()
        drawerDisposable = disposable
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // Singleton binding means every injection from this scope receives the same controller
        // instance.
        scope.installModules(
            object : Module() {
                init {
                    bind(DrawerContainerController::class.java).singleton()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which subscribes to the injected controller.
        Toothpick.inject(this, scope)
        // On recreation the fragment manager restores child fragments itself, so adding the drawer
        // again would duplicate it.
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flDrawerContainer, DrawerFragment.newInstance())
                .commitNow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cartWidget.init(mvpDelegate, scope)

        // Both streams are switched to the UI thread because their callbacks touch views and
        // fragment transactions.
        setDrawerDisposable(
            CompositeDisposable(
                drawerContainerController.selectedScreenObservable().observeOnUi()
                    .subscribe { screen -> swapFragments(screen) },
                drawerContainerController.drawerCloseObservable().observeOnUi()
                    .subscribe { isClosed ->
                        if (isClosed) binding.drawerLayout.closeDrawer(GravityCompat.START)
                        else binding.drawerLayout.openDrawer(GravityCompat.START)
                    }
            )
        )
    }

    override fun onDestroyView() {
        // Disposed before the view is torn down so no callback reaches the binding afterwards.
        drawerDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onBackPressed() {
        // When the visible screen is not a BackPressListener, or there is none, the presenter
        // receives the press.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            (getCurrentFragment() as? BackPressListener)
                ?.onBackPressed()
                ?: run { presenter.onBackPressed() }
        }
    }

    /**
     * Example: CATALOG is shown and NEWS is picked for the first time; no "NEWS" tag exists, so a
     * NEWS fragment is added, CATALOG hidden. Picking CATALOG again finds it by tag, hides NEWS
     * and shows CATALOG.
     */
    internal fun swapFragments(screen: ContainerScreen) {
        val fragmentManager = childFragmentManager
        val newFragment = fragmentManager.findFragmentByTag(screen.name)

        // Selecting the screen already shown does nothing.
        if (getCurrentFragment() != null && newFragment != null && getCurrentFragment() == newFragment) {
            return
        }

        val transaction = fragmentManager.beginTransaction()

        if (newFragment == null) {
            // The enum name is the tag, so findFragmentByTag finds this fragment on later
            // selections.
            transaction.add(
                R.id.flDrawerScreensContainer,
                getScreenByTag(screen).fragment,
                screen.name
            )
        }
        if (getCurrentFragment() != null) {
            // Hiding, not removing, keeps the old screen and its state in the manager.
            transaction.hide(requireNotNull(getCurrentFragment()))
        }
        if (newFragment != null) {
            transaction.show(newFragment)
        }
        // Committed synchronously so getCurrentFragment sees the new screen on the very next call.
        transaction.commitNow()
    }

    private fun getScreenByTag(screen: ContainerScreen):
            SupportAppScreen = when (screen) {
        // Each value maps to one screen; CONTACTS opens Screens.InfoScreen.
        ContainerScreen.CATALOG    -> Screens.CatalogScreen
        ContainerScreen.NEWS       -> Screens.NewsScreen
        ContainerScreen.CONTACTS   -> Screens.InfoScreen
        ContainerScreen.ORDERS     -> Screens.OrderHistoryScreen
        ContainerScreen.PROFILE    -> Screens.ProfileScreen
    }
}

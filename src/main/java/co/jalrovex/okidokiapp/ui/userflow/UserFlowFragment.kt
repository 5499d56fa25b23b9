/*
 * Hosts the user's navigation flow. It takes its presenter from its dependency scope, adds
 * bindings to that scope, names the first screen and asks for notification permission when
 * created. Anything resolved from this scope gets the profile address wizard part and this
 * fragment's child fragment manager.
 */
package co.jalrovex.okidokiapp.ui.userflow

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import co.jalrovex.core.mvp.ui.global.FlowFragment
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.ordering.AddressWizardPart
import co.jalrovex.okidokiapp.presentation.userflow.UserFlowPresenter
import co.jalrovex.okidokiapp.presentation.userflow.UserFlowView
import co.jalrovex.okidokiapp.ui.customer.ProfileAddressWizardPartImpl

import moxy.ktx.moxyPresenter

import ru.terrakok.cicerone.android.support.SupportAppScreen

import toothpick.Scope
import toothpick.config.Module

class UserFlowFragment : FlowFragment(), UserFlowView {

    companion object {
        fun newInstance() = UserFlowFragment()
    }

    /**
     * Resolved from this fragment's scope, so its dependencies come from the bindings installed
     * there, and Moxy keeps it across recreation.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(UserFlowPresenter::class.java)
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // Anything in this scope that asks for a FragmentManager gets this fragment's child
        // manager rather than the activity's.
        scope.installModules(
                object : Module() {
                    init {
                        bind(AddressWizardPart::class.java).to(ProfileAddressWizardPartImpl::class.java)
                        bind(FragmentManager::class.java).toInstance(childFragmentManager)
                    }
                }
        )
    }

    /**
     * First screen shown when the flow starts.
     */
    override fun getLaunchScreen(): SupportAppScreen = Screens.NewMainScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestNotificationsPermissionIfNeeded()
    }

    /**
     * Runs on every creation, recreation included, and asks nothing once the permission is
     * granted.
     */
    private fun requestNotificationsPermissionIfNeeded() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            // The runtime request is only sent on API 33 and later, where POST_NOTIFICATIONS is a
            // runtime permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
            }
        }
    }

}

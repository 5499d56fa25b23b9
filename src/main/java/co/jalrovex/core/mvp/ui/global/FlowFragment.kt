package co.jalrovex.core.mvp.ui.global

import android.os.Bundle
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.okidokiapp.R
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import toothpick.Scope
import toothpick.config.Module

/**
 * A screen that holds a flow of screens: its scope has a router of its own, whose screens go into
 * this fragment's container. Back at the flow's root leaves the flow through the parent router.
 */
abstract class FlowFragment : BaseFragment() {

    override val layoutResId: Int = R.layout.fragment_container

    private val router: FlowRouter
        get() = scope.getInstance(FlowRouter::class.java)

    private val navigatorHolder: NavigatorHolder
        get() = scope.getInstance(NavigatorHolder::class.java)

    private val navigator by lazy {
        // Screens go into this fragment's own container, so the flow's back stack lives in
        // childFragmentManager.
        object : SupportAppNavigator(requireActivity(), childFragmentManager, R.id.flContainer) {
            /**
             * Back with no screen left in the flow leaves the flow instead of finishing the
             * activity.
             */
            override fun activityBack() {
                router.finishFlow()
            }
        }
    }

    abstract fun getLaunchScreen(): SupportAppScreen

    /**
     * The flow's router wraps the router of the enclosing scope (the app's, or the enclosing
     * flow's), and is bound as both Router and FlowRouter for the screens of the flow.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // Read before this scope binds a Router of its own, so it resolves to the enclosing
        // scope's router.
        val cicerone = Cicerone.create(FlowRouter(scope.getInstance(Router::class.java)))
        scope.installModules(
            object : Module() {
                init {
                    bind(Router::class.java).toInstance(cicerone.router)
                    bind(FlowRouter::class.java).toInstance(cicerone.router)
                    bind(NavigatorHolder::class.java).toInstance(cicerone.navigatorHolder)
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored child fragments already hold the flow's screens.
        if (childFragmentManager.fragments.isEmpty()) {
            router.newRootScreen(getLaunchScreen())
        }
    }

    /**
     * The navigator is set only while resumed; Cicerone holds commands given meanwhile until a
     * navigator is set again.
     */
    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause, so no command runs on a pausing fragment.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * The visible child screen takes back if it is a BackPressListener; otherwise the flow's
     * router steps back.
     */
    override fun onBackPressed() {
        (childFragmentManager.findFragmentById(R.id.flContainer) as? BackPressListener)
            ?.onBackPressed()
            ?: router.exit()
    }
}

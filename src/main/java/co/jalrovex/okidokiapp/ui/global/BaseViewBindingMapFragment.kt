/*
 * Base fragment that pairs view binding with a Toothpick scope, a Moxy presenter delegate and a
 * MapView. The scope name survives recreation through saved state. An open scope is reused;
 * otherwise a new one is opened under the parent scope and gets its modules. Each lifecycle
 * callback is forwarded to the MapView. Presenters attach only once the map is ready: onMapReady
 * stores googleMap and attaches them, and later starts or resumes reattach. onDestroy uses the
 * finishing, state-saved and removal flags to choose whether to destroy presenters and close the
 * scope.
 */
package co.jalrovex.okidokiapp.ui.global

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import co.jalrovex.core.mvp.objectScopeName
import co.jalrovex.core.mvp.ui.ProgressDialogFragment
import co.jalrovex.core.mvp.ui.global.BackPressListener
import co.jalrovex.core.mvp.ui.global.BaseFragment
import co.jalrovex.core.mvp.ui.global.ScopeHolder
import co.jalrovex.okidokiapp.OkdApplication

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback

import java.lang.reflect.ParameterizedType

import moxy.MvpDelegate

import toothpick.Scope
import toothpick.Toothpick

abstract class BaseViewBindingMapFragment<T : ViewBinding> : Fragment(), OnMapReadyCallback,
    BackPressListener, ScopeHolder {
    private val mvpDelegate: MvpDelegate<BaseViewBindingMapFragment<T>> by lazy {
        MvpDelegate(this)
    }

    /**
     * Nests under the parent BaseFragment's scope when there is one, otherwise under the app
     * scope.
     */
    open val parentScopeName: String by lazy {
        (parentFragment as? BaseFragment)?.fragmentScopeName ?: OkdApplication.APP_SCOPE
    }

    private val overlayProgressHandler = Handler()
    private val overlayProgressRunnable = Runnable {
        val progressDialog: DialogFragment = ProgressDialogFragment()
        if (isAdded && !instanceStateSaved) {
            progressDialog.show(childFragmentManager, "progress")
            childFragmentManager.executePendingTransactions()
        }
    }

    override lateinit var fragmentScopeName: String
    lateinit var scope: Scope

    private var _binding: T? = null
    private var isStateSave = false
    private var instanceStateSaved = false

    private var isGoogleMapReady = false

    open fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflateMethod = type.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        return inflateMethod.invoke(null, inflater, container, false) as T
    }

    protected val binding: T
        get() = requireNotNull(_binding)
    protected fun getSafeBinding() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // A restored fragment reuses its saved scope name; a fresh one gets a new name from
        // objectScopeName().
        fragmentScopeName = savedInstanceState?.getString(STATE_SCOPE_NAME) ?: objectScopeName()

        // An open scope is reused without reinstalling modules, so modules are installed once per
        // scope.
        if (Toothpick.isScopeOpen(fragmentScopeName)) {
            scope = Toothpick.openScope(fragmentScopeName)
        } else {
            scope = Toothpick.openScopes(parentScopeName, fragmentScopeName)
            installModules(scope)
        }

        // The scope is ready before super.onCreate and the presenter delegate run.
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    abstract fun getMapView(): MapView?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = inflateViewBinding(inflater, container)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView.onCreate gets only its own nested bundle, stored under MAPVIEW_STATE, not the
        // fragment's whole state.
        if (savedInstanceState == null) {
            getMapView()?.onCreate(null)
        } else {
            getMapView()?.onCreate(savedInstanceState.getBundle(MAPVIEW_STATE))
        }
        // The view is new, so readiness is reset; getMapAsync later calls onMapReady, which sets
        // it again.
        isGoogleMapReady = false
        getMapView()?.getMapAsync(this)
    }

    override fun onStart() {
        super.onStart()

        isStateSave = false
        // If the map is not ready yet, attaching is left to onMapReady.
        if (isGoogleMapReady) {
            mvpDelegate.onAttach()
        }
        getMapView()?.onStart()
    }

    override fun onResume() {
        super.onResume()

        isStateSave = false
        if (isGoogleMapReady) {
            mvpDelegate.onAttach()
        }
        getMapView()?.onResume()
    }

    override fun onPause() {
        super.onPause()

        getMapView()?.onPause()
    }

    override fun onStop() {
        super.onStop()

        // Presenters detach on every stop and reattach on the next start once the map is ready.
        mvpDelegate.onDetach()
        getMapView()?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isGoogleMapReady = false
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
        getMapView()?.onDestroy()
        // The binding is cleared last, after the MapView has been destroyed.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the activity is finishing, presenters are destroyed and the scope closed, with no
        // other checks.
        if (requireActivity().isFinishing) {
            // It indicates that we are leaving app
            mvpDelegate.onDestroy()
            Toothpick.closeScope(scope.name)
            return
        }

        // A saved state means the fragment is expected back, so presenters and scope are kept; the
        // flag is consumed here.
        if (isStateSave) {
            isStateSave = false
            return
        }

        if (isRemoving) {
            // Fragment is being removed, destroy its presenters
            mvpDelegate.onDestroy()
        }

        getMapView()?.onDestroy()

        if (needCloseScope()) {
            Toothpick.closeScope(scope.name)
        }
    }

    /**
     * A configuration change keeps the scope and a finishing activity closes it. Otherwise the
     * answer comes from isRealRemoving.
     */
    private fun needCloseScope(): Boolean {
        val activity = activity
        // activity is recreating due to configuration changes
        if (activity != null && activity.isChangingConfigurations) {
            return false
        }

        // activity is finishing
        if (activity != null && activity.isFinishing) {
            return true
        }

        return isRealRemoving
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This flag lets onDestroy tell recreation apart from real removal.
        isStateSave = true
        outState.putString(STATE_SCOPE_NAME, fragmentScopeName)

        mvpDelegate.onSaveInstanceState(outState)
        // Presenters are detached once their state is saved, so they stop driving a view whose
        // state is already saved.
        mvpDelegate.onDetach()

        val mapViewBundle = Bundle()
        // Map state goes into its own bundle, which onViewCreated reads back.
        getMapView()?.onSaveInstanceState(mapViewBundle)
        outState.putBundle(MAPVIEW_STATE, mapViewBundle)
    }

    override fun onLowMemory() {
        super.onLowMemory()

        getMapView()?.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        isGoogleMapReady = true
        this.googleMap = googleMap
        // Presenters first attach here, after googleMap is set, so they can use the map.
        mvpDelegate.onAttach()
    }

    /**
     * This is true when this fragment is removed without saved state, or when a parent
     * BaseFragment is itself really removing. For example, a parent being removed makes this true
     * even if this fragment is not.
     */
    override val isRealRemoving: Boolean get() {
        return ((isRemoving && !instanceStateSaved)
                || (parentFragment as? BaseFragment)?.isRealRemoving ?: false)
    }

    /**
     * Null until onMapReady runs; only this class can set it.
     */
    protected var googleMap: GoogleMap? = null
        private set

    companion object {
        private const val STATE_SCOPE_NAME = "state_scope_name"
        private const val MAPVIEW_STATE = "mapview_state"
    }
}

/*
 * Base fragment that gives each instance a Toothpick scope, opened as a child of its parent
 * fragment's scope or of the app scope. The scope name is kept in saved state, and the scope is
 * closed only when the fragment is really leaving. A flag that tracks whether state has been saved
 * guards both the delayed overlay progress dialog and the decision to close the scope.
 */
package co.jalrovex.core.mvp.ui.global

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import co.jalrovex.core.mvp.objectScopeName
import co.jalrovex.core.mvp.ui.ProgressDialogFragment
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatFragment
import toothpick.Scope
import toothpick.Toothpick

abstract class BaseFragment : MvpAppCompatFragment(), BackPressListener, ScopeHolder {

    override lateinit var fragmentScopeName: String
    private var snackbar: Snackbar? = null
    /**
     * Set in onSaveInstanceState and cleared in onResume; while it is true, fragment transactions
     * such as showing the progress dialog are skipped.
     */
    private var instanceStateSaved: Boolean = false
    open lateinit var scope: Scope

    @get:LayoutRes
    abstract val layoutResId: Int

    open fun provideOverlayProgressDialog(): DialogFragment {
        return ProgressDialogFragment()
    }

    private val overlayProgressHandler = Handler()

    /**
     * This runs 300 ms after a show request, so the fragment may have been detached or saved its
     * state in the meantime; that is why the check is repeated here.
     */
    private val overlayProgressRunnable = Runnable {
        val target = provideOverlayProgressDialog()

        if (isAdded && !instanceStateSaved) {
            target.show(childFragmentManager, "progress")
            childFragmentManager.executePendingTransactions()
        }
    }

    override fun onBackPressed() {

    }

    override fun installModules(scope: Scope) {

    }

    /**
     * True when this fragment is being removed with no pending state save, or when any
     * BaseFragment ancestor is really removing; a null or non-BaseFragment parent counts as false.
     */
    override val isRealRemoving: Boolean
        get() = (isRemoving && !instanceStateSaved) || parentFragment.let {
            it is BaseFragment && it.isRealRemoving
        }

    open val parentScopeName: String by lazy {
        (parentFragment as? BaseFragment)?.fragmentScopeName ?: "app_scope"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reusing the saved name lets a recreated fragment find the scope that stayed open across
        // a configuration change.
        fragmentScopeName = savedInstanceState?.getString("state_scope_name") ?: objectScopeName()

        // An already open scope is reused as it is, so modules are installed only when the scope
        // is first opened under the parent.
        scope = if (Toothpick.isScopeOpen(fragmentScopeName)) {
            Toothpick.openScope(fragmentScopeName)

        } else {
            Toothpick.openScopes(parentScopeName, fragmentScopeName).also {
                installModules(it)
            }
        }

        // The scope is ready before the superclass onCreate runs, so anything that call triggers
        // can already use it.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        if (needCloseScope()) {
            Toothpick.closeScope(scope.name)
        }
    }

    override fun onDestroyView() {
        activity?.currentFocus?.also {
            hideKeyboardInternal(it)
        }

        hideSnackbar()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        instanceStateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        instanceStateSaved = true
        outState.putString("state_scope_name", fragmentScopeName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutResId, container, false)
    }

    fun hideSnackbar() {
        snackbar?.apply {

        }
    }

    fun showOverlayProgress(isVisible: Boolean) {
        // Any pending show is cancelled first; for example, a call with true followed by one with
        // false within 300 ms means the dialog never appears.
        overlayProgressHandler.removeCallbacks(overlayProgressRunnable)

        if (isAdded && !instanceStateSaved) {
            getProgressDialog()?.dismiss()
            childFragmentManager.executePendingTransactions()

            if (isVisible) {
                overlayProgressHandler.postDelayed(overlayProgressRunnable, 300L)
            }
        }
    }

    fun getProgressDialog(): ProgressDialogFragment? {
        return childFragmentManager.findFragmentByTag("progress") as? ProgressDialogFragment
    }

    /**
     * A configuration change keeps the scope for the recreated fragment and a finishing activity
     * always closes it; in every other case, closing follows isRealRemoving.
     */
    private fun needCloseScope(): Boolean = if (activity?.isChangingConfigurations == true) {
        false

    } else if (activity?.isFinishing == true) {
        true

    } else {
        isRealRemoving
    }

    private fun hideKeyboardInternal(view: View) {
        view.clearFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

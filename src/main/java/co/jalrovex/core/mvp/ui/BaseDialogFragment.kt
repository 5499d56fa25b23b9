/*
 * Gives each dialog its own Toothpick scope: it is opened in onCreate as a child of the enclosing
 * BaseFragment's scope, or of app_scope, and closed by its name in onDestroy. objectScopeName
 * joins the class name and hash code, so two dialogs of one class normally get separate scopes.
 */
package co.jalrovex.core.mvp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import co.jalrovex.core.mvp.objectScopeName
import co.jalrovex.core.mvp.ui.global.BaseFragment
import moxy.MvpAppCompatDialogFragment
import toothpick.Scope
import toothpick.Toothpick

/**
 * A dialog with a Toothpick scope under its parent screen's (or the app's) and its layout inflated
 * from [getLayoutResId].
 */
abstract class BaseDialogFragment : MvpAppCompatDialogFragment() {

    lateinit var scope: Scope

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no BaseFragment parent, such as a dialog shown from an activity, the app's root
        // scope is the parent.
        val parentScopeName = (parentFragment as? BaseFragment)?.fragmentScopeName ?: "app_scope"
        // Opened before super.onCreate, so scope is already set when the superclass's onCreate
        // runs.
        scope = Toothpick.openScopes(parentScopeName, objectScopeName())
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onDestroy() {
        super.onDestroy()
        // scope is lateinit, so this relies on onCreate having run first.
        Toothpick.closeScope(scope.name)
    }
}

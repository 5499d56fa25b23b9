/*
 * Base dialog fragment that inflates its view binding T by reflection and shows a frameless,
 * see-through window. The binding exists only between onCreateView and onDestroyView. On every
 * resume, the window is stretched to full width, and to full height when isMatchParent is true.
 */
package co.jalrovex.okidokiapp.ui.global

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

import moxy.MvpAppCompatDialogFragment

open class BaseViewBindingDialogFragment<T : ViewBinding> : MvpAppCompatDialogFragment() {
    open val isMatchParent = false
    private var _binding: T? = null

    /**
     * This throws if read before onCreateView or after onDestroyView.
     */
    protected val binding: T
        get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = inflateViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super so the fragment stops referencing destroyed views.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        removeBackground()
    }

    override fun onResume() {
        super.onResume()
        val dialog: Dialog = dialog ?: return

        // Width is always MATCH_PARENT; only the height depends on isMatchParent.
        val params = (dialog.window?.attributes as WindowManager.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = if (isMatchParent) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        dialog.window?.attributes = params
    }

    open fun inflateViewBinding(inflater: LayoutInflater, root: ViewGroup?): T {
        // This needs the subclass to extend this class directly with a concrete binding class as
        // its first type argument. It then calls that class's static inflate(inflater, parent,
        // false).
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflateMethod = type.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        return inflateMethod.invoke(null, inflater, root, false) as T
    }

    private fun removeBackground() {
        val dialog = dialog ?: return
        // Drops the title bar and uses a transparent window background, so only the binding's own
        // layout is drawn.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }
}

package co.jalrovex.okidokiapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import co.jalrovex.core.mvp.ui.global.BaseFragment
import java.lang.reflect.ParameterizedType

/**
 * A scoped screen whose view is the binding of its generic argument, inflated by reflection;
 * binding is valid only between onCreateView and onDestroyView.
 */
abstract class BaseViewBindingFragment<T : ViewBinding> : BaseFragment() {
    private var _binding: T? = null

    /**
     * Throws outside the view's lifetime; safeBinding returns null there instead.
     */
    protected val binding: T
        get() = requireNotNull(_binding)

    protected val safeBinding: T?
        get() = _binding

    // The layout comes from the binding class.
    override val layoutResId: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needs the direct superclass to be this class with a concrete type argument; a subclass
        // of a subclass fails this cast.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Calls the binding class's static inflate with attachToParent false; the fragment manager
        // adds the returned root itself.
        val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        @Suppress("UNCHECKED_CAST")
        _binding = inflate.invoke(null, inflater, container, false) as T
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

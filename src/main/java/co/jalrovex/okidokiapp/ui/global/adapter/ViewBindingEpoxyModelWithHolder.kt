/*
 * Lets Epoxy models work with a typed ViewBinding instead of a hand-written holder. Each model
 * creates a ViewBindingHolder keyed by its own class. The holder finds the binding's static
 * bind(View) by reflection through getBindMethodFrom. The bind and unbind overrides cast the
 * holder's binding to T before calling the subclass.
 */
package co.jalrovex.okidokiapp.ui.global.adapter

import android.view.View
import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class ViewBindingEpoxyModelWithHolder<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {
    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ViewBindingHolder) {
        bind(holder.viewBinding as T)
    }

    @Suppress("UNCHECKED_CAST")
    override fun unbind(holder: ViewBindingHolder) {
        unbind(holder.viewBinding as T)
    }

    override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
        // Passes the concrete model class, whose generic superclass names T, so the holder can
        // resolve the binding type.
        return ViewBindingHolder(javaClass)
    }

    abstract fun bind(binding: T)

    open fun unbind(binding: T) {}

}

// Looks up the static bind(View) method of the ViewBinding type argument declared somewhere up the model's class hierarchy
internal fun Class<*>.getBindMethodFrom(): Method {
    var current: Class<*>? = this
    while (current != null) {
        val type = current.genericSuperclass
        if (type is ParameterizedType) {
            // For FooModel : ViewBindingEpoxyModelWithHolder<ItemFooBinding>, the first pass finds
            // ItemFooBinding; a plain subclass of FooModel needs a second pass.
            val bindingClass = type.actualTypeArguments.firstOrNull {
                it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
            } as Class<*>?
            if (bindingClass != null) {
                return bindingClass.getDeclaredMethod("bind", View::class.java)
            }
        }
        current = current.superclass
    }
    throw IllegalArgumentException("$this has no ViewBinding type argument")
}

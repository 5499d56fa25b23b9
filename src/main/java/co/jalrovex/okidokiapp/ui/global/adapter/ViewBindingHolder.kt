/*
 * Turns an inflated item view into the model's ViewBinding by calling the static bind(View) found
 * for the model class. The reflective lookup runs once per holder, on the first bindView.
 */
package co.jalrovex.okidokiapp.ui.global.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import java.lang.reflect.Method

class ViewBindingHolder(private val epoxyModelClass: Class<*>) : EpoxyHolder() {
    internal lateinit var viewBinding: ViewBinding

    private val bindingMethod: Method by lazy { epoxyModelClass.getBindMethodFrom() }

    override fun bindView(itemView: View) {
        viewBinding = bindingMethod.invoke(null, itemView) as ViewBinding
    }
}

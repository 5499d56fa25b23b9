/*
 * Error row with a message, a raw-resource animation and a reload button, built on a view-binding
 * holder model. bind wires the retry callback, loads the animation, sets the text and starts
 * playback. unbind only clears the click listener, so a recycled view cannot call this row's
 * callback.
 */
package co.jalrovex.okidokiapp.ui.global.adapter.model

import androidx.annotation.RawRes

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.LayoutErrorBinding
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass(layout = R.layout.layout_error)
abstract class SimpleErrorEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutErrorBinding>() {
    @EpoxyAttribute
    lateinit var onRetryClickListener: () -> Unit

    @EpoxyAttribute
    var message: String = ""

    @EpoxyAttribute
    @RawRes
    var resRaw: Int = 0

    override fun bind(binding: LayoutErrorBinding): Unit = binding.run {
        btnReload.setOnClickListener { onRetryClickListener() }
        lavError.setAnimation(resRaw)
        tvErrorMessage.text = message
        lavError.playAnimation()
    }

    override fun unbind(binding: LayoutErrorBinding): Unit = binding.run {
        btnReload.setOnClickListener(null)
    }

    /**
     * Returns the same layout that the annotation names.
     */
    override fun getDefaultLayout(): Int = R.layout.layout_error
}

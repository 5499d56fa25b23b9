/*
 * Shows a Lottie progress animation as a list row. bind starts playback each time a view is bound,
 * and unbind cancels it, so a recycled view does not keep animating for a different row.
 */
package co.jalrovex.okidokiapp.ui.global.adapter.model

import android.widget.LinearLayout

import co.jalrovex.okidokiapp.R

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.lottie.LottieAnimationView

@EpoxyModelClass(layout = R.layout.item_loader)
abstract class PageProgressModel : EpoxyModel<LinearLayout>() {
    override fun bind(view: LinearLayout) {
        view.findViewById<LottieAnimationView>(R.id.lavProgress).playAnimation()
    }

    override fun unbind(view: LinearLayout) {
        view.findViewById<LottieAnimationView>(R.id.lavProgress).cancelAnimation()
    }
}

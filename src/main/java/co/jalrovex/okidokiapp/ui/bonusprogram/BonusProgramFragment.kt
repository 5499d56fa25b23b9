/*
 * Shows the bonus program text as rendered Markdown, driven by a Moxy presenter taken from the
 * fragment's Toothpick scope. The presenter calls back through the BonusProgramView methods:
 * setMDContent adds the rendered text, while showLoading and showError switch their overlay
 * layouts and start or stop the matching animations. The toolbar back button, the system back
 * action and the reload button all hand control back to the presenter.
 */
package co.jalrovex.okidokiapp.ui.bonusprogram

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentBonusProgramBinding
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.bonusprogram.BonusProgramPresenter
import co.jalrovex.okidokiapp.presentation.bonusprogram.BonusProgramView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.global.CustomMarkdown
import moxy.ktx.moxyPresenter

class BonusProgramFragment :
    BaseViewBindingFragment<FragmentBonusProgramBinding>(), BonusProgramView {

    private val presenter by moxyPresenter {
        scope.getInstance(
            BonusProgramPresenter::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarBonusProgram.setNavigationOnClickListener { presenter.onBackClick() }

        binding.layoutError.btnReload.setOnClickListener { presenter.restart() }
    }

    override fun setMDContent(text: String) {
        // A new Markwon instance is built on every call, and the text is parsed once here and
        // rendered when the TextView is created below.
        val markwon = CustomMarkdown(requireContext()).build()

        val node = markwon.parse(text)

        val container = binding.llBonusContent

        // The container is not cleared first, so each call adds another TextView below any earlier
        // content.
        container.addView(
            TextView(requireContext()).apply {
                val renderer = markwon.render(node)
                markwon.setParsedMarkdown(this, renderer)
                setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        )
    }

    override fun showLoading(show: Boolean) {
        // The overlay is shown or hidden first, and its animation only plays while the overlay is
        // visible.
        binding.layoutProgressBonus.root.visible(show)

        if (show) {
            binding.layoutProgressBonus.lavProgress.playAnimation()
        } else {
            binding.layoutProgressBonus.lavProgress.cancelAnimation()
        }
    }

    override fun showError(show: Boolean, message: String, animationRes: Int) {
        if (show) {
            binding.layoutError.root.visible()

            binding.layoutError.tvErrorMessage.setText(message)

            // The animation resource comes from the presenter, so each error kind can show its own
            // animation along with its message.
            binding.layoutError.lavError.setAnimation(animationRes)
            binding.layoutError.lavError.playAnimation()
        } else {
            // On hide, the message and animation resource are left as they were; only the layout
            // is hidden and the animation stopped.
            binding.layoutError.root.invisible()

            binding.layoutError.lavError.cancelAnimation()
        }
    }

    override fun onBackPressed() {
        presenter.onBackClick()
    }

    companion object {
        fun newInstance() = BonusProgramFragment()
    }
}

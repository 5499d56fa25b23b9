/*
 * Shows a markdown document chosen by a TypeInfo passed in the fragment arguments, with a Moxy
 * presenter driving the loading, error and text states. The TypeInfo is bound into the DI scope so
 * the presenter can obtain it, and it is read again to pick the toolbar title. Reload and
 * navigation clicks go to the presenter, which answers through setText, showLoading and showError.
 */
package co.jalrovex.okidokiapp.ui.conditions

import android.os.Bundle
import android.view.View
import androidx.annotation.RawRes
import androidx.core.os.bundleOf
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentConditionsBinding
import co.jalrovex.okidokiapp.domain.TypeInfo
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.conditions.ConditionsPresenter
import co.jalrovex.okidokiapp.presentation.conditions.ConditionsView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.global.CustomMarkdown
import io.noties.markwon.Markwon
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

class ConditionsFragment : BaseViewBindingFragment<FragmentConditionsBinding>(), ConditionsView {

    private val presenter by moxyPresenter {
        scope.getInstance(ConditionsPresenter::class.java)
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // The cast fails if the arguments lack TYPE_INFO, so the fragment must be created
                // through newInstance. Binding the instance lets ConditionsPresenter receive it
                // from this scope.
                bind(TypeInfo::class.java).toInstance(arguments?.getSerializable(TYPE_INFO) as TypeInfo)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutErrorDeliver.btnReload.setOnClickListener {
            presenter.loadInfo()
        }
        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        // Only POLICY gets the policy title; every other TypeInfo value falls back to the
        // terms-of-use title.
        binding.toolbar.title =
            (if (arguments?.getSerializable(TYPE_INFO) as TypeInfo == TypeInfo.POLICY) {
                resources.getString(R.string.login_phone_policy_title)
            } else {
                resources.getString(R.string.login_phone_terms_of_use_title)
            })
    }

    override fun setText(text: String) {
        // A new Markwon instance is built on each call. The text is parsed to a node, rendered to
        // a styled result and set on the content view.
        val markwon: Markwon = CustomMarkdown(requireContext()).build()
        val node = markwon.parse(text)
        markwon.setParsedMarkdown(binding.tvMdContent, markwon.render(node))
    }

    override fun showLoading(isLoading: Boolean) {
        // The animation plays only while the progress layout is shown, so it is not left running
        // once loading ends.
        binding.layoutProgress.root.visible(isLoading)

        if (isLoading) {
            binding.layoutProgress.lavProgress.playAnimation()
        } else {
            binding.layoutProgress.lavProgress.cancelAnimation()
        }
    }

    override fun showError(show: Boolean, message: String?, @RawRes animationRes: Int) {
        if (show) {
            binding.layoutErrorDeliver.root.visible()
            binding.layoutErrorDeliver.tvErrorMessage.text = message
            binding.layoutErrorDeliver.lavError.setAnimation(animationRes)
            binding.layoutErrorDeliver.lavError.playAnimation()
        } else {
            binding.layoutErrorDeliver.root.invisible()
            binding.layoutErrorDeliver.lavError.cancelAnimation()
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        private const val TYPE_INFO = "type_info"

        fun newInstance(type: TypeInfo) = ConditionsFragment().apply {
            arguments = bundleOf(TYPE_INFO to type)
        }
    }
}

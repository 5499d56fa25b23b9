/*
 * Shows the feedback form and forwards every user action to a Moxy-managed presenter, which
 * answers through the FeedbackView methods here. The screen switches between three states: a
 * loading animation, an error panel with a reload button, and the scrollable form. Each state
 * method hides the other two. Sending collects the four fields as non-null strings. The presenter
 * reports an invalid name, phone or e-mail through the error methods, and showCreationProgress
 * locks the send button while a request runs.
 */
package co.jalrovex.okidokiapp.ui.feedback

import android.os.Bundle
import android.view.View
import androidx.annotation.RawRes
import co.jalrovex.core.ui.addAfterTextChangedAction
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.hideKeyboard
import co.jalrovex.core.ui.makeLinks
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentFeedbackBinding
import co.jalrovex.okidokiapp.presentation.feedback.FeedbackPresenter
import co.jalrovex.okidokiapp.presentation.feedback.FeedbackView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import moxy.ktx.moxyPresenter

/**
 * The feedback form: name, phone, e-mail and message, with the privacy policy link; opened by the
 * drawer's cooperation item and the contacts tab's contact-us button.
 */
class FeedbackFragment : BaseViewBindingFragment<FragmentFeedbackBinding>(), FeedbackView {

    /**
     * The presenter is fetched from the DI scope inside moxyPresenter, so Moxy owns its lifetime
     * and it can outlive a recreated view.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(FeedbackPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
            // Reload asks for the profile again; setUserInfo or showProfileLoadError ends the
            // attempt.
            layoutError.btnReload.setOnClickListener { presenter.loadProfile() }
            tvPolicy.makeLinks(getString(R.string.feedback_policy_link) to View.OnClickListener {
                presenter.onPolicyClicked()
            })
            // A field's error goes as soon as it is edited.
            etName.addAfterTextChangedAction { tilName.error = null }
            etPhone.addAfterTextChangedAction { tilPhone.error = null }
            etEmail.addAfterTextChangedAction { tilEmail.error = null }
            btnSend.setOnClickListener {
                // Moving focus to the hidden view first takes it off the field being edited, and
                // the keyboard is then hidden from that view.
                vFakeFocus.requestFocus()
                vFakeFocus.hideKeyboard()
                // Null texts become empty strings. The comment has no error method, so only name,
                // phone and e-mail can show an error here.
                presenter.onSendClicked(
                    etName.text?.toString().orEmpty(),
                    etPhone.text?.toString().orEmpty(),
                    etEmail.text?.toString().orEmpty(),
                    etComment.text?.toString().orEmpty()
                )
            }
        }
    }

    override fun showProfileLoading() {
        binding.layoutError.root.gone()
        binding.svFeedback.gone()
        binding.pbProgress.root.visible()
        binding.pbProgress.lavProgress.playAnimation()
    }

    /**
     * Argument order is phone, name, email. All three are Strings, so a swapped call still
     * compiles.
     */
    override fun setUserInfo(phone: String, name: String, email: String) {
        binding.pbProgress.lavProgress.cancelAnimation()
        binding.pbProgress.root.gone()
        binding.layoutError.root.gone()
        binding.svFeedback.visible()
        binding.etPhone.setText(phone)
        binding.etName.setText(name)
        binding.etEmail.setText(email)
    }

    /**
     * rawRes picks the animation played beside the message.
     */
    override fun showProfileLoadError(message: String, @RawRes rawRes: Int) {
        binding.pbProgress.lavProgress.cancelAnimation()
        binding.pbProgress.root.gone()
        binding.svFeedback.gone()
        binding.layoutError.root.visible()
        binding.layoutError.tvErrorMessage.text = message
        binding.layoutError.lavError.setAnimation(rawRes)
        binding.layoutError.lavError.playAnimation()
    }

    override fun onNameError(message: String) {
        binding.tilName.error = message
    }

    override fun onPhoneError(message: String) {
        binding.tilPhone.error = message
    }

    override fun onEmailError(message: String) {
        binding.tilEmail.error = message
    }

    override fun showCreationProgress(show: Boolean) {
        // Disabling the button while progress shows stops a second send until the presenter calls
        // this with false.
        binding.btnSend.isEnabled = !show
        showOverlayProgress(show)
    }

    override fun onBackPressed() {
        // The system back action takes the same path as the toolbar arrow.
        presenter.onBackPressed()
    }

    companion object {
        fun newInstance() = FeedbackFragment()
    }
}

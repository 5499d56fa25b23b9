/*
 * A phone-entry login screen. It hands the typed phone to the presenter, which calls back
 * showPhoneError when it rejects the number. Back presses and privacy-policy taps are forwarded to
 * the presenter, which comes from this fragment's scope through Moxy.
 */
package co.jalrovex.okidokiapp.ui.login

import android.os.Bundle
import android.view.View
import co.jalrovex.core.ui.addAfterTextChangedAction
import co.jalrovex.core.ui.hideKeyboard
import co.jalrovex.core.ui.makeLinks
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentLoginPhoneBinding
import co.jalrovex.okidokiapp.presentation.login.LoginPhonePresenter
import co.jalrovex.okidokiapp.presentation.login.LoginPhoneView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import moxy.ktx.moxyPresenter

class LoginPhoneFragment : BaseViewBindingFragment<FragmentLoginPhoneBinding>(), LoginPhoneView {

    private val presenter: LoginPhonePresenter by moxyPresenter { scope.getInstance(LoginPhonePresenter::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The toolbar arrow takes the same path as the system back, ending in the presenter.
            toolbar.setNavigationOnClickListener { onBackPressed() }
            // Editing clears a shown phone error.
            etPhone.addAfterTextChangedAction { tilPhone.error = null }
            btnSendCode.setOnClickListener {
                // The keyboard is hidden before the presenter acts, and the text is sent as typed;
                // any check is left to the presenter.
                etPhone.hideKeyboard()
                presenter.onSendCodeClicked(etPhone.text.toString())
            }
            // Only the policy-link text inside the label becomes clickable.
            tvPrivacyPolicy.makeLinks(
                getString(R.string.login_phone_policy_link) to View.OnClickListener { presenter.onPrivacyPolicyClicked() }
            )
        }
    }

    override fun onBackPressed() = presenter.onBackPressed()

    override fun showPhoneError() {
        // The error stays shown until the field is next edited.
        binding.tilPhone.error = getString(R.string.login_phone_error)
    }

    companion object {
        fun newInstance() = LoginPhoneFragment()
    }
}

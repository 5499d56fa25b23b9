/*
 * Login screen where the user types a four-character code, confirms it, or asks for it to be
 * resent. User actions go to a presenter obtained through moxy. The presenter drives the screen
 * back through the LoginCodeView methods, which set the error, loading state, countdown text and
 * resend progress. Confirm is enabled only while the field holds exactly four characters, and this
 * is checked on every edit and on resume.
 */
package co.jalrovex.okidokiapp.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentLoginCodeBinding
import co.jalrovex.core.ui.hideKeyboard
import co.jalrovex.okidokiapp.presentation.login.LoginCodePresenter
import co.jalrovex.okidokiapp.presentation.login.LoginCodeView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import moxy.ktx.moxyPresenter

class LoginCodeFragment : BaseViewBindingFragment<FragmentLoginCodeBinding>(), LoginCodeView {

    private val presenter: LoginCodePresenter by moxyPresenter { scope.getInstance(LoginCodePresenter::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnConfirm.setOnClickListener { presenter.complete(etCode.text.toString()) }
            btnResendCode.setOnClickListener { presenter.resendCode() }
            etCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Any edit first clears a previous code error. Reaching four characters hides
                    // the keyboard and enables confirm, and any other length disables it.
                    tilCode.error = null

                    if (editable != null && editable.length == 4) etCode.hideKeyboard()
                    btnConfirm.isEnabled = editable != null && editable.length == 4
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the four-character rule on resume, so the button matches whatever text the
        // field already holds.
        binding.btnConfirm.isEnabled = binding.etCode.length() == 4
    }

    override fun onBackPressed() = presenter.onBackPressed()

    override fun setTitle(title: String) {
        binding.tvCodeHint.text = title
    }

    override fun showCodeError() {
        binding.tilCode.error = getString(R.string.login_code_error)
    }

    override fun showLoading(show: Boolean) {
        with(binding) {
            // While loading, both the input and confirm are disabled. When show is false, confirm
            // is re-enabled without checking the code length.
            btnConfirm.isEnabled = !show
            etCode.isEnabled = !show
        }
    }

    /**
     * Shows the countdown text on the resend button and keeps the button disabled until
     * showResendButton runs.
     */
    override fun updateTimer(time: String) {
        with(binding) {
            pbResendProgress.gone()
            btnResendCode.visible()

            btnResendCode.text = time
            btnResendCode.isEnabled = false
        }
    }

    override fun showResendButton() {
        with(binding) {
            pbResendProgress.gone()
            btnResendCode.visible()

            btnResendCode.isEnabled = true
            btnResendCode.text = getString(R.string.login_code_resend)
        }
    }

    /**
     * Swaps the resend button for a progress bar. The button becomes invisible rather than gone,
     * so its space stays reserved.
     */
    override fun showResendProgress() {
        with(binding) {
            pbResendProgress.visible()
            btnResendCode.invisible()
        }
    }

    companion object {
        fun newInstance() = LoginCodeFragment()
    }
}

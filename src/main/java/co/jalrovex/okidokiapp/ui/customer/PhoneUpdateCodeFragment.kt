/*
 * Screen for entering a four-character confirmation code after a phone change, forwarding confirm,
 * resend and back actions to a Moxy presenter. The presenter drives the resend area through
 * updateTimer, showResendButton and showResendProgress. These switch between a disabled countdown
 * label, an enabled resend button and a progress bar. Field errors arrive through onCodeError and
 * are cleared on the next edit.
 */
package co.jalrovex.okidokiapp.ui.customer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentPhoneUpdateCodeBinding
import co.jalrovex.core.ui.hideKeyboard
import co.jalrovex.okidokiapp.presentation.customer.PhoneUpdateCodePresenter
import co.jalrovex.okidokiapp.presentation.customer.PhoneUpdateCodeView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import moxy.ktx.moxyPresenter

class PhoneUpdateCodeFragment : BaseViewBindingFragment<FragmentPhoneUpdateCodeBinding>(),
    PhoneUpdateCodeView {
    private val presenter by moxyPresenter {
        scope.getInstance(PhoneUpdateCodePresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnConfirm.setOnClickListener {
            presenter.onDoneClick(
                code = binding.etCode.text.toString()
            )
        }

        binding.btnResendCode.setOnClickListener {
            presenter.resendCode()
        }

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the previous error. At length 4 the keyboard is hidden and
                // confirm is enabled; any other length, for example 3 or 5, disables confirm.
                binding.tilCode.error = null

                if (s?.length == 4) {
                    binding.etCode.hideKeyboard()
                }

                binding.btnConfirm.isEnabled = s?.length == 4
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the length rule on resume to cover text already in the field when the screen
        // returns.
        binding.btnConfirm.isEnabled = binding.etCode.length() == 4
    }

    override fun onBackPressed() {
        // Hides the keyboard before the presenter handles back navigation, so it is not left open
        // over the next screen.
        binding.etCode.hideKeyboard()
        presenter.onBackPressed()
    }

    // presenter handlers
    override fun onCodeError(message: String) {
        binding.tilCode.error = message
    }

    override fun updateTimer(timer: String) {
        binding.pbResendProgress.gone()
        binding.btnResendCode.visible()

        // The timer text replaces the button label, and the button stays disabled until
        // showResendButton enables it again.
        binding.btnResendCode.text = timer
        binding.btnResendCode.isEnabled = false
    }

    override fun showResendButton() {
        binding.pbResendProgress.gone()
        binding.btnResendCode.visible()

        binding.btnResendCode.isEnabled = true
        binding.btnResendCode.text = getString(R.string.login_code_resend)
    }

    override fun showResendProgress() {
        binding.pbResendProgress.visible()
        binding.btnResendCode.invisible()
    }

    override fun setTitle(title: String) {
        binding.tvCodeHint.text = title
    }

    companion object {
        fun newInstance() = PhoneUpdateCodeFragment()
    }
}

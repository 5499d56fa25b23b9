/*
 * Collects a new phone number and sends the typed text to the presenter with the keyboard hidden;
 * the field's error clears as soon as the text changes.
 */
package co.jalrovex.okidokiapp.ui.customer

import android.os.Bundle
import android.view.View
import co.jalrovex.core.ui.addAfterTextChangedAction
import co.jalrovex.core.ui.hideKeyboard
import co.jalrovex.okidokiapp.databinding.FragmentPhoneUpdateBinding
import co.jalrovex.okidokiapp.presentation.customer.PhoneUpdatePresenter
import co.jalrovex.okidokiapp.presentation.customer.UserInfoUpdateView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import moxy.ktx.moxyPresenter

/**
 * The new phone of a phone change; the code step follows.
 */
class PhoneUpdateFragment : BaseViewBindingFragment<FragmentPhoneUpdateBinding>(), UserInfoUpdateView {

    private val presenter by moxyPresenter { scope.getInstance(PhoneUpdatePresenter::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            etPhone.addAfterTextChangedAction { tilPhone.error = null }
            toolbar.setNavigationOnClickListener { onBackPressed() }
            // The text goes to the presenter as typed; errors come back through showError and stay
            // on the field until the next edit.
            btnSendCode.setOnClickListener {
                etPhone.hideKeyboard()
                presenter.onSendCodeClicked(etPhone.text.toString())
            }
        }
    }

    /**
     * Hides the keyboard before the presenter handles the back step.
     */
    override fun onBackPressed() {
        binding.etPhone.hideKeyboard()
        presenter.onBackPressed()
    }

    /**
     * The screen only ever changes the phone; its texts are in the layout.
     */
    override fun setPurpose(purpose: UpdatePurpose) = Unit

    override fun showError(message: String) {
        binding.tilPhone.error = message
    }

    companion object {
        fun newInstance() = PhoneUpdateFragment()
    }
}

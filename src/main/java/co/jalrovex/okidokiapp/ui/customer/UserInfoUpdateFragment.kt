/*
 * Edits a name or an email. The purpose from the arguments is bound into the DI scope that the
 * presenter comes from, and setPurpose sets the title, hint and keyboard for it. The field starts
 * from the value argument, its error clears on the next edit, and the saved text goes to the
 * presenter as typed.
 */
package co.jalrovex.okidokiapp.ui.customer

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import co.jalrovex.core.ui.addAfterTextChangedAction
import co.jalrovex.core.ui.hideKeyboard
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentUserInfoUpdateBinding
import co.jalrovex.okidokiapp.presentation.customer.UserInfoUpdatePresenter
import co.jalrovex.okidokiapp.presentation.customer.UserInfoUpdateView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

/**
 * Edits one profile field (the purpose argument), starting from its current value.
 */
class UserInfoUpdateFragment : BaseViewBindingFragment<FragmentUserInfoUpdateBinding>(), UserInfoUpdateView {

    private val presenter by moxyPresenter { scope.getInstance(UserInfoUpdatePresenter::class.java) }

    /**
     * newInstance always stores a purpose; without arguments or that key, the cast to the non-null
     * type throws.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                bind(UpdatePurpose::class.java).toInstance(arguments?.getSerializable(ARG_PURPOSE) as UpdatePurpose)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The argument fills the field only when it is empty, so restored text stays.
            if (etText.text.isNullOrBlank()) {
                etText.setText(arguments?.getString(ARG_VALUE))
            }
            etText.addAfterTextChangedAction { tilText.error = null }
            toolbar.setNavigationOnClickListener { onBackPressed() }
            // Hides the keyboard, then sends the text unchanged; errors come back through
            // showError.
            btnSave.setOnClickListener {
                etText.hideKeyboard()
                presenter.onSaveClicked(etText.text.toString())
            }
        }
    }

    override fun onBackPressed() {
        binding.etText.hideKeyboard()
        presenter.onBackPressed()
    }

    /**
     * Only EMAIL gets the email keyboard and texts; NAME and PHONE both take the name title, the
     * name hint and capitalised words.
     */
    override fun setPurpose(purpose: UpdatePurpose) {
        with(binding) {
            when (purpose) {
                UpdatePurpose.EMAIL -> {
                    toolbar.title = getString(R.string.user_info_email_title)
                    tilText.hint = getString(R.string.user_info_email_hint)
                    etText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
                else -> {
                    toolbar.title = getString(R.string.user_info_name_title)
                    tilText.hint = getString(R.string.user_info_name_hint)
                    etText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                }
            }
        }
    }

    override fun showError(message: String) {
        binding.tilText.error = message
    }

    companion object {
        private const val ARG_PURPOSE = "purpose"
        private const val ARG_VALUE = "value"

        /**
         * The enum is stored as a Serializable, which installModules reads back; a null value
         * leaves the field empty.
         */
        fun newInstance(purpose: UpdatePurpose, value: String?) = UserInfoUpdateFragment().apply {
            arguments = bundleOf(ARG_PURPOSE to purpose, ARG_VALUE to value)
        }
    }
}

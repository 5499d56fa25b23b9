/*
 * Asks for the user's email during registration. It prefills the field from the "email" argument
 * given to newInstance and sends save, skip and back actions to RegistrationEmailPresenter.
 */
package co.jalrovex.okidokiapp.ui.registration

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import co.jalrovex.okidokiapp.databinding.FragmentRegistrationEmailBinding
import co.jalrovex.okidokiapp.presentation.registration.RegistrationEmailPresenter
import co.jalrovex.okidokiapp.presentation.registration.RegistrationEmailView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment

import moxy.ktx.moxyPresenter

class RegistrationEmailFragment : BaseViewBindingFragment<FragmentRegistrationEmailBinding>(), RegistrationEmailView {

	private val presenter by moxyPresenter { scope.getInstance(RegistrationEmailPresenter::class.java) }

	companion object {

		fun newInstance(email: String?) = RegistrationEmailFragment().apply {
			arguments = bundleOf("email" to email)
		}

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.run {

			// Prefill only an empty field, so text the user typed, or text the view restored after
			// recreation, is not overwritten by the argument.
			if (etEmail.text.isNullOrBlank()) {
				etEmail.setText(arguments?.getString("email"))
			}

			// Save btn
			btnSave.setOnClickListener {
				presenter.onSaveClicked(etEmail.text.toString())
			}

			// Skip btn
			btnSkip.setOnClickListener {
				presenter.onSkipClicked()
			}

		}

	}

	override fun onBackPressed() {
		// Back presses are passed to the presenter.
		presenter.onBackPressed()
	}

}

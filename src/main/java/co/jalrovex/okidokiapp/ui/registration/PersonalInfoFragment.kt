/*
 * Collects a user's name, gender and birthday during registration and forwards each input to
 * PersonalInfoPresenter. The presenter pushes display values back through setName, setGender,
 * setBirthday and showDatePicker. The optional ProfileModel given to newInstance travels in the
 * fragment arguments. installModules binds it into the fragment's scope wrapped in
 * PrimitiveWrapper, and the presenter is taken from that same scope.
 */
package co.jalrovex.okidokiapp.ui.registration

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper
import co.jalrovex.core.ui.addDropDown
import co.jalrovex.core.ui.initClickListener
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentRegistrationPersonalInfoBinding
import co.jalrovex.okidokiapp.domain.Gender
import co.jalrovex.okidokiapp.presentation.ProfileModel
import co.jalrovex.okidokiapp.presentation.registration.PersonalInfoPresenter
import co.jalrovex.okidokiapp.presentation.registration.PersonalInfoView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment

import moxy.ktx.moxyPresenter

import org.joda.time.LocalDate

import toothpick.Scope
import toothpick.config.Module

class PersonalInfoFragment : BaseViewBindingFragment<FragmentRegistrationPersonalInfoBinding>(), PersonalInfoView {

    private val presenter by moxyPresenter { scope.getInstance(PersonalInfoPresenter::class.java) }

    companion object {

        fun newInstance(model: ProfileModel?) = PersonalInfoFragment().apply {
            arguments = bundleOf("profile" to model)
        }

    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // If the arguments are missing or hold no profile, PrimitiveWrapper wraps null.
                val model = arguments?.getParcelable<ProfileModel>("profile")
                bind(PrimitiveWrapper::class.java).toInstance(PrimitiveWrapper(model))
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            etBirthday.initClickListener {
                presenter.onBirthdayClicked()
            }

            // Gender selection
            etGender.run {
                // Each entry pairs a Gender ordinal with its label, and the chosen index is mapped
                // back through Gender.values(), so the index must match the enum ordinal.
                addDropDown(
                    listOf(
                        Gender.MALE.ordinal to getString(R.string.male),
                        Gender.FEMALE.ordinal to getString(R.string.female)
                    )
                ) { index -> presenter.onGenderSelected(Gender.values()[index]) }
            }

            // Save button
            btnSave.setOnClickListener {
                presenter.onDoneClicked(etName.text.toString())
            }

            // Skip button
            btnSkip.setOnClickListener {
                presenter.onSkipClicked()
            }

        }

    }

    override fun setName(name: String?) {
        binding.etName.setText(name)
    }

    override fun showDatePicker(date: LocalDate?) {
        // Joda months run from 1 to 12 and the picker's from 0 to 11. A stored March (3) opens the
        // picker at 2, and picking month 2 yields LocalDate month 3. With no date the picker
        // starts at 1 January 2000.
        DatePickerDialog(
            requireContext(),
            { _, year, month, day -> presenter.onBirthdayPicked(LocalDate(year, month + 1, day)) },
            date?.year ?: 2000,
            (date?.monthOfYear ?: 1) - 1,
            date?.dayOfMonth ?: 1
        ).show()
    }

    override fun setGender(gender: String?) {
        binding.etGender.setText(gender)
    }

    override fun setBirthday(birthday: String?) {
        binding.etBirthday.setText(birthday)
    }

}

/*
 * Edits one delivery address through a presenter picked by the edit type, ADD or EDIT. The field
 * values leave the view only on Save, when all five texts go to updateAddress. The presenter
 * answers with field errors, the loader, or filled-in fields. The street field cannot be typed in;
 * it opens the search dialog as a child fragment, and the chosen street comes back through
 * OnStreetSelectedListener to the presenter.
 */
package co.jalrovex.okidokiapp.ui.address

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import co.jalrovex.core.ui.addAfterTextChangedAction
import co.jalrovex.core.ui.hideKeyboard
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentNewAddressBinding
import co.jalrovex.okidokiapp.domain.StreetEntity
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.model.AddressEditType
import co.jalrovex.okidokiapp.presentation.ordering.AddAddressPresenter
import co.jalrovex.okidokiapp.presentation.ordering.BaseNewAddressPresenter
import co.jalrovex.okidokiapp.presentation.ordering.EditAddressPresenter
import co.jalrovex.okidokiapp.presentation.ordering.NewAddressView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import moxy.ktx.moxyPresenter

/**
 * The address form, for a new address or for the editable one (the edit type argument picks the
 * presenter). The street is picked in the street search dialog.
 */
class NewAddressFragment : BaseViewBindingFragment<FragmentNewAddressBinding>(), NewAddressView,
    StreetsSearchDialogFragment.OnStreetSelectedListener {

    /**
     * If the arguments are missing, the cast of null to this non-null type throws, exactly as with
     * the screen type in AddressesFragment.
     */
    private val editType: AddressEditType
        get() = arguments?.getSerializable(ARG_EDIT_TYPE) as AddressEditType

    /**
     * Created once and kept by Moxy; ADD and EDIT map to two presenters that both extend
     * BaseNewAddressPresenter.
     */
    private val presenter: BaseNewAddressPresenter by moxyPresenter {
        when (editType) {
            AddressEditType.ADD -> scope.getInstance(AddAddressPresenter::class.java)
            AddressEditType.EDIT -> scope.getInstance(EditAddressPresenter::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.title = getString(
                if (editType == AddressEditType.EDIT) R.string.new_address_edit_title else R.string.new_address_add_title
            )
            // The toolbar arrow goes through onBackPressed, so it behaves the same as the system
            // back button.
            toolbar.setNavigationOnClickListener { onBackPressed() }
            // Delete is shown only when editing; in ADD mode it stays hidden, although it still
            // has its click listener.
            ivDelete.visible(editType == AddressEditType.EDIT)
            ivDelete.setOnClickListener { presenter.deleteAddress() }
            // The street is not typed: a tap opens the search.
            etStreet.isFocusable = false
            etStreet.setOnClickListener { presenter.onStreetClicked() }
            // Any change to the house text clears its error at once, while the street error is
            // cleared only by setStreet.
            etHouse.addAfterTextChangedAction { tilHouse.error = null }
            btnSave.setOnClickListener {
                // The texts are passed raw and unchecked; the outcome of the checks comes back
                // through onStreetError and onHouseError.
                etHouse.hideKeyboard()
                presenter.updateAddress(
                    etStreet.text.toString(),
                    etHouse.text.toString(),
                    etApartment.text.toString(),
                    etEntrance.text.toString(),
                    etFloor.text.toString()
                )
            }
        }
    }

    override fun onBackPressed() = presenter.onBackPressed()

    /**
     * Called by the child search dialog just before it dismisses itself.
     */
    override fun onStreetSelected(street: StreetEntity) = presenter.onStreetSelected(street)

    override fun setStreet(streetStr: String) {
        with(binding) {
            etStreet.setText(streetStr)
            // A new street value removes any street error left from an earlier save.
            tilStreet.error = null
        }
    }

    override fun onStreetError(message: String) {
        binding.tilStreet.error = message
    }

    override fun onHouseError(message: String) {
        binding.tilHouse.error = message
    }

    /**
     * While the loader shows, both Save and Delete are disabled, so the view cannot start a second
     * update or delete.
     */
    override fun showLoader(show: Boolean) {
        with(binding) {
            pbLoader.visible(show)
            btnSave.isEnabled = !show
            ivDelete.isEnabled = !show
        }
    }

    /**
     * All five fields are overwritten at once; setting the house text also fires its text watcher,
     * which clears the house error.
     */
    override fun setAddress(streetStr: String, houseStr: String, apartmentStr: String, entranceStr: String, floorStr: String) {
        with(binding) {
            etStreet.setText(streetStr)
            etHouse.setText(houseStr)
            etApartment.setText(apartmentStr)
            etEntrance.setText(entranceStr)
            etFloor.setText(floorStr)
        }
    }

    override fun showSearchAddressDialog(street: String) {
        // The dialog goes on childFragmentManager so that its parentFragment is this fragment,
        // which it needs to reach this scope and this listener.
        StreetsSearchDialogFragment.newInstance(street).show(childFragmentManager, STREET_SEARCH_TAG)
    }

    companion object {
        private const val ARG_EDIT_TYPE = "edit_type"
        /**
         * The tag of the search dialog in the child fragment manager.
         */
        private const val STREET_SEARCH_TAG = "street_search"

        fun newInstance(editType: AddressEditType) = NewAddressFragment().apply {
            arguments = bundleOf(ARG_EDIT_TYPE to editType)
        }
    }
}

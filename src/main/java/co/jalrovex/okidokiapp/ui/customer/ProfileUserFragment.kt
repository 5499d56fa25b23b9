/*
 * Shows and edits the signed-in customer's profile as the passive view of a Moxy presenter. Taps
 * on rows, links, toolbar items and dialog buttons are forwarded to the presenter, and the
 * presenter calls back through the ProfileUserView methods to fill in fields and to switch between
 * the progress, content and error layouts. Each of those switches shows exactly one of the three
 * layouts and hides the other two. The invisible vFakeFocus view takes focus on resume, after taps
 * outside the name field and after the gender popup closes, so no text field keeps focus or the
 * keyboard.
 */
package co.jalrovex.okidokiapp.ui.customer

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import co.jalrovex.core.ui.makeLinks
import co.jalrovex.core.ui.toFormattedString
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentProfileUserBinding
import co.jalrovex.okidokiapp.domain.Gender
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.extensions.formatPhone
import co.jalrovex.core.ui.hideKeyboard
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.customer.ProfileUserPresenter
import co.jalrovex.okidokiapp.presentation.customer.ProfileUserView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import com.google.android.material.button.MaterialButton
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import moxy.ktx.moxyPresenter

class ProfileUserFragment :
    BaseViewBindingFragment<FragmentProfileUserBinding>(),
    ProfileUserView,
    DatePickerDialog.OnDateSetListener {

    /**
     * moxyPresenter hands the presenter's lifecycle to Moxy, and the instance itself comes from
     * scope.getInstance when Moxy first asks for it.
     */
    private val presenter: ProfileUserPresenter by moxyPresenter {
        scope.getInstance(ProfileUserPresenter::class.java)
    }

    // Drops focus from the name field when the user taps outside of it
    @SuppressLint("ClickableViewAccessibility")
    private val touchInterceptor = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN && binding.etName.isFocused) {
            // getGlobalVisibleRect and rawX/rawY are both in screen coordinates, so they can be
            // compared directly. For example, if the field spans y 200..260 and the tap is at rawY
            // 500, the tap is outside the field and focus is dropped.
            val outRect = Rect()
            binding.etName.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                onScreenClicked()
            }
        }
        // Returning false leaves the touch unconsumed, so it still reaches the view that was
        // actually tapped.
        false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            flTouchInterceptor.setOnTouchListener(touchInterceptor)

            layoutError.btnReload.setOnClickListener {
                presenter.loadProfile()
            }
            srlRefresh.setOnRefreshListener {
                presenter.refresh()
            }
            btnLogout.setOnClickListener {
                showLogoutAlert()
            }
            tvBirthdayAlert.makeLinks(
                getString(R.string.profile_birthday_alert_link) to View.OnClickListener { presenter.onBirthdayAlertClicked() }
            )
            tvBonusDetails.makeLinks(
                getString(R.string.profile_bonus_details_link) to View.OnClickListener { presenter.onBonusLinkClicked() }
            )
            toolbar.setNavigationOnClickListener { presenter.onMenuClicked() }
            // The menu is inflated in code, so action_call must exist in menu_call. Otherwise
            // findItem yields null and setting the listener throws.
            toolbar.inflateMenu(R.menu.menu_call)
            toolbar.menu.findItem(R.id.action_call).setOnMenuItemClickListener {
                presenter.onCallClicked()
                // Returning true marks the menu click as handled.
                true
            }
            vName.setOnClickListener { presenter.onNameClicked() }
            vEmail.setOnClickListener { presenter.onEmailClicked() }
            vPhone.setOnClickListener { presenter.onPhoneUpdateClick() }
            vBirthday.setOnClickListener { presenter.onBirthdayClicked() }
            vGender.setOnClickListener { presenter.onGenderClicked() }
            addresses.root.setOnClickListener { presenter.onAddressesDeliveryClicked() }
            // Unlike the other rows, deleting the account goes through a confirmation dialog
            // before the presenter is told.
            btnDeleteAccount.setOnClickListener { onDeleteAccountClicked() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Moving focus to the placeholder view on every resume stops the first text field from
        // taking focus and opening the keyboard when the screen returns.
        binding.vFakeFocus.requestFocus()
    }

    override fun setGender(genderStr: String?) {
        binding.etGender.setText(genderStr)
    }

    @SuppressLint("SetTextI18n")
    override fun setProfileInfo(profile: ProfileEntity) {
        binding.apply {
            etName.setText(profile.name)
            etPhone.setText(profile.phone.formatPhone())
            etEmail.setText(profile.email)
            // A value is whole when subtracting its truncated Int leaves 0.0. For 12.0 the text is
            // "12 " plus the plural form for 12. For 12.5 it is the formatted number followed by
            // the generic bonus label.
            val isIntBonus = profile.bonusPoints - profile.bonusPoints.toInt() == 0.0
            tvBonus.text = if(isIntBonus) "${profile.bonusPoints.toInt()} " +
                resources.getQuantityString(R.plurals.bonus, profile.bonusPoints.toInt())
            else "${profile.bonusPoints.toFormattedString()} ${getString(R.string.profile_bonus)} "

            // Loaded data switches to the content layout and hides the progress and error layouts.
            layoutProgress.root.visible(false)
            srlRefresh.visible(true)
            layoutError.root.visible(false)
        }
    }

    override fun showProfileLoading() {
        binding.apply {
            layoutProgress.root.visible(true)
            srlRefresh.visible(false)
            layoutError.root.visible(false)
        }
    }

    /**
     * The error layout gets the message and the animation resource, and the animation is restarted
     * each time.
     */
    override fun showProfileLoadError(message: String, animationRes: Int) {
        binding.apply {
            layoutProgress.root.visible(false)
            srlRefresh.visible(false)
            layoutError.root.visible(true)
            layoutError.tvErrorMessage.text = message
            layoutError.lavError.setAnimation(animationRes)
            layoutError.lavError.playAnimation()
        }
    }

    /**
     * Reuses the error layout with fixed text. The animation is not set here, so whatever was last
     * loaded into it stays.
     */
    override fun showUnauthorizedMessage() {
        binding.apply {
            layoutProgress.root.visible(false)
            srlRefresh.visible(false)
            layoutError.root.visible(true)
            layoutError.tvErrorMessage.text = getString(R.string.not_authorized)
        }
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        binding.apply {
            srlRefresh.isRefreshing = isRefreshing
            // While a refresh runs, logout and editing the name are disabled, and both come back
            // when it ends.
            btnLogout.isEnabled = !isRefreshing
            etName.isEnabled = !isRefreshing
        }
    }

    override fun showBirthDatePicker() {
        val datePickerDialog = DatePickerDialog.newInstance(this)
        // Capping at the current date keeps future birthdays out of the picker.
        datePickerDialog.maxDate = Calendar.getInstance()
        datePickerDialog.showYearPickerFirst(true)
        // The picker is shown on the activity's fragment manager rather than childFragmentManager;
        // activity!! throws if the fragment is detached.
        datePickerDialog.show(activity!!.supportFragmentManager, "BirthDate")
    }

    override fun setBirthday(birthdayStr: String?) {
        with(binding.etBirthday) {
            setText(birthdayStr)
            // The field stays enabled only while no birthday is known. Once a date string arrives,
            // it is locked.
            isEnabled = birthdayStr == null
        }
    }

    override fun onDateSet(view: DatePickerDialog, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's year, month and day are passed on unchanged, in the picker's own month
        // numbering.
        presenter.onBirthdayPicked(year, month, dayOfMonth)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    private fun onScreenClicked() {
        binding.apply {
            // Moving focus to the placeholder view first clears the name field's focus before the
            // keyboard is hidden.
            vFakeFocus.requestFocus()
            etName.hideKeyboard()
        }
    }

    override fun showGenderPicker() {
        val popupMenu = PopupMenu(requireContext(), binding.tilGender)
        // The item ids 0 and 1 are what the click listener maps back: 0 becomes MALE and any other
        // id becomes FEMALE.
        popupMenu.menu.add(0, 0, 0, R.string.male)
        popupMenu.menu.add(0, 1, 0, R.string.female)
        // Also runs when the popup closes without a choice, so focus is restored either way.
        popupMenu.setOnDismissListener {
            binding.vFakeFocus.requestFocus()
        }
        popupMenu.setOnMenuItemClickListener {
            presenter.onGenderPicked(if (it.itemId == 0) Gender.MALE else Gender.FEMALE)
            binding.vFakeFocus.requestFocus()
            true
        }
        popupMenu.show()
    }

    private fun showLogoutAlert() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        // Inflated without a parent because the dialog supplies the container.
        val layout = inflater.inflate(R.layout.dialog_logout, null)
        builder.setView(layout)
        // The dialog is created before the button listeners are set so that they can capture it
        // and dismiss it.
        val dialog = builder.create()

        layout.findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }
        layout.findViewById<MaterialButton>(R.id.btnConfirm).setOnClickListener {
            // The presenter is notified first, and then the dialog closes.
            presenter.onLogoutClick()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun onDeleteAccountClicked() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        // Same confirm pattern as logout. The layout must contain btnCancel and btnConfirm, or
        // findViewById returns null and setting the listener throws.
        val layout = inflater.inflate(R.layout.dialog_delete_account, null)
        builder.setView(layout)
        val dialog = builder.create()

        layout.findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }
        layout.findViewById<MaterialButton>(R.id.btnConfirm).setOnClickListener {
            presenter.onDeleteAccountClicked()
            dialog.dismiss()
        }
        dialog.show()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment starts with no state passed in.
         */
        fun newInstance(): ProfileUserFragment {
            return ProfileUserFragment()
        }
    }
}

/*
 * Review form driven by RatePresenter. It first loads the user's profile, showing progress, an
 * error layout or the form, and setUserInfo fills in the name, phone and e-mail. Send gathers the
 * text fields and the rating and hands them to the presenter. The error methods then mark single
 * fields, and showLoading locks the send button. The topic is chosen from the drop-down set by
 * setTopics or set by name through setSelectedTopic, which also clears its error.
 */
package co.jalrovex.okidokiapp.ui.rate

import android.os.Bundle
import android.view.View
import androidx.annotation.RawRes
import co.jalrovex.core.ui.addAfterTextChangedAction
import co.jalrovex.core.ui.addDropDown
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.hideKeyboard
import co.jalrovex.core.ui.makeLinks
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentRateBinding
import co.jalrovex.okidokiapp.presentation.rate.RatePresenter
import co.jalrovex.okidokiapp.presentation.rate.RateView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import moxy.ktx.moxyPresenter

/**
 * The review form: stars, topic, name, phone, e-mail and text, with the privacy policy link;
 * opened by the drawer's rate-us item and the contacts tab's rate button. The topic field opens
 * the topic list.
 */
class RateFragment : BaseViewBindingFragment<FragmentRateBinding>(), RateView {

    private val presenter by moxyPresenter {
        // The presenter comes from this fragment's scope and is kept by Moxy across re-creation of
        // the view.
        scope.getInstance(RatePresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
            // Reload retries the profile load, not the send.
            layoutError.btnReload.setOnClickListener { presenter.loadProfile() }
            // The rate_policy_link text inside tvPolicy becomes clickable and reports to the
            // presenter.
            tvPolicy.makeLinks(getString(R.string.rate_policy_link) to View.OnClickListener {
                presenter.onPolicyClicked()
            })
            // A tap on the topic field is reported to the presenter rather than handled here.
            etCategory.setOnClickListener { presenter.onTopicClicked() }
            // A field's error goes as soon as it is edited.
            etName.addAfterTextChangedAction { tilName.error = null }
            // The phone, comment and topic fields have no such watcher; the topic error is cleared
            // in setSelectedTopic instead.
            etEmail.addAfterTextChangedAction { tilEmail.error = null }
            btnSend.setOnClickListener {
                // Focus moves to a helper view before the keyboard is hidden, so no text field
                // keeps focus after send.
                vFakeFocus.requestFocus()
                vFakeFocus.hideKeyboard()
                // Null text becomes an empty string, so the presenter always gets four non-null
                // strings and the rating from llRate.
                presenter.onSendClicked(
                    etName.text?.toString().orEmpty(),
                    etPhone.text?.toString().orEmpty(),
                    etEmail.text?.toString().orEmpty(),
                    etComment.text?.toString().orEmpty(),
                    llRate.rating
                )
            }
        }
    }

    override fun onNameError(message: String) {
        binding.tilName.error = message
    }

    override fun onEmailError(message: String) {
        binding.tilEmail.error = message
    }

    /**
     * The topic error stays until setSelectedTopic writes a topic.
     */
    override fun onReviewTopicError(message: String) {
        binding.tilCategory.error = message
    }

    override fun showProfileLoading() {
        // The whole form is hidden while the profile loads; only showUserInfo shows it again.
        binding.layoutError.root.gone()
        binding.svFeedback.gone()
        binding.pbProgress.root.visible()
        binding.pbProgress.lavProgress.playAnimation()
    }

    /**
     * The error layout replaces the form and reuses the same reload button, which retries the
     * profile load.
     */
    override fun showProfileLoadingError(message: String, @RawRes rawRes: Int) {
        binding.pbProgress.lavProgress.cancelAnimation()
        binding.pbProgress.root.gone()
        binding.svFeedback.gone()
        binding.layoutError.root.visible()
        binding.layoutError.tvErrorMessage.text = message
        binding.layoutError.lavError.setAnimation(rawRes)
        binding.layoutError.lavError.playAnimation()
    }

    override fun showUserInfo() {
        binding.pbProgress.lavProgress.cancelAnimation()
        binding.pbProgress.root.gone()
        binding.layoutError.root.gone()
        binding.svFeedback.visible()
    }

    override fun setUserInfo(phone: String, name: String, email: String) {
        // Writing these fields replaces whatever the user had typed in them.
        binding.etPhone.setText(phone)
        binding.etName.setText(name)
        binding.etEmail.setText(email)
    }

    override fun setSelectedTopic(name: String) {
        binding.etCategory.setText(name)
        binding.tilCategory.error = null
    }

    /**
     * The send button is disabled while the overlay progress shows, so a second send cannot start
     * during one.
     */
    override fun showLoading(show: Boolean) {
        binding.btnSend.isEnabled = !show
        showOverlayProgress(show)
    }

    /**
     * The topics as a drop-down on the topic field, in place of the topic list.
     */
    override fun setTopics(topics: List<Pair<Int, String>>) {
        // Picks are looked up by id, and an id with no matching pair is ignored. For example, with
        // topics (1, Food) and (2, Delivery), picking id 2 passes the pair (2, Delivery) to the
        // presenter.
        binding.etCategory.addDropDown(topics) { id ->
            topics.firstOrNull { it.first == id }?.let { presenter.onTopicSelected(it) }
        }
    }

    override fun onBackPressed() {
        // Toolbar navigation also calls the presenter, so both back paths reach it.
        presenter.onBackPressed()
    }

    companion object {
        fun newInstance() = RateFragment()
    }
}

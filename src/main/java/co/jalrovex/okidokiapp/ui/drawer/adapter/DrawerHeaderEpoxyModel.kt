/*
 * Renders the navigation drawer header in an Epoxy list. bind fills the user's name and bonus
 * balance from profile. It wires the orders, profile and login buttons to the supplied callbacks,
 * and switches between the guest block and the profile block according to showLoginButton. unbind
 * detaches the three click listeners so a recycled header keeps no callbacks from the previous
 * model.
 */
package co.jalrovex.okidokiapp.ui.drawer.adapter

import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.toFormattedString
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.LayoutDrawerHeaderBinding
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.extensions.isWhole
import co.jalrovex.okidokiapp.ui.global.adapter.ViewBindingEpoxyModelWithHolder

import com.airbnb.epoxy.EpoxyAttribute

abstract class DrawerHeaderEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutDrawerHeaderBinding>() {

    @EpoxyAttribute
    var showLoginButton = false

    @EpoxyAttribute
    var profile: ProfileEntity? = null

    @EpoxyAttribute
    lateinit var ordersClickListener: () -> Unit

    @EpoxyAttribute
    lateinit var profileClickListener: () -> Unit

    @EpoxyAttribute
    lateinit var loginClickListener: () -> Unit

    override fun bind(binding: LayoutDrawerHeaderBinding) {
        // With no profile, the name and balance views are not written at all; only the listeners
        // and the block visibility below are applied.
        profile?.let {
            // A null name sets the text to null rather than formatting the header template.
            binding.tvUserName.text = it.name?.let { name ->
                binding.root.context.getString(R.string.drawer_header_name, name)
            }

            // When isWhole holds, the points are truncated with toInt and that count picks the
            // plural form, so 5.0 gives "5" plus the plural for 5. Otherwise, as for 2.5, the
            // formatted number is paired with the fixed profile_bonus string.
            val bonusBalance =
                if (it.bonusPoints.isWhole()) {
                    "${it.bonusPoints.toInt()} ${
                        binding.root.context.resources.getQuantityString(
                            R.plurals.bonus,
                            it.bonusPoints.toInt()
                        )
                    }"
                } else {
                    "${it.bonusPoints.toFormattedString()} ${
                        binding.root.context.getString(R.string.profile_bonus)
                    }"
                }

            binding.tvBonusBalance.text =
                binding.root.context.getString(R.string.drawer_header_bonus_balance, bonusBalance)
        }

        binding.btnMyOrders.setOnClickListener {
            ordersClickListener()
        }

        binding.btnProfile.setOnClickListener {
            profileClickListener()
        }

        binding.btnLogin.setOnClickListener {
            loginClickListener()
        }

        if (showLoginButton) {
            binding.clGuestInfo.visible()
            binding.clProfileInfo.invisible()
        } else {
            binding.clGuestInfo.invisible()
            binding.clProfileInfo.visible()
        }
    }

    override fun unbind(binding: LayoutDrawerHeaderBinding) {
        binding.btnMyOrders.setOnClickListener(null)
        binding.btnProfile.setOnClickListener(null)
        binding.btnLogin.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.layout_drawer_header
}

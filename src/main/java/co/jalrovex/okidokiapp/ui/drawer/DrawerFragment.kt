/*
 * Renders the drawer list through one controller that outlives the view. Each view setter puts a
 * value on the controller, and each click is a reference to a presenter method. showLoginButton
 * and showProfileInfo switch between the login button and the profile. An unauthorized error
 * raises a login prompt dialog.
 */
package co.jalrovex.okidokiapp.ui.drawer

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.databinding.FragmentDrawerBinding
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.domain.SocialNetworkType
import co.jalrovex.okidokiapp.presentation.drawer.DrawerPresenter
import co.jalrovex.okidokiapp.presentation.drawer.DrawerView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.drawer.adapter.DrawerController
import moxy.ktx.moxyPresenter

/**
 * The side drawer of MainFragment: one list with the header, the catalog type switch, the menu,
 * the social networks and the featured product.
 */
class DrawerFragment : BaseViewBindingFragment<FragmentDrawerBinding>(), DrawerView {

    companion object {
        fun newInstance() = DrawerFragment()
    }

    private val presenter by moxyPresenter { scope.getInstance(DrawerPresenter::class.java) }

    /**
     * Built once per fragment instance, so its state survives a new view.
     */
    private val controller by lazy {
        // The nine callbacks are presenter method references, and the first model build is
        // requested as soon as the controller is created.
        DrawerController(
            presenter::onMenuItemClicked,
            presenter::onOrdersClicked,
            presenter::onProfileClicked,
            presenter::onLoginClicked,
            presenter::onCatalogTypeSelected,
            presenter::onFeaturedProductAddClicked,
            presenter::onFeaturedProductRemoveClicked,
            presenter::onFeaturedProductClicked,
            presenter::onSocialNetworkClicked
        ).also { it.requestModelBuild() }
    }

    /**
     * The prompt on screen, if any, kept so that a new prompt dismisses it first.
     */
    private var unauthorizedDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvDrawer.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDrawer.setController(controller)
    }

    /**
     * Detaches the adapter so the controller, which lives on, does not stay tied to the destroyed
     * list.
     */
    override fun onDestroyView() {
        binding.rvDrawer.adapter = null
        super.onDestroyView()
    }

    override fun setCatalogType(type: CatalogType) {
        controller.catalogType = type
    }

    override fun setFeaturedProduct(product: ProductEntity) {
        controller.recommendedProduct = product
    }

    /**
     * Any earlier prompt is dismissed first, so at most one is shown; confirm goes to the
     * presenter's login handler, and cancel only dismisses.
     */
    override fun showUnathorizedError() {
        unauthorizedDialog?.dismiss()
        unauthorizedDialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_auth_message)
            .setPositiveButton(R.string.dialog_auth_confirm) { _, _ -> presenter.onLoginClicked() }
            .setNegativeButton(R.string.dialog_auth_cancel) { _, _ -> unauthorizedDialog?.dismiss() }
            .show()
    }

    /**
     * Clears the profile while showing the login button; showProfileInfo sets both the other way.
     */
    override fun showLoginButton() {
        controller.profile = null
        controller.showLoginButton = true
    }

    override fun showProfileInfo(profile: ProfileEntity) {
        controller.profile = profile
        controller.showLoginButton = false
    }

    override fun setSocialNetworks(types: List<SocialNetworkType>) {
        controller.setSocialNetworkTypes(types)
    }
}

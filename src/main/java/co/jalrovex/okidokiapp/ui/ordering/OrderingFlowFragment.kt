/*
 * Container for the ordering flow. Its scope, prepared by FlowFragment, is extended with the order
 * address wizard, the restaurant flag taken from the fragment arguments and a singleton
 * OrderingInteractor. The flow opens on OrderingInfoScreen, and newInstance is the way to set the
 * flag.
 */
package co.jalrovex.okidokiapp.ui.ordering

import androidx.core.os.bundleOf
import co.jalrovex.core.mvp.ui.global.FlowFragment
import co.jalrovex.okidokiapp.domain.interactor.OrderingInteractor
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.ordering.AddressWizardPart
import co.jalrovex.okidokiapp.presentation.ordering.OrderAddressWizardPartImpl
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant
import ru.terrakok.cicerone.android.support.SupportAppScreen
import toothpick.Scope
import toothpick.config.Module

class OrderingFlowFragment : FlowFragment() {

    override fun installModules(scope: Scope) {
        // The base bindings are installed first, and this flow's own bindings are added on top of
        // them.
        super.installModules(scope)

        scope.installModules(
            object : Module() {
                init {
                    bind(AddressWizardPart::class.java).to(OrderAddressWizardPartImpl::class.java)
                    bind(PrimitiveWrapper::class.java)
                        .withName(IsRestaurant::class.java)
                        .toInstance(PrimitiveWrapper(arguments?.getBoolean(KEY_IS_RESTAURANT, false)))
                    // As a singleton in this scope, one interactor is shared by every screen
                    // injected from the flow.
                    bind(OrderingInteractor::class.java).singleton()
                }
            }
        )
    }

    override fun getLaunchScreen(): SupportAppScreen = Screens.OrderingInfoScreen

    companion object {
        private const val KEY_IS_RESTAURANT = "is_restaurant"

        fun newInstance(isRestaurant: Boolean) = OrderingFlowFragment().apply {
            arguments = bundleOf(
                KEY_IS_RESTAURANT to isRestaurant
            )
        }
    }
}

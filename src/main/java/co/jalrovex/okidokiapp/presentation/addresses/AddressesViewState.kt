/*
 * Moxy view-state proxy for the address screen. Each method wraps its call in a command, lets the
 * command's strategy update the replay queue, then forwards the call to every attached view. When
 * no view is attached, the call stops once the command is queued. The queued commands are replayed
 * when a view attaches, so the presenter can call these methods at any time.
 */
package co.jalrovex.okidokiapp.presentation.addresses

import co.jalrovex.okidokiapp.presentation.model.DeliveryAddressModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `AddressesView$$State` : MvpViewState<AddressesView>(), AddressesView {

    override fun showAddresses(addresses: List<DeliveryAddressModel>) {
        val command = ShowAddressesCommand(addresses)
        // beforeApply runs before the view check, so the command is queued even while no view is
        // attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAddresses(addresses) }

        // afterApply comes after delivery, so the strategy sees the queue only once the call has
        // reached the views.
        viewCommands.afterApply(command)
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoader() }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError() }

        viewCommands.afterApply(command)
    }

    override fun setSelectedAddress(addressId: Int) {
        val command = SetSelectedAddressCommand(addressId)
        viewCommands.beforeApply(command)

        // This command is queued under its own tag, "setSelectedAddress". Showing a new list,
        // loader or error therefore does not drop the current selection from replay.
        if (hasNotView()) return

        views.forEach { it.setSelectedAddress(addressId) }

        viewCommands.afterApply(command)
    }

    /**
     * The list, loader and error commands share the interface's "address" tag, so replay keeps only
     * the latest of them.
     */
    inner class ShowAddressesCommand(val addresses: List<DeliveryAddressModel>) : ViewCommand<AddressesView>("address", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: AddressesView) { mvpView.showAddresses(addresses) }
    }

    inner class ShowLoaderCommand : ViewCommand<AddressesView>("address", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: AddressesView) { mvpView.showLoader() }
    }

    inner class ShowErrorCommand : ViewCommand<AddressesView>("address", AddToEndSingleTagStrategy::class.java) {
        override fun apply(mvpView: AddressesView) { mvpView.showError() }
    }

    inner class SetSelectedAddressCommand(val addressId: Int) : ViewCommand<AddressesView>("setSelectedAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AddressesView) { mvpView.setSelectedAddress(addressId) }
    }
}

/*
 * Queues and forwards AddressListView calls for Moxy. Each method wraps its arguments in a
 * command, hands the command to the queue under its strategy, and then calls every attached view.
 * If no view is attached, the command stays queued and is replayed through its apply when a view
 * attaches.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.okidokiapp.domain.DeliveryTerminalEntity
import co.jalrovex.okidokiapp.presentation.AddToEndSingleByTagStateStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand

class `AddressListView$$State`: MvpViewState<AddressListView>(), AddressListView {
    override fun showAddresses(addresses: List<DeliveryTerminalEntity>) {
        val command = ShowAddressesCommand(addresses)
        // The command is queued first, so it survives even when no view is attached yet.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAddresses(addresses)
        }
        // Lets the strategy decide, after delivery, whether the command stays for replay.
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String, raw: Int) {
        val command = ShowErrorCommand(message, raw)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(message, raw)
        }
        viewCommands.afterApply(command)
    }

    /**
     * All three commands pass the tag "address" to the shared strategy in place of a method name.
     * Only the apply call differs between them.
     */
    inner class ShowAddressesCommand internal constructor(val addresses: List<DeliveryTerminalEntity>)
        : ViewCommand<AddressListView>("address", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: AddressListView) {
            mvpView.showAddresses(addresses)
        }
    }

    inner class ShowLoadingCommand internal constructor()
        : ViewCommand<AddressListView>("address", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: AddressListView) {
            mvpView.showLoading()
        }
    }

    inner class ShowErrorCommand internal constructor(val message: String, val raw: Int)
        : ViewCommand<AddressListView>("address", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: AddressListView) {
            mvpView.showError(message, raw)
        }
    }
}

/*
 * Moxy view state behind NewAddressView: each call becomes a command that is queued under its
 * strategy and then applied to every attached view. AddToEndSingleStrategy commands keep only the
 * latest of their type, so setStreet, setAddress and showLoader restore the form on re-attach.
 * OneExecutionStateStrategy commands for errors and the search dialog are dropped once delivered.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `NewAddressView$$State` : MvpViewState<NewAddressView>(), NewAddressView {
    override fun setStreet(street: String) {
        val command = SetStreetCommand(street)
        // Queuing before the view check keeps the command when no view is attached, so it is
        // applied on attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setStreet(street)
        }
        // For one-shot commands, this step removes them from the queue after delivery, so they are
        // not replayed.
        viewCommands.afterApply(command)
    }

    override fun onStreetError(message: String) {
        val command = OnStreetErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onStreetError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun onHouseError(message: String) {
        val command = OnHouseErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onHouseError(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest show flag is kept, so a re-attached view shows or hides the loader as last
     * requested.
     */
    override fun showLoader(show: Boolean) {
        val command = ShowLoaderCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoader(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Parameter names differ from the interface, which Kotlin allows for overrides. Named
     * arguments through a NewAddressView reference still use streetStr and the other interface
     * names.
     */
    override fun setAddress(
        street: String,
        house: String,
        apartment: String,
        entrance: String,
        floor: String
    ) {
        val command = SetAddressCommand(street, house, apartment, entrance, floor)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setAddress(street, house, apartment, entrance, floor)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Passes the current street so the dialog opens prefilled; it is one-shot, so it is not
     * replayed.
     */
    override fun showSearchAddressDialog(street: String) {
        val command = ShowSearchAddressDialogCommand(street)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSearchAddressDialog(street)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command's tag equals its method name, and its apply repeats the original call when the
     * queue replays it.
     */
    inner class ShowSearchAddressDialogCommand internal constructor(val street: String)
        : ViewCommand<NewAddressView>("showSearchAddressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NewAddressView) {
            mvpView.showSearchAddressDialog(street)
        }
    }

    /**
     * Holds all five form fields, so a replay restores the whole address at once.
     */
    inner class SetAddressCommand internal constructor(
        val street: String,
        val house: String,
        val apartment: String,
        val entrance: String,
        val floor: String
    ) : ViewCommand<NewAddressView>("setAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewAddressView) {
            mvpView.setAddress(street, house, apartment, entrance, floor)
        }
    }

    inner class ShowLoaderCommand internal constructor(val show: Boolean)
        : ViewCommand<NewAddressView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewAddressView) {
            mvpView.showLoader(show)
        }
    }

    /**
     * Both error commands are one-shot, matching the interface annotations.
     */
    inner class OnHouseErrorCommand internal constructor(val message: String)
        : ViewCommand<NewAddressView>("onHouseError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NewAddressView) {
            mvpView.onHouseError(message)
        }
    }

    inner class OnStreetErrorCommand internal constructor(val message: String)
        : ViewCommand<NewAddressView>("onStreetError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NewAddressView) {
            mvpView.onStreetError(message)
        }
    }

    /**
     * Through this command, the latest street text survives view recreation.
     */
    inner class SetStreetCommand internal constructor(val street: String)
        : ViewCommand<NewAddressView>("setStreet", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewAddressView) {
            mvpView.setStreet(street)
        }
    }
}

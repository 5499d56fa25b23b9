/*
 * Stands in for ProfileOrdersView by turning each call into a command kept in viewCommands and
 * forwarding it to every attached view. Each method follows the same order: build the command,
 * call beforeApply so the strategy updates the queue, and return if no view is attached. Otherwise
 * it calls each view and then afterApply. Seven commands use AddToEndSingleStrategy with the
 * method name as tag, so the queue holds only the latest call of each of those methods. The other
 * two use OneExecutionStateStrategy.
 */
package co.jalrovex.okidokiapp.presentation.orders

import co.jalrovex.okidokiapp.domain.OrderEntity
import co.jalrovex.okidokiapp.domain.OrderProductEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileOrdersView$$State` : MvpViewState<ProfileOrdersView>(), ProfileOrdersView {

    /**
     * For example, showEmptyProgress(true) followed by showEmptyProgress(false) share the tag
     * "showEmptyProgress". The queue keeps only the false command, so a view attaching afterwards
     * is told to hide the progress.
     */
    override fun showEmptyProgress(show: Boolean) {
        val cmd = ShowEmptyProgressCommand(show)
        viewCommands.beforeApply(cmd)
        // Returning here skips afterApply and leaves the command in the queue in the state
        // beforeApply produced.
        if (hasNotView()) return
        for (v in views) v.showEmptyProgress(show)
        viewCommands.afterApply(cmd)
    }

    /**
     * error may be null; it and rawRes are stored unchanged in the command and passed to the view
     * as given.
     */
    override fun showEmptyError(show: Boolean, error: String?, rawRes: Int) {
        val cmd = ShowEmptyErrorCommand(show, error, rawRes)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (v in views) v.showEmptyError(show, error, rawRes)
        viewCommands.afterApply(cmd)
    }

    override fun showEmptyView(show: Boolean) {
        val cmd = ShowEmptyViewCommand(show)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (v in views) v.showEmptyView(show)
        viewCommands.afterApply(cmd)
    }

    /**
     * The queued command keeps this data list, so a reattached view receives the list and show
     * value from the most recent call.
     */
    override fun showData(show: Boolean, data: List<OrderEntity>) {
        val cmd = ShowDataCommand(show, data)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (v in views) v.showData(show, data)
        viewCommands.afterApply(cmd)
    }

    override fun showRefreshProgress(show: Boolean) {
        val cmd = ShowRefreshProgressCommand(show)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (v in views) v.showRefreshProgress(show)
        viewCommands.afterApply(cmd)
    }

    override fun showPageProgress(show: Boolean) {
        val cmd = ShowPageProgressCommand(show)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (v in views) v.showPageProgress(show)
        viewCommands.afterApply(cmd)
    }

    override fun showOverlayProgress(show: Boolean) {
        val cmd = ShowOverlayProgressCommand(show)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (v in views) v.showOverlayProgress(show)
        viewCommands.afterApply(cmd)
    }

    /**
     * beforeApply queues this command, and when a view is attached afterApply removes it once it
     * has been delivered. Without a view it stays queued until one attaches.
     */
    override fun showRepeatError(products: List<OrderProductEntity>) {
        val cmd = ShowRepeatErrorCommand(products)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (v in views) v.showRepeatError(products)
        viewCommands.afterApply(cmd)
    }

    override fun scrollToTop() {
        val cmd = ScrollToTopCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (v in views) v.scrollToTop()
        viewCommands.afterApply(cmd)
    }

    /**
     * The tag "scrollToTop" equals the method name, as it does for every command here, unlike the
     * shared "search" tag in the street search state.
     */
    inner class ScrollToTopCommand() : ViewCommand<ProfileOrdersView>("scrollToTop", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileOrdersView) { mvpView.scrollToTop() }
    }

    inner class ShowRepeatErrorCommand(val products: List<OrderProductEntity>) : ViewCommand<ProfileOrdersView>("showRepeatError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileOrdersView) { mvpView.showRepeatError(products) }
    }

    /**
     * showOverlayProgress has its own annotation, but its command uses the same
     * AddToEndSingleStrategy as the methods that take the interface default.
     */
    inner class ShowOverlayProgressCommand(val show: Boolean) : ViewCommand<ProfileOrdersView>("showOverlayProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileOrdersView) { mvpView.showOverlayProgress(show) }
    }

    inner class ShowPageProgressCommand(val show: Boolean) : ViewCommand<ProfileOrdersView>("showPageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileOrdersView) { mvpView.showPageProgress(show) }
    }

    inner class ShowRefreshProgressCommand(val show: Boolean) : ViewCommand<ProfileOrdersView>("showRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileOrdersView) { mvpView.showRefreshProgress(show) }
    }

    /**
     * show and data come from one call, so replay restores them together rather than pairing a
     * flag from one call with a list from another.
     */
    inner class ShowDataCommand(val show: Boolean, val data: List<OrderEntity>) : ViewCommand<ProfileOrdersView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileOrdersView) { mvpView.showData(show, data) }
    }

    inner class ShowEmptyViewCommand(val show: Boolean) : ViewCommand<ProfileOrdersView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileOrdersView) { mvpView.showEmptyView(show) }
    }

    inner class ShowEmptyErrorCommand(val show: Boolean, val error: String?, val rawRes: Int) : ViewCommand<ProfileOrdersView>("showEmptyError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileOrdersView) { mvpView.showEmptyError(show, error, rawRes) }
    }

    inner class ShowEmptyProgressCommand(val show: Boolean) : ViewCommand<ProfileOrdersView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileOrdersView) { mvpView.showEmptyProgress(show) }
    }

}

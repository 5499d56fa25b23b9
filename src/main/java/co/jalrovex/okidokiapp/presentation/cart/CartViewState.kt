/*
 * Moxy state proxy for the cart screen. Each of the eight view calls is wrapped in a command, the
 * command's strategy updates the replay queue, and the call goes to every attached view. All
 * commands use AddToEndSingleStrategy, so the queue holds at most one command of each kind, moved
 * to the end on every new call. A reattached view therefore replays the latest cart,
 * recommendations, product of the day, timer, order button, title, delivery link and refreshing
 * state.
 */
package co.jalrovex.okidokiapp.presentation.cart

import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.RecommendedProductEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CartView$$State` : MvpViewState<CartView>(), CartView {

    override fun setCart(cart: CartEntity) {
        val command = SetCartCommand(cart)
        // The command is queued first, so the cart is replayed even if it arrives while no view is
        // attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setCart(cart) }

        viewCommands.afterApply(command)
    }

    override fun setRecommendations(recommendations: List<RecommendedProductEntity>) {
        val command = SetRecommendationsCommand(recommendations)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setRecommendations(recommendations) }

        viewCommands.afterApply(command)
    }

    override fun showDeliveryLink() {
        // This call takes no arguments, so repeated calls leave one entry in the queue. The link
        // is shown again on each replay.
        val command = ShowDeliveryLinkCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showDeliveryLink() }

        viewCommands.afterApply(command)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // A later setRefreshing(false) replaces a queued true, so a reattached view does not
        // resume refreshing.
        val command = SetRefreshingCommand(refreshing)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setRefreshing(refreshing) }

        viewCommands.afterApply(command)
    }

    override fun setProductOfTheDay(product: ProductEntity?) {
        // Null is queued like any product, so a null call replaces an earlier product on replay.
        val command = SetProductOfTheDayCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setProductOfTheDay(product) }

        viewCommands.afterApply(command)
    }

    override fun setProductOfTheDayTimer(timeLeft: String) {
        // Only the latest timer text survives, and earlier values are dropped from the queue.
        val command = SetProductOfTheDayTimerCommand(timeLeft)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setProductOfTheDayTimer(timeLeft) }

        viewCommands.afterApply(command)
    }

    override fun showOrderButton(show: Boolean, isLoading: Boolean) {
        // Both flags travel in one command, so replay restores them together. For example, show
        // true with isLoading true is replayed as that pair after a reattach.
        val command = ShowOrderButtonCommand(show, isLoading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showOrderButton(show, isLoading) }

        viewCommands.afterApply(command)
    }

    override fun setTitle(title: String) {
        // This shares its name with the container's setTitle, but each proxy keeps its own queue.
        val command = SetTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setTitle(title) }

        viewCommands.afterApply(command)
    }

    inner class SetTitleCommand(val title: String) : ViewCommand<CartView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartView) { mvpView.setTitle(title) }
    }

    inner class ShowOrderButtonCommand(val show: Boolean, val isLoading: Boolean) : ViewCommand<CartView>("showOrderButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartView) { mvpView.showOrderButton(show, isLoading) }
    }

    inner class SetProductOfTheDayTimerCommand(val timeLeft: String) : ViewCommand<CartView>("setProductOfTheDayTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartView) { mvpView.setProductOfTheDayTimer(timeLeft) }
    }

    inner class SetProductOfTheDayCommand(val product: ProductEntity?) : ViewCommand<CartView>("setProductOfTheDay", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartView) { mvpView.setProductOfTheDay(product) }
    }

    inner class SetRefreshingCommand(val refreshing: Boolean) : ViewCommand<CartView>("setRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartView) { mvpView.setRefreshing(refreshing) }
    }

    inner class ShowDeliveryLinkCommand : ViewCommand<CartView>("showDeliveryLink", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartView) { mvpView.showDeliveryLink() }
    }

    inner class SetRecommendationsCommand(val recommendations: List<RecommendedProductEntity>) : ViewCommand<CartView>("setRecommendations", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartView) { mvpView.setRecommendations(recommendations) }
    }

    /**
     * Holds the cart reference for replay. apply passes this stored value rather than a fresh one.
     */
    inner class SetCartCommand(val cart: CartEntity) : ViewCommand<CartView>("setCart", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartView) { mvpView.setCart(cart) }
    }
}

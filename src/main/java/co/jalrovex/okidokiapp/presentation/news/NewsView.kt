/*
 * Contract for the news list screen, with separate empty-state, refresh and paging indicators; the
 * latest call of each method is kept on its own for replay to a view that reattaches.
 */
package co.jalrovex.okidokiapp.presentation.news

import co.jalrovex.okidokiapp.domain.NewsEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface NewsView : MvpView {
    fun showEmptyProgress(show: Boolean)
    fun showEmptyError(show: Boolean, msg: String?, animRes: Int)
    fun showEmptyView(show: Boolean)
    fun showData(data: List<NewsEntity>)
    fun showRefreshProgress(show: Boolean)
    fun showPageProgress(show: Boolean)
}

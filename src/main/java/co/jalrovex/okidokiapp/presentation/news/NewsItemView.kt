/*
 * Contract for a single news item screen; the shared "news" tag makes its loading, content and
 * error states replace one another in the saved state.
 */
package co.jalrovex.okidokiapp.presentation.news

import co.jalrovex.okidokiapp.domain.NewsEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "news")
interface NewsItemView : MvpView {

    fun showLoading()

    fun showNews(newsEntity: NewsEntity)

    fun showError(msg: String, errorRawRes: Int)

}

/*
 * Declares the bonus program screen's calls. For replay, each call keeps only its latest
 * invocation.
 */
package co.jalrovex.okidokiapp.presentation.bonusprogram

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BonusProgramView : MvpView {
    fun setMDContent(text: String)
    /**
     * Callers may omit the message and the resource.
     */
    fun showError(show: Boolean, errorMessage: String = "", errorRawRes: Int = 0)
    fun showLoading(show: Boolean)
}

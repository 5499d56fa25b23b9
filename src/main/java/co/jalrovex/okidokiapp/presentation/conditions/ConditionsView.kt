package co.jalrovex.okidokiapp.presentation.conditions

import androidx.annotation.RawRes
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A conditions page (privacy policy or terms of use). Each method keeps only its latest call for
 * replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ConditionsView : MvpView {

    fun setText(text: String)

    fun showLoading(isLoading: Boolean)

    /**
     * message may be null, as when the error is hidden.
     */
    fun showError(show: Boolean, message: String?, @RawRes animationRes: Int)
}

package co.jalrovex.okidokiapp.presentation

import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.toothpick.qualifier.OpenHistorySubject
import co.jalrovex.okidokiapp.toothpick.qualifier.RepeatOrderSubject
import com.jakewharton.rxrelay2.Relay
import io.reactivex.subjects.Subject

/**
 * Switches the bottom navigation: to the cart when an order is repeated, to the profile when a
 * created order should be seen in the history.
 */
class BottomNavigationPresenter(
    @RepeatOrderSubject private val repeatOrderSubject: Subject<Boolean>,
    @OpenHistorySubject private val openHistorySubject: Relay<Boolean>
) : BasePresenter<BottomNavigationView>() {

    /**
     * Subscribed only on the first attach, so a reattached view adds no second subscription. The
     * value each event carries is ignored.
     */
    override fun onFirstViewAttach() {
        repeatOrderSubject.subscribe { viewState.openCart() }.connect()
        openHistorySubject.subscribe { viewState.openProfile() }.connect()
    }
}

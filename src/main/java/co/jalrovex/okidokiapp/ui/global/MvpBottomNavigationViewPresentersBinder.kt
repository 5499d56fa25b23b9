/*
 * Tells Moxy how to fill the presenter field of MvpBottomNavigationView: the single PresenterField
 * it lists names the field "presenter", gets a new instance from the view's providePresenter, and
 * bind writes the delegate's instance back into the view.
 */
package co.jalrovex.okidokiapp.ui.global

import co.jalrovex.okidokiapp.presentation.BottomNavigationPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MvpBottomNavigationView$$PresentersBinder` : moxy.PresenterBinder<MvpBottomNavigationView>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MvpBottomNavigationView>> =
        ArrayList<PresenterField<in MvpBottomNavigationView>>(
            1
        ).apply {
            add(PresenterBinder())
        }

    inner class PresenterBinder : PresenterField<MvpBottomNavigationView>(
        "presenter",
        null,
        BottomNavigationPresenter::class.java
    ) {
        override fun bind(target: MvpBottomNavigationView, presenter: MvpPresenter<*>) {
            // The cast holds for instances made by providePresenter, which returns a
            // BottomNavigationPresenter.
            target.presenter = presenter as BottomNavigationPresenter
        }

        override fun providePresenter(delegated: MvpBottomNavigationView): MvpPresenter<*> =
            delegated.providePresenter()
    }
}

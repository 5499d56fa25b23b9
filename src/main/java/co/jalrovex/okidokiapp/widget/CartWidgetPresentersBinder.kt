/*
 * Tells Moxy how to give CartWidget its presenter: one presenter field named presenter, with no
 * tag and of type CartWidgetPresenter. When Moxy needs that presenter it calls
 * CartWidget.providePresenter, which reads the widget's scope, and bind stores the result in the
 * widget's presenter property.
 */
package co.jalrovex.okidokiapp.widget

import co.jalrovex.okidokiapp.presentation.cart.CartWidgetPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CartWidget$$PresentersBinder` : moxy.PresenterBinder<CartWidget>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CartWidget>> {
        val presenters = ArrayList<PresenterField<in CartWidget>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<CartWidget>(
            "presenter",
            null,
            CartWidgetPresenter::class.java
    ) {
        override fun bind(target: CartWidget, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CartWidgetPresenter
        }

        override fun providePresenter(delegated: CartWidget): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }

}

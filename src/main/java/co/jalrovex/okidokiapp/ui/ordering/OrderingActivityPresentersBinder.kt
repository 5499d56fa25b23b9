/*
 * Tells Moxy how to fill OrderingActivity's presenter field. It returns a single field entry whose
 * presenter is created through the activity's providePresenter and then cast and assigned to the
 * activity's presenter property.
 */
package co.jalrovex.okidokiapp.ui.ordering

import co.jalrovex.okidokiapp.presentation.ordering.OrderingPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `OrderingActivity$$PresentersBinder` : moxy.PresenterBinder<OrderingActivity>() {

    inner class PresenterBinder :
        PresenterField<OrderingActivity>("presenter", null, OrderingPresenter::class.java) {

        override fun bind(target: OrderingActivity, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter always returning an OrderingPresenter.
            target.presenter = presenter as OrderingPresenter
        }

        override fun providePresenter(delegated: OrderingActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in OrderingActivity>> {
        val list = ArrayList<PresenterField<in OrderingActivity>>(1)
        list.add(PresenterBinder())
        return list
    }
}

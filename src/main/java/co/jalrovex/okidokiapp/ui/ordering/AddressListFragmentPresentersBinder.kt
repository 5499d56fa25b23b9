/*
 * Binds the AddressListFragment presenter field for Moxy. Moxy gets an instance through the
 * fragment's providePresenter, and bind writes it into the fragment's lateinit presenter field.
 */
package co.jalrovex.okidokiapp.ui.ordering

import co.jalrovex.okidokiapp.presentation.ordering.AddressListPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds this binder by its class name
class `AddressListFragment$$PresentersBinder` : moxy.PresenterBinder<AddressListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AddressListFragment>> {
        // There is a single field to bind, so the list holds one binder.
        val presenterBinder = PresenterBinder()

        return arrayListOf(presenterBinder)
    }

    inner class PresenterBinder :
        PresenterField<AddressListFragment>("presenter", null, AddressListPresenter::class.java) {
        override fun bind(target: AddressListFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with AddressListPresenter as its
            // presenter class.
            target.presenter = presenter as AddressListPresenter
        }

        override fun providePresenter(delegated: AddressListFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}

/*
 * Connects ProductInfoActivity to Moxy's presenter handling. It exposes one presenter field, whose
 * creation is delegated to the activity's providePresenter and whose result is written back into
 * the activity's lateinit presenter property.
 */
package co.jalrovex.okidokiapp.ui.catalog

import co.jalrovex.okidokiapp.presentation.catalog.ProductInfoPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProductInfoActivity$$PresentersBinder` : moxy.PresenterBinder<ProductInfoActivity>() {

    override fun getPresenterFields(): List<PresenterField<in ProductInfoActivity>> {
        val presenterFields = java.util.ArrayList<PresenterField<in ProductInfoActivity>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    /**
     * The string "presenter" names the activity field this binder fills, and the class argument is
     * the presenter type Moxy creates for it.
     */
    inner class PresenterBinder : moxy.presenter.PresenterField<ProductInfoActivity>("presenter", null,
        ProductInfoPresenter::class.java) {

        override fun bind(
            target: ProductInfoActivity,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because the presenter passed in is the one created by
            // providePresenter below.
            target.presenter = presenter as ProductInfoPresenter
        }

        override fun providePresenter(delegated: ProductInfoActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}

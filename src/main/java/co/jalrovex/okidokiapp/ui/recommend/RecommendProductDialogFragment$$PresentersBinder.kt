/*
 * Tells Moxy how to supply and attach the presenter of RecommendProductDialogFragment. Its single
 * PresenterField, named "presenter" with a null tag, gets the instance from the fragment's
 * providePresenter and then writes it into the fragment's presenter property.
 */
package co.jalrovex.okidokiapp.ui.recommend

import co.jalrovex.okidokiapp.presentation.recommend.RecommendProductPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `RecommendProductDialogFragment$$PresentersBinder`(

) : moxy.PresenterBinder<RecommendProductDialogFragment>() {

    override fun getPresenterFields() = arrayListOf<PresenterField<in RecommendProductDialogFragment>>(
        PresenterBinder()
    )

    open inner class PresenterBinder : PresenterField<RecommendProductDialogFragment>(
        "presenter",
        null,
        RecommendProductPresenter::class.java
    ) {

        override fun providePresenter(delegated: RecommendProductDialogFragment) = delegated.providePresenter()

        override fun bind(target: RecommendProductDialogFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other type makes this cast throw ClassCastException.
            target.presenter = presenter as RecommendProductPresenter
        }

    }

}

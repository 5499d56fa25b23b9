/*
 * Connects MapFragment to Moxy's presenter lifecycle. It declares one presenter field named
 * presenter of type MapPresenter with a null tag. New instances come from the fragment's
 * providePresenter, and bind assigns them back to the lateinit field with a cast.
 */
package co.jalrovex.okidokiapp.ui.info

import co.jalrovex.okidokiapp.presentation.info.MapPresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MapFragment$$PresentersBinder` : moxy.PresenterBinder<MapFragment>() {
  inner class PresenterBinder : moxy.presenter.PresenterField<MapFragment>(
    "presenter", null,
    MapPresenter::class.java
  ) {
    override
    fun providePresenter(delegated: MapFragment): MvpPresenter<*> {
      return delegated.providePresenter()
    }
    override
    fun bind(target: MapFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as MapPresenter
    }
  }
  override
  fun getPresenterFields(): MutableList<PresenterField<in MapFragment>> {
    val presenters = ArrayList<PresenterField<in MapFragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }
}

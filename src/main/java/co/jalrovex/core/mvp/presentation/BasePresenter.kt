/*
 * Ties each subscription a subclass marks with connect to one CompositeDisposable, which is
 * disposed when Moxy destroys the presenter.
 */
package co.jalrovex.core.mvp.presentation

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

/**
 * A presenter whose subscriptions end with it.
 */
open class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    private val disposables = CompositeDisposable()

    /**
     * If this is added after onDestroy, the disposed CompositeDisposable disposes it at once.
     */
    protected fun Disposable.connect() {
        disposables.add(this)
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}

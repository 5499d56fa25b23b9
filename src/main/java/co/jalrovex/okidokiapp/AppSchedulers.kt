/*
 * Supplies the two Rx schedulers the data layer switches between. ui is the Android main thread
 * and io is RxJava's shared I/O pool.
 */
package co.jalrovex.okidokiapp

import co.jalrovex.okidokiapp.domain.SchedulersProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulers : SchedulersProvider {

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    override fun io(): Scheduler = Schedulers.io()
}

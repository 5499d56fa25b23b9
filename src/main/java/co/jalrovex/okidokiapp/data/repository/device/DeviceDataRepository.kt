/*
 * Registers a broadcast receiver for network and Wi-Fi state changes when constructed, and exposes
 * what that receiver reports as a stream of network-availability flags.
 */
package co.jalrovex.okidokiapp.data.repository.device

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.repository.DeviceRepository
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton

@Singleton
class DeviceDataRepository(
        context: Context,
        private val schedulers: SchedulersProvider
) : DeviceRepository {

    /**
     * A PublishSubject keeps no last value, so a new subscriber gets nothing until the next
     * broadcast arrives.
     */
    private val networkStateSubject: PublishSubject<Boolean> = PublishSubject.create()

    init {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION) //Состояние сети
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION) //Состояние Wi-Fi
        // The receiver and this repository share the subject; every value the receiver emits
        // reaches current subscribers.
        context.registerReceiver(NetworkChangeReceiver(networkStateSubject), filter)
    }

    override fun networkAvailableObservable(): Observable<Boolean> {
        // Values are pushed on the thread that calls onNext in the receiver; observeOn moves their
        // delivery to the ui scheduler.
        return networkStateSubject.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }
}

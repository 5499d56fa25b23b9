/*
 * Turns each connectivity broadcast into one boolean on the shared subject by scanning every
 * network the system reports.
 */
package co.jalrovex.okidokiapp.data.repository.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import io.reactivex.subjects.Subject

class NetworkChangeReceiver(private val networkStateSubject: Subject<Boolean>) : BroadcastReceiver() {

    /**
     * Emits true as soon as any network is connected, and false when none is.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context the manager is null and nothing is emitted for this broadcast.
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        if (connectivityManager != null) {
            // If allNetworks is null, the method returns without emitting anything.
            for (network in connectivityManager.allNetworks ?: return) {
                val networkInfo = connectivityManager.getNetworkInfo(network)
                // A network whose info is null counts as not connected.
                if (networkInfo?.state == NetworkInfo.State.CONNECTED) {
                    networkStateSubject.onNext(true)
                    return
                }
            }
            networkStateSubject.onNext(false)
        }
    }
}

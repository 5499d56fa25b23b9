/*
 * Launches the app against the test server and subscribes to DeviceInteractor's network-state
 * stream from the app scope. It then clears every network on the shadow ConnectivityManager and
 * sends a connectivity broadcast; the stream must emit exactly one false.
 */
package co.jalrovex.okidokiapp.data.repository.device

import android.content.Intent
import android.net.ConnectivityManager
import co.jalrovex.okidokiapp.AppTest
import co.jalrovex.okidokiapp.OkdApplication
import co.jalrovex.okidokiapp.domain.interactor.DeviceInteractor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick

/** Network availability as the app's DeviceInteractor reports it from the connectivity broadcasts. */
class NetworkStateTest : AppTest() {

    @Test
    fun losingEveryNetworkIsReported() {
        launch()
        val app = RuntimeEnvironment.getApplication()
        val states = Toothpick.openScope(OkdApplication.APP_SCOPE).getInstance(DeviceInteractor::class.java)
            .getNetworkStateUpdateObservable().test()
        // Lets startup work run first; the final check expects only the single false, so nothing
        // may be emitted before the networks are cleared.
        settle(200)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Polls the main looper for up to ten seconds until the first value arrives.
        waitUntil("the network state") { states.valueCount() > 0 }
        assertEquals(listOf(false), states.values())
    }
}

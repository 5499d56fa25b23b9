package co.jalrovex.okidokiapp.data.analytics

import android.content.Context
import android.util.Log
import co.jalrovex.okidokiapp.domain.Analytics

/**
 * No analytics service is reachable here, so events are recorded in the log.
 */
class AnalyticsImpl(private val context: Context) : Analytics {

    override fun logOrderingSuccess() {
        log("ordering_success")
    }

    private fun log(event: String) {
        // Tagged with the package name, so events of different builds can be told apart in the
        // log.
        Log.i(TAG, "${context.packageName}: $event")
    }

    private companion object {
        const val TAG = "Analytics"
    }
}

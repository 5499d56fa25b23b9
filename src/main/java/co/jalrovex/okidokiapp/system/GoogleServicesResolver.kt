package co.jalrovex.okidokiapp.system

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.lang.ref.WeakReference

class GoogleServicesResolver(private val context: Context) {

    private var activityRef: WeakReference<Activity>? = null

    fun attachActivity(activity: Activity) {
        this.activityRef = WeakReference(activity)
    }

    /**
     * Returns true for errors the user cannot resolve; only resolvable errors return false.
     */
    fun checkIfGoogleServicesAvailable(): Boolean {
        val availability = GoogleApiAvailability.getInstance()
        val status = availability.isGooglePlayServicesAvailable(context)

        if (status != ConnectionResult.SUCCESS && availability.isUserResolvableError(status)) {
            // The dialog shows only while an activity is attached, yet false is returned either
            // way.
            activityRef?.get()?.let { activity ->
                availability
                    .getErrorDialog(activity, status, 777)?.show()
            }

            return false
        }

        return true
    }
}

/*
 * Checks whether Google Play services are usable and, when the problem is one the user can
 * resolve, shows the library's error dialog over the attached activity. The activity is held
 * weakly, so attachActivity must run first for a dialog to appear; without it the check still
 * returns false but shows nothing.
 */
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
     * Returns false for any error; for one the user can resolve, it also shows the dialog.
     */
    fun checkIfGoogleServicesAvailable(): Boolean {
        val availability = GoogleApiAvailability.getInstance()
        val status = availability.isGooglePlayServicesAvailable(context)

        if (status != ConnectionResult.SUCCESS) {
            if (availability.isUserResolvableError(status)) activityRef?.get()?.let { activity ->
                availability
                    .getErrorDialog(activity, status, 777)?.show()
            }

            return false
        }

        return true
    }
}

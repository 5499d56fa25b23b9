/*
 * Asks the Play in-app review API for a review flow and launches it over whichever activity is
 * attached at that moment. The activity is held weakly and must be attached before
 * launchReviewFlow for anything to appear; detachActivity drops it, after which a pending request
 * finishes without launching.
 */
package co.jalrovex.okidokiapp.system

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import java.lang.ref.WeakReference
import javax.inject.Singleton

@Singleton
class AppReviewManager(context: Context) {

    private val reviewManager = ReviewManagerFactory.create(context)
    private var activityRef: WeakReference<Activity>? = null

    fun launchReviewFlow() {
        // Both steps are asynchronous, so the activity is looked up when the request completes,
        // not when this is called; a failed request or a missing activity ends silently.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) activityRef?.get()?.let { activity ->
                reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener {
                    // do nothing
                }
            }
        }
    }

    fun attachActivity(activity: Activity) {
        this.activityRef = WeakReference(activity)
    }

    fun detachActivity() {
        activityRef?.clear()
        activityRef = null
    }
}

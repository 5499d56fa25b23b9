/*
 * Wraps the asynchronous Firebase instance ID lookup in an RxJava Single that emits its token; a
 * thrown exception or an unsuccessful task yields an empty string.
 */
package co.jalrovex.okidokiapp.data

import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import io.reactivex.Single
import org.reactivestreams.Subscriber

fun firebaseToken(): Single<String> {
    // Each path below sends one onNext followed by onComplete, and Single.fromPublisher needs
    // exactly that to succeed.
    return Single.fromPublisher { subscriber ->
        try {
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener { onFirebaseInstanceIdComplete(subscriber, it) }
        } catch (e: Exception) {
            subscriber.onNext("") // todo onError
            subscriber.onComplete()
        }
    }
}

private fun onFirebaseInstanceIdComplete(subscriber: Subscriber<in String>, task: Task<InstanceIdResult>) {
    if (!task.isSuccessful) {
        subscriber.onNext("") // todo onError
        subscriber.onComplete()
        return
    }
    val token = task.result!!.token
    subscriber.onNext(token)
    subscriber.onComplete()
}

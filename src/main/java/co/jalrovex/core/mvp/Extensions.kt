package co.jalrovex.core.mvp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A scope name of its own for each instance: its class and identity.
 */
fun Any.objectScopeName(): String = "${javaClass.simpleName}_${hashCode()}"

/**
 * Items are delivered on the Android main thread, where views may be touched.
 */
fun <T> Observable<T>.observeOnUi(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/*
 * Exposes network availability as a stream of Boolean values for callers to subscribe to.
 */
package co.jalrovex.okidokiapp.domain.repository

import io.reactivex.Observable

interface DeviceRepository {

    fun networkAvailableObservable(): Observable<Boolean>

}

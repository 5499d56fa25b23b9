/*
 * Supplies device positions as an Observable stream of android Location values.
 */
package co.jalrovex.okidokiapp.domain.repository

import android.location.Location
import io.reactivex.Observable

interface LocationRepository {

    fun getLocationObservable(): Observable<Location>

}

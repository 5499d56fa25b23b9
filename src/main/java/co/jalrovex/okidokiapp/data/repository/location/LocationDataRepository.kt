/*
 * Wraps RxLocation to expose the device position as an RxJava stream for the domain layer, asking
 * for a new fix every 30 seconds.
 */
package co.jalrovex.okidokiapp.data.repository.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location

import co.jalrovex.okidokiapp.domain.repository.LocationRepository

import com.google.android.gms.location.LocationRequest
import com.patloew.rxlocation.RxLocation

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class LocationDataRepository(private val context: Context): LocationRepository {

    /**
     * The permission lint check is suppressed, so location permission must already be granted
     * before anyone subscribes.
     */
    @SuppressLint("MissingPermission")
    override fun getLocationObservable(): Observable<Location> {
        val request = LocationRequest().apply {
            interval = TimeUnit.SECONDS.toMillis(30)
        }

        return RxLocation(context).location().updates(request)
    }
}

/*
 * Supplies the RxJava schedulers for UI work and for I/O.
 */
package co.jalrovex.okidokiapp.domain

import io.reactivex.Scheduler

interface SchedulersProvider {

    fun ui(): Scheduler

    fun io(): Scheduler
}

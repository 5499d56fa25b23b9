/*
 * Singleton relay for deep link models. notifyDeepLink stores each model as the latest value.
 * Subscribers first get that latest value, then every later one. hide() keeps observers from
 * pushing values.
 */
package co.jalrovex.okidokiapp.presentation

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Singleton

@Singleton
class PushHandler {
    private val pushHandlerRelay: BehaviorRelay<DeepLinkModel> = BehaviorRelay.create()

    fun notifyDeepLink(deepLinkModel: DeepLinkModel) {
        pushHandlerRelay.accept(deepLinkModel)
    }

    fun deepLinkObservable(): Observable<DeepLinkModel> {
        return pushHandlerRelay.hide()
    }
}

/*
 * Exposes the device repository's network-availability observable to the domain layer.
 */
package co.jalrovex.okidokiapp.domain.interactor

import co.jalrovex.okidokiapp.domain.repository.DeviceRepository

class DeviceInteractor(
    private val deviceRepository: DeviceRepository
) {

    fun getNetworkStateUpdateObservable() = deviceRepository.networkAvailableObservable()
}

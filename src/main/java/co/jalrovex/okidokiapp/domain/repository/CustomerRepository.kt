/*
 * Declares customer account operations: sign-in state, reading and updating the profile, phone
 * change, push token, saved delivery addresses and two stored Long values. Streams that may have
 * no value wrap it in Optional, because RxJava 2 observables cannot emit null.
 */
package co.jalrovex.okidokiapp.domain.repository

import co.jalrovex.okidokiapp.domain.AddressEntity
import co.jalrovex.okidokiapp.domain.CodeLifetimeEntity
import co.jalrovex.okidokiapp.domain.Gender
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.domain.ProfileWrapper
import co.jalrovex.okidokiapp.domain.StreetEntity
import co.jalrovex.okidokiapp.extensions.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.LocalDate

interface CustomerRepository {

    fun authObservable(): Observable<Boolean>

    fun logout(): Single<Boolean>

    fun profileObservable(): Observable<ProfileWrapper>

    /**
     * A plain property read once, while authObservable gives a stream of Boolean values.
     */
    val isSignedIn : Boolean

    fun profile(refresh: Boolean): Single<ProfileEntity>

    /**
     * Every parameter is nullable, so callers may pass null for any of the four fields.
     */
    fun profileUpdate(birthDate: LocalDate?, name: String?, gender: Gender?, email: String?): Single<Any>

    fun deleteAccount(): Single<Boolean>

    /**
     * Phone change takes two calls: this one answers with a code lifetime for the new phone, and
     * completePhoneUpdate then takes the same phone together with the received code.
     */
    fun requestPhoneUpdateCode(phone: String): Single<CodeLifetimeEntity>

    fun completePhoneUpdate(phone: String, code: String): Single<Any>

    fun clearAddresses()

    fun updatePushToken(token: String): Completable

    fun setEditableAddress(address: AddressEntity)

    val editableAddressObservable: Observable<Optional<AddressEntity>>

    fun loadAddresses(): Single<List<AddressEntity>>

    fun loadAddressList(): Completable

    fun addressListObservable(): Observable<Optional<List<AddressEntity>>>

    fun setSelectedDeliveryAddress(address: AddressEntity)

    fun updateAddress(address: AddressEntity): Completable

    fun createAddress(street: StreetEntity, house: String, apartment: String?, entrance: String?, floor: String?): Single<AddressEntity>

    fun deleteAddress(addressId: Int): Completable

    val selectedDeliveryAddressObservable: Observable<Optional<AddressEntity>>

    fun onDishOfDayShown()

    fun lastDishOfDayShownAt(): Long

    fun firstAppReviewCheckTime(): Long

}

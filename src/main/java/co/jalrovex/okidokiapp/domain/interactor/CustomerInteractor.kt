/*
 * Wraps CustomerRepository for profile, sign-in, address and prompt-timing logic, and most members
 * forward to it unchanged. Address creation and update are checked locally first: a missing street
 * or blank house fails with an InputError that lists field keys, and the repository is never
 * called. Whether the dish-of-the-day or review prompts should show is worked out here from
 * timestamps that the repository stores.
 */
package co.jalrovex.okidokiapp.domain.interactor

import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.domain.AddressEntity
import co.jalrovex.okidokiapp.domain.Gender
import co.jalrovex.okidokiapp.domain.StreetEntity
import co.jalrovex.okidokiapp.domain.repository.CustomerRepository
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.LocalDate
import kotlin.math.abs

class CustomerInteractor(
    private val customerRepository: CustomerRepository
) {

    companion object {
        /**
         * 30 * 24 * 60 * 60 * 1000 = 2,592,000,000 ms, which is thirty days. The L suffixes keep
         * this in Long arithmetic because the result exceeds Int.MAX_VALUE (2,147,483,647).
         */
        @Deprecated("APP_REVIEW_DELAY is deprecated")
        private const val APP_REVIEW_DELAY = 30L * 24L * 60L * 60L * 1000L
    }

    val selectedDeliveryAddressObservable =
        customerRepository.selectedDeliveryAddressObservable

    val editableAddressObservable = customerRepository.editableAddressObservable

    fun setSelectedDeliveryAddress(address: AddressEntity) =
        customerRepository.setSelectedDeliveryAddress(address)

    fun setEditableAddress(address: AddressEntity) =
        customerRepository.setEditableAddress(address)

    val isSignedIn: Boolean get() = customerRepository.isSignedIn

    fun getProfile(force: Boolean = false) = customerRepository.profile(force)

    fun profileUpdate(
        birthday: LocalDate? = null,
        name: String? = null,
        gender: Gender? = null,
        email: String? = null
    ) = customerRepository.profileUpdate(birthday, name, gender, email)

    fun logout() = customerRepository.logout()

    fun deleteAccount() = customerRepository.deleteAccount()

    fun authObservable() = customerRepository.authObservable()

    fun profileObservable() = customerRepository.profileObservable()

    fun addressList() = customerRepository.addressListObservable()

    fun loadAddressList() = customerRepository.loadAddressList()

    fun loadAddresses() = customerRepository.loadAddresses()

    fun clearAddresses() = customerRepository.clearAddresses()

    fun deleteAddress(id: Int) = customerRepository.deleteAddress(id)

    /**
     * On validation failure the returned Completable errors with InputError and updateAddress on
     * the repository is not invoked.
     */
    fun updateAddress(address: AddressEntity): Completable {
        val errors = validateAddress(address.street, address.house)
        return if (errors.isNotEmpty()) {
            Completable.error(InputError(errors))
        } else
            customerRepository.updateAddress(address)
    }

    fun createAddress(
        street: StreetEntity?,
        house: String,
        apartment: String?,
        entrance: String?,
        floor: String?
    ): Single<AddressEntity> {
        // The street is nullable here, but validation adds "STREET" whenever it is null, so the
        // later street!! runs only when a street is present.
        val errors = validateAddress(street, house)

        return if (errors.isNotEmpty()) {
            Single.error(InputError(errors))
        } else
            customerRepository.createAddress(street!!, house, apartment, entrance, floor)
    }

    /**
     * Only calendar dates are compared, not times. Showing at 23:59 and checking at 00:01 the next
     * day returns false.
     */
    fun dishOfDayShownToday(): Boolean {
        val lastShownAt = LocalDate(customerRepository.lastDishOfDayShownAt())
        return LocalDate.now().isEqual(lastShownAt)
    }

    fun onDishOfDayShown() = customerRepository.onDishOfDayShown()

    /**
     * The absolute difference means a first-check time in the future also counts. For example, 31
     * days apart gives true and 10 days gives false.
     */
    fun canAskForReview() =
        abs(
            System.currentTimeMillis() - customerRepository.firstAppReviewCheckTime()
        ) > APP_REVIEW_DELAY

    /**
     * Both checks run, so a blank house such as "  " with a null street yields ["HOUSE",
     * "STREET"].
     */
    private fun validateAddress(street: StreetEntity?, house: String) =
        arrayListOf<String>().also {
            if (house.isBlank()) it.add("HOUSE")
            if (street == null) it.add("STREET")
        }
}

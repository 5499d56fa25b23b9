/*
 * Keeps the signed-in customer's state and mirrors server data into BehaviorRelays, which replay
 * their latest value to each new subscriber. Calls go through an OkdApi made from the injected
 * Retrofit and are subscribed on the io scheduler. A profile load fills cachedProfile and
 * profileRelay and sets authRelay to true; logout, account deletion or an InvalidToken error run
 * clearSession, which removes the token and resets profile, addresses and auth. Updating, creating
 * or deleting an address each end by reloading the list, so addressListRelay and
 * selectedAddressRelay follow the server. Two timestamps are kept in LocalStorage under fixed
 * keys.
 */
package co.jalrovex.okidokiapp.data.repository.customer

import android.content.SharedPreferences
import co.jalrovex.network.error.InvalidToken
import co.jalrovex.okidokiapp.data.local.LocalStorage
import co.jalrovex.okidokiapp.data.network.OkdApi
import co.jalrovex.okidokiapp.data.repository.mapper.ProfileMapper
import co.jalrovex.okidokiapp.data.repository.mappers.AddressEntityMapper
import co.jalrovex.okidokiapp.domain.AddressEntity
import co.jalrovex.okidokiapp.domain.CodeLifetimeEntity
import co.jalrovex.okidokiapp.domain.Gender
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.domain.ProfileWrapper
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.StreetEntity
import co.jalrovex.okidokiapp.domain.error.NotAuthorized
import co.jalrovex.okidokiapp.domain.repository.CustomerRepository
import co.jalrovex.okidokiapp.extensions.Optional
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.provider.RetrofitProvider
import co.jalrovex.okidokiapp.toothpick.qualifier.ApiDateFormat
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale
import org.joda.time.LocalDate
import retrofit2.Retrofit

/**
 * The signed-in user: the token in the "cache" preferences (RetrofitProvider sends it), the
 * profile, the delivery addresses with the selected and the editable one, and the local display
 * timestamps. Auth, profile and address changes are pushed to the relays from the thread the call
 * ran on, so subscribers observe on their own scheduler.
 */
class CustomerDataRepository(
    private val prefs: SharedPreferences,
    private val localStorage: LocalStorage,
    private val schedulers: SchedulersProvider,
    private val profileMapper: ProfileMapper,
    private val addressMapper: AddressEntityMapper,
    @ApiDateFormat private val apiDateFormatWrapper: PrimitiveWrapper<String>,
    retrofit: Retrofit
) : CustomerRepository {

    /**
     * One service instance per repository, created from the injected Retrofit when the repository
     * is built.
     */
    private val api: OkdApi = retrofit.create(OkdApi::class.java)

    /**
     * Read from prefs on each access rather than cached; a missing token and an empty one both
     * count as signed out.
     */
    override val isSignedIn: Boolean
        get() = !prefs.getString(RetrofitProvider.TOKEN_KEY, null).isNullOrEmpty()

    /**
     * Seeded from the token at construction; later changes come only from loadProfile and
     * clearSession, and each pushes only when the value differs, so subscribers never get the same
     * auth state twice in a row.
     */
    private val authRelay = BehaviorRelay.createDefault(isSignedIn)

    /**
     * Starts with an empty wrapper so a new subscriber gets a value at once; clearSession puts an
     * empty one back.
     */
    private val profileRelay = BehaviorRelay.createDefault(ProfileWrapper(null))

    /**
     * An empty Optional means not loaded or cleared, which differs from a loaded list that has no
     * items.
     */
    private val addressListRelay = BehaviorRelay.createDefault(Optional.empty<List<AddressEntity>>())

    private val selectedAddressRelay = BehaviorRelay.createDefault(Optional.empty<AddressEntity>())

    private val editableAddressRelay = BehaviorRelay.createDefault(Optional.empty<AddressEntity>())

    /**
     * Backs profile(false); only a successful loadProfile sets it and only clearSession resets it
     * to null.
     */
    private var cachedProfile: ProfileEntity? = null

    override val selectedDeliveryAddressObservable: Observable<Optional<AddressEntity>> = selectedAddressRelay

    override val editableAddressObservable: Observable<Optional<AddressEntity>> = editableAddressRelay

    override fun authObservable(): Observable<Boolean> = authRelay

    override fun profileObservable(): Observable<ProfileWrapper> = profileRelay

    /**
     * A stored profile is returned unless refresh is asked; a load also marks the user signed in
     * (the login stores the token and then loads the profile).
     */
    override fun profile(refresh: Boolean): Single<ProfileEntity> {
        // Read once into a local so the null check and the value returned use the same reference
        // even if clearSession runs on another thread.
        val profile = cachedProfile
        return when {
            // The signed-out check comes first, so a stored profile is never returned once the
            // token is gone.
            !isSignedIn -> Single.error(NotAuthorized())
            !refresh && profile != null -> Single.just(profile)
            else -> loadProfile()
        }
    }

    /**
     * Only the given fields are sent (the server keeps the others); the profile is loaded again so
     * that every screen showing it gets the new values.
     */
    override fun profileUpdate(birthDate: LocalDate?, name: String?, gender: Gender?, email: String?): Single<Any> {
        // Only non-null fields are added; for example a call with just a name sends a body holding
        // only "name". The birthday is formatted with the injected pattern, and the gender uses
        // Locale.ROOT so the lower-casing does not depend on the device language.
        val body = JsonObject().apply {
            name?.let { addProperty("name", it) }
            email?.let { addProperty("email", it) }
            birthDate?.let { addProperty("birthday", it.toString(apiDateFormatWrapper.value)) }
            gender?.let { addProperty("gender", it.name.lowercase(Locale.ROOT)) }
        }
        // The update response is dropped; the value emitted is the reloaded profile, widened to
        // Any. If the reload fails, the whole call fails even though the update went through.
        return api.updateProfile(body)
            .flatMap { loadProfile() }
            .map<Any> { it }
            .subscribeOn(schedulers.io())
    }

    /**
     * The session is cleared only after the server confirms; an InvalidToken error also clears it
     * through onApiError, while other errors leave the token in place.
     */
    override fun logout(): Single<Boolean> =
        api.logout()
            .map { true }
            .doOnSuccess { clearSession() }
            .doOnError { onApiError(it) }
            .subscribeOn(schedulers.io())

    override fun deleteAccount(): Single<Boolean> =
        api.deleteAccount()
            .map { true }
            .doOnSuccess { clearSession() }
            .doOnError { onApiError(it) }
            .subscribeOn(schedulers.io())

    /**
     * The server's lifetime and resend delay are copied into a domain value; nothing is stored
     * locally.
     */
    override fun requestPhoneUpdateCode(phone: String): Single<CodeLifetimeEntity> =
        api.requestChangePhoneRequestCode(JsonObject().apply { addProperty("phone", phone) })
            .map { CodeLifetimeEntity(it.lifetime, it.resendDelay) }
            .subscribeOn(schedulers.io())

    /**
     * On success the profile is reloaded, so the new phone reaches profileRelay; only that reload
     * step, through loadProfile, reacts to an InvalidToken error.
     */
    override fun completePhoneUpdate(phone: String, code: String): Single<Any> =
        api.completeChangePhone(JsonObject().apply {
            addProperty("phone", phone)
            addProperty("code", code)
        })
            .flatMap { loadProfile() }
            .map<Any> { it }
            .subscribeOn(schedulers.io())

    override fun updatePushToken(token: String): Completable =
        api.updatePushToken(JsonObject().apply { addProperty("token", token) })
            .subscribeOn(schedulers.io())

    /**
     * Resets all three address relays together; clearSession calls this so a signed-out user keeps
     * no addresses.
     */
    override fun clearAddresses() {
        addressListRelay.accept(Optional.empty())
        selectedAddressRelay.accept(Optional.empty())
        editableAddressRelay.accept(Optional.empty())
    }

    override fun setEditableAddress(address: AddressEntity) {
        editableAddressRelay.accept(Optional(address))
    }

    override fun setSelectedDeliveryAddress(address: AddressEntity) {
        selectedAddressRelay.accept(Optional(address))
    }

    /**
     * The loaded list replaces the one in addressListObservable; a selected address is replaced by
     * its loaded version, or dropped when the server no longer has it.
     */
    override fun loadAddresses(): Single<List<AddressEntity>> =
        api.userAddresses()
            .map { response -> response.items.orEmpty().map { addressMapper.map(it) } }
            .doOnSuccess { addresses ->
                addressListRelay.accept(Optional(addresses))
                // The relay was created with a default, but its value getter is nullable, so the
                // check is needed for the type.
                val selected = selectedAddressRelay.value
                if (selected != null && selected.isPresent) {
                    // find returns null when the id is missing. Example: with selected id 7 and
                    // loaded ids 3 and 9 the selection is dropped; with loaded ids 7 and 9 the
                    // loaded copy of 7 replaces the old one.
                    selectedAddressRelay.accept(Optional(addresses.find { it.id == selected.get().id }))
                }
            }
            .subscribeOn(schedulers.io())

    override fun loadAddressList(): Completable = loadAddresses().ignoreElement()

    override fun addressListObservable(): Observable<Optional<List<AddressEntity>>> = addressListRelay

    /**
     * The id is added on top of the shared address body; the list is reloaded only after the
     * update completes.
     */
    override fun updateAddress(address: AddressEntity): Completable =
        api.updateAddress(addressBody(address.street, address.house, address.apartment, address.entrance, address.floor)
            .apply { addProperty("id", address.id) })
            .andThen(loadAddresses().ignoreElement())
            .subscribeOn(schedulers.io())

    /**
     * The result is first built from the request values plus the server's id, then swapped for the
     * matching entry of the reloaded list; if that list lacks the id, the locally built entity is
     * returned instead.
     */
    override fun createAddress(
        street: StreetEntity,
        house: String,
        apartment: String?,
        entrance: String?,
        floor: String?
    ): Single<AddressEntity> =
        api.createAddress(addressBody(street, house, apartment, entrance, floor))
            .map { AddressEntity(it.id, street, house, apartment, entrance, floor, isLocal = false) }
            .flatMap { created -> loadAddresses().map { addresses -> addresses.find { it.id == created.id } ?: created } }
            .subscribeOn(schedulers.io())

    override fun deleteAddress(addressId: Int): Completable =
        api.deleteAddress(JsonObject().apply { addProperty("id", addressId) })
            .andThen(loadAddresses().ignoreElement())
            .subscribeOn(schedulers.io())

    override fun onDishOfDayShown() {
        // Wall-clock milliseconds; lastDishOfDayShownAt returns 0 until this has been called once.
        localStorage.putLong(KEY_DISH_OF_DAY_SHOWN_AT, System.currentTimeMillis())
    }

    override fun lastDishOfDayShownAt(): Long = localStorage.getLong(KEY_DISH_OF_DAY_SHOWN_AT, 0L)

    /**
     * The first call stores the current time; later calls return that stored time.
     */
    override fun firstAppReviewCheckTime(): Long {
        val stored = localStorage.getLong(KEY_FIRST_APP_REVIEW_CHECK, NOT_SET)
        if (stored != NOT_SET) return stored
        return System.currentTimeMillis().also { localStorage.putLong(KEY_FIRST_APP_REVIEW_CHECK, it) }
    }

    /**
     * Shared by profile, profileUpdate and completePhoneUpdate; the side effects sit in
     * doOnSuccess, so they run on each subscription before the subscriber receives the profile.
     */
    private fun loadProfile(): Single<ProfileEntity> =
        api.userProfile()
            .map { profileMapper.map(it) }
            .doOnSuccess {
                cachedProfile = it
                profileRelay.accept(ProfileWrapper(it))
                // The login flow writes the token without touching authRelay, so this is where the
                // signed-in state is pushed after a login.
                if (authRelay.value != true) authRelay.accept(true)
            }
            .doOnError { onApiError(it) }
            .subscribeOn(schedulers.io())

    /**
     * The street id is sent only for a street picked from the search; a loaded address carries the
     * street name alone (id -1, see AddressEntityMapper).
     */
    private fun addressBody(street: StreetEntity, house: String, apartment: String?, entrance: String?, floor: String?) =
        JsonObject().apply {
            if (street.id != -1) addProperty("street_id", street.id)
            addProperty("street", street.name)
            addProperty("house", house)
            // Gson writes a null String as JSON null, so unset optional fields are sent as
            // explicit nulls here, unlike profileUpdate, which leaves them out.
            addProperty("apartment", apartment)
            addProperty("entrance", entrance)
            addProperty("floor", floor)
        }

    /**
     * A token the server no longer knows ends the session here too.
     */
    private fun onApiError(error: Throwable) {
        if (error is InvalidToken) clearSession()
    }

    private fun clearSession() {
        // apply writes to disk in the background, but the in-memory prefs change at once, so
        // isSignedIn already returns false for the steps below.
        prefs.edit().remove(RetrofitProvider.TOKEN_KEY).apply()
        cachedProfile = null
        profileRelay.accept(ProfileWrapper(null))
        clearAddresses()
        // Auth is pushed last, so observers reacting to sign-out already see the profile and
        // addresses cleared.
        if (authRelay.value != false) authRelay.accept(false)
    }

    private companion object {
        const val KEY_DISH_OF_DAY_SHOWN_AT = "dish_of_day_shown_at"
        const val KEY_FIRST_APP_REVIEW_CHECK = "first_app_review_check"
        /**
         * Default for the review-check lookup; getting it back means no time has been stored yet.
         */
        const val NOT_SET = -1L
    }
}

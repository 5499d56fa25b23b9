package co.jalrovex.okidokiapp.data.repository.login

import android.content.SharedPreferences
import co.jalrovex.okidokiapp.data.network.OkdApi
import co.jalrovex.okidokiapp.domain.CodeLifetimeEntity
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.repository.CustomerRepository
import co.jalrovex.okidokiapp.domain.repository.LoginRepository
import co.jalrovex.okidokiapp.toothpick.provider.RetrofitProvider
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * Phone login against api/auth: the token received is kept in the "cache" preferences, where
 * RetrofitProvider reads it for every later request.
 */
class LoginDataRepository(
    private val prefs: SharedPreferences,
    private val customerRepository: CustomerRepository,
    private val schedulers: SchedulersProvider,
    retrofit: Retrofit
) : LoginRepository {

    /**
     * The API is created once per repository instance from the injected Retrofit.
     */
    private val api: OkdApi = retrofit.create(OkdApi::class.java)

    override fun requestCode(phone: String): Single<CodeLifetimeEntity> =
        api.requestLoginCode(JsonObject().apply { addProperty("phone", phone) })
            .map { CodeLifetimeEntity(it.lifetime, it.resendDelay) }
            .subscribeOn(schedulers.io())

    /**
     * Emits true for a user the server has just registered.
     */
    override fun confirmCode(phone: String, code: String): Single<Boolean> =
        api.completeLogin(JsonObject().apply {
            addProperty("phone", phone)
            addProperty("code", code)
        })
            .doOnSuccess { prefs.edit().putString(RetrofitProvider.TOKEN_KEY, it.token).apply() }
            .map { it.newUser }
            .subscribeOn(schedulers.io())

    /**
     * The signed-in user's profile, loaded afresh; loading it also switches CustomerRepository to
     * the signed-in state.
     */
    override fun userInfo(): Single<ProfileEntity> = customerRepository.profile(true)
}

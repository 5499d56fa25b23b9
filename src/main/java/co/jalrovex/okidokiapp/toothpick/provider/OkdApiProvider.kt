package co.jalrovex.okidokiapp.toothpick.provider

import co.jalrovex.okidokiapp.data.network.OkdApi
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * OkdApi made from the bound Retrofit (see RetrofitProvider).
 */
internal class OkdApiProvider(private val retrofit: Retrofit) : Provider<OkdApi> {
    /**
     * Each call returns a new proxy over the same Retrofit.
     */
    override fun get(): OkdApi = retrofit.create(OkdApi::class.java)
}

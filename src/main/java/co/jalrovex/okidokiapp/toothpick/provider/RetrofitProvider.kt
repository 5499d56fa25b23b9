package co.jalrovex.okidokiapp.toothpick.provider

import android.content.Context
import android.content.SharedPreferences
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.network.encodeToBase64
import co.jalrovex.network.retrofit.annotation.FeipGet
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.network.interceptor.ErrorInterceptor
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Query

/**
 * The app's Retrofit: server errors become typed exceptions (ErrorInterceptor), the saved token is
 * sent as a bearer header, and @FeipGet calls send their query parameters as one `_body`.
 * The base URL is the system property "okd.base_url", else R.string.base_url.
 */
class RetrofitProvider(
    private val context: Context,
    private val prefs: SharedPreferences,
    private val gson: Gson,
    private val resourceManager: ResourceManager
) : Provider<Retrofit> {

    /**
     * OkHttp runs application interceptors in the order they are added. ErrorInterceptor is
     * therefore outermost and sees the response to the request already authorized and folded.
     * Retrofit rejects a base URL whose path does not end in '/'.
     */
    override fun get(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.base_url))
        .client(
            OkHttpClient.Builder()
                .addInterceptor(ErrorInterceptor(resourceManager))
                .addInterceptor { authorize(it) }
                .addInterceptor { foldFeipQuery(it) }
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * The token is read on every request, so a login or logout takes effect at once.
     */
    private fun authorize(chain: Interceptor.Chain): Response {
        val token = prefs.getString(TOKEN_KEY, null)
        // A missing or empty token sends the request with no Authorization header.
        if (token.isNullOrEmpty()) return chain.proceed(chain.request())
        return chain.proceed(
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        )
    }

    /**
     * For a @FeipGet method, replaces its @Query parameters with `_body` = Base64 of the JSON
     * object of them, typed as passed (numbers stay numbers), e.g. {"type":"DELIVERY","page":1}.
     */
    private fun foldFeipQuery(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Retrofit tags each request it builds with its Invocation; requests without one pass
        // through unchanged.
        val invocation = request.tag(Invocation::class.java)
        if (invocation?.method()?.isAnnotationPresent(FeipGet::class.java) != true) {
            return chain.proceed(request)
        }
        val body = JsonObject()
        val url = request.url().newBuilder()
        invocation.method().parameterAnnotations.forEachIndexed { i, annotations ->
            annotations.filterIsInstance<Query>().forEach {
                // A null argument is stored as JSON null, and a repeated query name keeps the last
                // value.
                body.add(it.value, gson.toJsonTree(invocation.arguments()[i]))
                // Removed so no value is sent both plainly and inside _body.
                url.removeAllQueryParameters(it.value)
            }
        }
        // Added even with no @Query parameters, then carrying the encoding of {}.
        url.addQueryParameter("_body", body.toString().encodeToBase64())
        return chain.proceed(request.newBuilder().url(url.build()).build())
    }

    companion object {
        const val BASE_URL_PROPERTY = "okd.base_url"
        const val TOKEN_KEY = "token"
    }
}

package co.jalrovex.okidokiapp.data.network.interceptor

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.network.error.InputError
import co.jalrovex.network.error.InternalServerError
import co.jalrovex.network.error.InvalidToken
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.error.UnprocessableEntity
import co.jalrovex.okidokiapp.data.error.handler.OkdApiThrowableMapper
import java.io.IOException
import java.nio.charset.Charset
import java.util.regex.Pattern
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Singleton
class ErrorInterceptor(private val resourceManager: ResourceManager) : Interceptor {

    private val throwableMapper = OkdApiThrowableMapper()

    /**
     * Every non-200 status becomes a thrown exception, so callers only ever receive 200 responses;
     * 422 bodies are parsed into typed errors, anything else maps to InternalServerError.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        if (response.code() == 422) {
            val source = response.body()?.source()
            // Buffers the whole body and reads a clone; the response is never handed on, so it is
            // closed once read, releasing its connection.
            source?.request(Long.MAX_VALUE)
            val buffer = source?.buffer
            val bodyString = buffer?.clone()?.readString(Charset.defaultCharset())
            response.close()
            var errorKeys: JSONArray
            try {
                // Expects a body of the form {"error": {field: [{code, message}, ...]}}; a missing
                // "error" object or empty field list throws JSONException and ends in the generic
                // UnprocessableEntity below.
                errorKeys = JSONObject(bodyString).getJSONObject("error").names() ?: JSONArray()

                // Если была попытка обновить, удалить или добавить в корзину
                val cartModificationsError = getCartModificationsError(errorKeys)
                // Cart modification errors take priority over the per-field code mapping and are
                // thrown with no cause attached.
                if (cartModificationsError != null) {
                    throw cartModificationsError
                }

                // Only the first field and its first entry decide the error; any other fields are
                // ignored.
                val key = errorKeys.get(0).toString()
                val errorCode = JSONObject(bodyString).getJSONObject("error").getJSONArray(key).getJSONObject(0).getString("code")
                val errorDescription = JSONObject(bodyString).getJSONObject("error").getJSONArray(key).getJSONObject(0).getString("message")

                // The cause chain carries the raw body and the request method and URL for
                // diagnostics.
                throw when (errorCode) {
                    "internal_server_error" -> InternalServerError(resourceManager.getString(R.string.internal_server_error))
                    "invalid_value" -> InputError(arrayOf(key))
                    "invalid_token" -> InvalidToken(errorDescription)
                    // The app's codes (and UnprocessableEntity for unknown ones) live in one place.
                    else -> throwableMapper.map(key, errorCode to errorDescription)
                }.initCause(IOException(bodyString).initCause(IOException("${response.request().method()}:${response.request().url()}")))
            } catch (e: JSONException) {
                // Also reached when bodyString is null, because the body was absent.
                throw UnprocessableEntity("unknown error").initCause(IOException(bodyString).initCause(IOException("${response.request().method()}:${response.request().url()}:${response.request().body()}")))
            }
        } else if (response.code() != 200) {
            response.close()
            throw InternalServerError(resourceManager.getString(R.string.internal_server_error))
        }

        return response
    }

    /**
     * Collects the numeric indices from keys like "modifications.3.product_id" or
     * "modifications.3.quantity"; that example adds 3 to the matching list. Returns null when
     * neither pattern matched, else an InputError of those keys, which CartErrorMapper turns into a
     * CartModificationError with the affected cart products.
     */
    private fun getCartModificationsError(jsonArray: JSONArray): InputError? {
        val modIds = mutableListOf<Int>()
        val modCounts = mutableListOf<Int>()
        for (i in 0 until jsonArray.length()) {
            val key = jsonArray.get(i).toString()

            if (Pattern.matches("modifications\\.[\\d]+\\.product_id", key)) {
                modIds.add(key.replace("[^0-9]".toRegex(), "").toInt())
            }
            if (Pattern.matches("modifications\\.[\\d]+\\.quantity", key)) {
                modCounts.add(key.replace("[^0-9]".toRegex(), "").toInt())
            }
        }
        return if (modIds.isEmpty() && modCounts.isEmpty()) null else InputError(modIds.map { "modifications.$it.product_id" } + modCounts.map { "modifications.$it.quantity" })
    }
}

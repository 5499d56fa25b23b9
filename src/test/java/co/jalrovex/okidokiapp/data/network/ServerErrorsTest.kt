/*
 * Robolectric tests that send canned HTTP answers through ErrorInterceptor and check which
 * exception, with which message, each status and body becomes. They also check that
 * CartErrorMapper turns field errors of a cart modification into request positions and the cart
 * products at them. exchange builds a client whose last interceptor returns the canned response
 * without any network, so ErrorInterceptor sees it as the server's answer; whatever execute throws
 * is returned. unprocessable builds a 422 error body from field and code pairs.
 */
package co.jalrovex.okidokiapp.data.network

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.network.error.InputError
import co.jalrovex.network.error.InternalServerError
import co.jalrovex.network.error.InvalidToken
import co.jalrovex.network.error.TooManyConfirmations
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.CartModificationProductBody
import co.jalrovex.okidokiapp.data.error.CartEmpty
import co.jalrovex.okidokiapp.data.error.CartModificationError
import co.jalrovex.okidokiapp.data.error.NonUnique
import co.jalrovex.okidokiapp.data.error.PreorderDisabled
import co.jalrovex.okidokiapp.data.error.SamePhone
import co.jalrovex.okidokiapp.data.error.TooBig
import co.jalrovex.okidokiapp.data.error.UnableToCreateOrder
import co.jalrovex.okidokiapp.data.error.UnprocessableEntity
import co.jalrovex.okidokiapp.data.network.interceptor.ErrorInterceptor
import co.jalrovex.okidokiapp.domain.CartProductEntity
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.Okio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Server answers to errors: ErrorInterceptor (with OkdApiThrowableMapper) and CartErrorMapper. */
@RunWith(RobolectricTestRunner::class)
class ServerErrorsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The app's own text for server failures, which every InternalServerError message must equal.
     */
    private val serverError = app.getString(R.string.internal_server_error)

    /** Whether the last exchange's response body was closed. */
    private var bodyClosed = false

    /** One call through ErrorInterceptor to a canned response; returns what it threw, or null. */
    private fun exchange(status: Int, body: String): Throwable? {
        // Reset on each call, so an assertion sees only the last exchange.
        bodyClosed = false
        // Wraps the body buffer only to record that close was called.
        val source = object : ForwardingSource(Buffer().writeUtf8(body)) {
            override fun close() { bodyClosed = true; super.close() }
        }
        // ErrorInterceptor is added first, so it wraps the canned-answer interceptor and receives
        // its response; the -1 length marks the body length as unknown.
        val client = OkHttpClient.Builder()
            .addInterceptor(ErrorInterceptor(ResourceManager(app)))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(status).message("status $status")
                    .body(ResponseBody.create(MediaType.get("application/json"), -1, Okio.buffer(source)))
                    .build()
            }
            .build()
        // This URL is never contacted, because the last interceptor answers without proceeding.
        val request = Request.Builder().url("http://localhost/api/cart/modify").build()
        // A thrown error becomes the return value; on success the response is closed and the
        // result is null.
        return runCatching { client.newCall(request).execute().close() }.exceptionOrNull()
    }

    /** A 422 with one {code, message} per field, in the server's shape. */
    private fun unprocessable(vararg fields: Pair<String, String>) = exchange(422,
        fields.joinToString(",", """{"error":{""", "}}") { (key, code) ->
            """"$key":[{"code":"$code","message":"about $key"}]"""
        })

    @Test
    fun `each 422 code becomes its error with the server message`() {
        // Each known code maps to its own type; "something_new" is unknown and falls to the
        // generic UnprocessableEntity.
        val expected = mapOf(
            "too_big" to TooBig::class.java,
            "non_unique" to NonUnique::class.java,
            "same_phone" to SamePhone::class.java,
            "cart_empty" to CartEmpty::class.java,
            "unable_to_create_order" to UnableToCreateOrder::class.java,
            "too_many_confirmations" to TooManyConfirmations::class.java,
            "preorder_disabled" to PreorderDisabled::class.java,
            "invalid_token" to InvalidToken::class.java,
            "something_new" to UnprocessableEntity::class.java
        )
        // For example, ("phone" to "too_big") yields
        // {"error":{"phone":[{"code":"too_big","message":"about phone"}]}}, and the message "about
        // phone" must survive the mapping.
        expected.forEach { (code, type) ->
            val error = unprocessable("phone" to code)!!
            // The code serves as the assertion message, so a failure names the code that mapped
            // wrongly.
            assertEquals(code, type, error.javaClass)
            assertEquals(code, "about phone", error.message)
        }
        // TooBig keeps the field name as its key, and UnprocessableEntity keeps the unknown code.
        assertEquals("phone", (unprocessable("phone" to "too_big") as TooBig).key)
        assertEquals("something_new", (unprocessable("x" to "something_new") as UnprocessableEntity).code)
        // Only the first field decides.
        assertTrue(unprocessable("email" to "non_unique", "phone" to "same_phone") is NonUnique)
    }

    @Test
    fun `invalid value names its field and server failures read the app's text`() {
        // invalid_value gives an InputError that names its field; get with a regex returns the
        // matching field names.
        val input = unprocessable("EMAIL" to "invalid_value") as InputError
        assertTrue(input.has("EMAIL"))
        assertEquals(listOf("EMAIL"), input.get("E.*".toRegex()))

        // Three routes lead to InternalServerError: a 422 with the code internal_server_error, a
        // 500 with a non-JSON body, and a 404 with an empty error object. All three carry the
        // app's text, not the server's.
        listOf(
            unprocessable("order" to "internal_server_error"),
            exchange(500, "oops"),
            exchange(404, """{"error":{}}""")
        ).forEach { assertEquals(serverError, (it as InternalServerError).message) }

        // A 422 whose body is not JSON, or has no field in its error object, gives the message
        // "unknown error".
        assertEquals("unknown error", (exchange(422, "not json") as UnprocessableEntity).message)
        assertEquals("unknown error", (exchange(422, """{"error":{}}""") as UnprocessableEntity).message)
        // A 200 passes through without an exception, so exchange returns null.
        assertNull(exchange(200, """{"items":[]}"""))
    }

    @Test
    fun `an error answer is closed, releasing its connection`() {
        // The close is recorded for both a 422 and a 500 answer.
        unprocessable("phone" to "too_big")
        assertTrue(bodyClosed)
        exchange(500, "oops")
        assertTrue(bodyClosed)
    }

    @Test
    fun `cart modification errors point at request positions and the cart products there`() {
        // Field keys carry the modification index and field; index 7 has no matching request
        // entry.
        val error = unprocessable(
            "modifications.0.product_id" to "invalid_value",
            "modifications.2.quantity" to "too_big",
            "modifications.7.quantity" to "too_big"
        )!!
        val modifications = listOf(
            CartModificationProductBody(productId = 10, quantity = 1),
            CartModificationProductBody(productId = 11, quantity = 1),
            CartModificationProductBody(productId = 12, quantity = 99)
        )
        // The cart lists products in reverse of the request order; positions 0 and 2 refer to
        // request products 10 and 12.
        val cart = listOf(product(12), product(11), product(10))

        val mapped = CartErrorMapper().map(error, modifications, cart) as CartModificationError

        // product_id errors and quantity errors go into separate position sets.
        assertEquals(setOf(0), mapped.invalidProductIdsPositions)
        // Position 7 is outside the request: reported, but it touches no product.
        assertEquals(setOf(2, 7), mapped.invalidQuantityPositions)
        assertEquals(setOf(10, 12), mapped.affectedProducts.map { it.id }.toSet())

        // Other errors pass through unchanged.
        val other = NonUnique("taken")
        assertSame(other, CartErrorMapper().map(other, modifications, cart))
    }

    /**
     * Only the id varies; every other field is fixed.
     */
    private fun product(id: Int) = CartProductEntity(
        id = id, name = "P$id", price = 100.0, newPrice = null, imageUrl = "", weight = 300,
        servingSize = 1, servingUnit = "g", preorderDisabled = false, possibleToOrder = true,
        availableDates = null
    )
}

/*
 * Retrofit declaration of the backend's HTTP endpoints, each returning an RxJava Single, Maybe or
 * Completable built by Retrofit at runtime. Writes go as POST with a JSON body, either a raw Gson
 * JsonObject or CartModificationBody. Reads are GET with query parameters. Several GETs send a
 * whole request as one serialized string in the _body query parameter instead of separate
 * parameters. List results are wrapped in BaseResponse, and some GETs also carry the FeipGet
 * annotation from the shared network library.
 */
package co.jalrovex.okidokiapp.data.network

import co.jalrovex.network.retrofit.annotation.FeipGet
import co.jalrovex.okidokiapp.data.AddressNetworkModel
import co.jalrovex.okidokiapp.data.BaseResponse
import co.jalrovex.okidokiapp.data.CartModificationBody
import co.jalrovex.okidokiapp.data.CartNetworkModel
import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.data.CategoryNetworkModel
import co.jalrovex.okidokiapp.data.CodeLifetimeNetworkModel
import co.jalrovex.okidokiapp.data.DeliveryTerminalNetworkModel
import co.jalrovex.okidokiapp.data.FeaturedProductNetworkModel
import co.jalrovex.okidokiapp.data.InfoNetworkModel
import co.jalrovex.okidokiapp.data.LoginInfoNetworkModel
import co.jalrovex.okidokiapp.data.NewsNetworkModel
import co.jalrovex.okidokiapp.data.OrderCreateNetworkModel
import co.jalrovex.okidokiapp.data.OrderNetworkModel
import co.jalrovex.okidokiapp.data.OrderPriceNetworkModel
import co.jalrovex.okidokiapp.data.OrderStatusNetworkModel
import co.jalrovex.okidokiapp.data.ProductNetworkModel
import co.jalrovex.okidokiapp.data.ProfileNetworkModel
import co.jalrovex.okidokiapp.data.RecommendedProductNetworkModel
import co.jalrovex.okidokiapp.data.ReviewTopicNetworkModel
import co.jalrovex.okidokiapp.data.SlideNetworkModel
import co.jalrovex.okidokiapp.data.SocialNetworkNetworkModel
import co.jalrovex.okidokiapp.data.StaticPageNetworkModel
import co.jalrovex.okidokiapp.data.StreetNetworkModel
import co.jalrovex.okidokiapp.data.models.AddressIdNetworkModel
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface OkdApi {
    /**
     * Returns the code lifetime model; the caller builds the JsonObject body.
     */
    @POST("api/auth/request_code")
    fun requestLoginCode(
        @Body body: JsonObject
    ): Single<CodeLifetimeNetworkModel>

    @POST("api/auth/token/login")
    fun completeLogin(
        @Body body: JsonObject
    ): Single<LoginInfoNetworkModel>

    /**
     * Sends no body; the response is typed Any, so only success or error matters.
     */
    @POST("api/auth/token/logout")
    fun logout(): Single<Any>

    /**
     * CatalogType becomes the query value through Retrofit's string conversion, which is toString
     * unless a registered converter supplies another.
     */
    @FeipGet
    @GET("api/slides")
    fun slides(
        @Query("catalog_type") type: CatalogType
    ): Single<BaseResponse<SlideNetworkModel>>

    /**
     * Completable drops the response body, so only the HTTP outcome reaches the caller.
     */
    @POST("api/auth/update_push_token")
    fun updatePushToken(
        @Body body: JsonObject
    ): Completable

    @GET("api/catalog/all_categories")
    fun catalogCategories(
        @Query("_body") body: String
    ): Single<BaseResponse<CategoryNetworkModel>>

    @GET("api/cart/recommendations")
    fun cartRecommendations(
        @Query("_body") body: String
    ): Single<BaseResponse<RecommendedProductNetworkModel>>

    @GET("api/catalog/products")
    fun products(
        @Query("_body") body: String
    ): Single<BaseResponse<ProductNetworkModel>>

    @FeipGet
    @GET("api/search_streets")
    fun searchStreets(
        @Query("query") query: String
    ): Single<BaseResponse<StreetNetworkModel>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * segment of the base URL, unlike the relative paths used elsewhere.
     */
    @POST("/api/user/addresses/create")
    fun createAddress(
        @Body body: JsonObject
    ): Single<AddressIdNetworkModel>

    @GET("api/user/addresses")
    fun userAddresses(): Single<BaseResponse<AddressNetworkModel>>

    @GET("api/user/profile")
    fun userProfile(): Single<ProfileNetworkModel>

    @POST("api/user/change_phone/request_code")
    fun requestChangePhoneRequestCode(
        @Body body: JsonObject
    ): Single<CodeLifetimeNetworkModel>

    @POST("api/user/change_phone/complete")
    fun completeChangePhone(
        @Body body: JsonObject
    ): Single<Any>

    @POST("api/user/update")
    fun updateProfile(
        @Body body: JsonObject
    ): Single<Any>

    @POST("api/user/delete")
    fun deleteAccount(): Single<Any>

    @GET("api/reviews/topics")
    fun reviewTopics(): Single<BaseResponse<ReviewTopicNetworkModel>>

    /**
     * Though a write, its result is wrapped in BaseResponse<Any>, like createFeedback.
     */
    @POST("api/reviews/create")
    fun createReview(
        @Body body: JsonObject
    ): Single<BaseResponse<Any>>

    @POST("api/appeals/feedback")
    fun createFeedback(
        @Body body: JsonObject
    ): Single<BaseResponse<Any>>

    /**
     * Typed Maybe, unlike the other reads, so a caller must handle completion with no item.
     */
    @GET("api/catalog/product_of_the_day")
    fun productOfTheDay(): Maybe<BaseResponse<Any>>

    @FeipGet
    @GET("api/catalog/product")
    fun getProduct(
        @Query("id") id: Int
    ): Single<ProductNetworkModel>

    /**
     * Items are plain strings rather than a model.
     */
    @GET("api/order/delivery_dates")
    fun deliveryDates(
        @Query("_body") body: String
    ): Single<BaseResponse<String>>

    @FeipGet
    @GET("api/order/delivery_terminals")
    fun deliveryTerminals(
        @Query("type") type: CatalogType
    ): Single<BaseResponse<DeliveryTerminalNetworkModel>>

    @FeipGet
    @GET("api/order/payment_types")
    fun paymentTypes(
        @Query("type") type: CatalogType
    ): Single<BaseResponse<String>>

    @POST("api/order/create")
    fun createOrder(
        @Body body: JsonObject
    ): Single<OrderCreateNetworkModel>

    @GET("api/order/list")
    fun ordersList(
        @Query("_body") body: String
    ): Single<BaseResponse<OrderNetworkModel>>

    /**
     * Order ids are Long here, while product and news ids are Int.
     */
    @FeipGet
    @GET("api/order/details")
    fun orderDetails(
        @Query("id") id: Long
    ): Single<OrderNetworkModel>

    @GET("api/order/statuses")
    fun orderStatuses(): Single<BaseResponse<OrderStatusNetworkModel>>

    /**
     * Annotation order has no effect; this read is marked like the other FeipGet calls.
     */
    @GET("api/cart/details")
    @FeipGet
    fun cartDetails(
        @Query("type") type: CatalogType
    ): Single<CartNetworkModel>

    /**
     * The only POST whose body is a typed model instead of a JsonObject, so the converter
     * serializes CartModificationBody; it returns the updated cart.
     */
    @POST("api/cart/modify")
    fun modifyCart(
        @Body body: CartModificationBody
    ): Single<CartNetworkModel>

    @GET("api/pages")
    fun staticPages(): Single<BaseResponse<StaticPageNetworkModel>>

    /**
     * Takes a raw String type, unlike the CatalogType queries.
     */
    @FeipGet
    @GET("api/pages/item")
    fun getInfo(
        @Query("type") type: String
    ): Single<InfoNetworkModel>

    @GET("api/organization/social_networks")
    fun socialNetworks(): Single<BaseResponse<SocialNetworkNetworkModel>>

    @FeipGet
    @GET("api/news/list")
    fun getNews(
        @Query("page") page: Int
    ): Single<BaseResponse<NewsNetworkModel>>

    @FeipGet
    @GET("api/news/item")
    fun getNewsItem(
        @Query("id") id: Int
    ): Single<NewsNetworkModel>

    /**
     * Here type is a String, though other catalog queries take CatalogType; page selects a result
     * page.
     */
    @FeipGet
    @GET("api/catalog/search")
    fun getSearchResult(
        @Query("type") type: String,
        @Query("query") query: String,
        @Query("page") page: Int
    ): Single<BaseResponse<ProductNetworkModel>>

    @FeipGet
    @GET("api/catalog/popular_products")
    fun productsPopular(
        @Query("type") type: CatalogType,
        @Query("page") page: Int
    ): Single<BaseResponse<ProductNetworkModel>>

    /**
     * Price calculation is a GET with the order passed in _body, returning one price model rather
     * than a list.
     */
    @GET("api/order/calculate")
    fun calculateOrder(
        @Query("_body") body: String
    ): Single<OrderPriceNetworkModel>

    /**
     * Rooted at the host like createAddress; Completable ignores the response body.
     */
    @POST("/api/user/addresses/update")
    fun updateAddress(
        @Body body: JsonObject
    ): Completable

    /**
     * Rooted at the host like createAddress; Completable ignores the response body.
     */
    @POST("/api/user/addresses/delete")
    fun deleteAddress(
        @Body body: JsonObject
    ): Completable

    /**
     * Names its query catalog_type, like slides, where other catalog reads use type.
     */
    @FeipGet
    @GET("api/catalog/featured_product")
    fun getFeaturedProduct(
        @Query("catalog_type") type: CatalogType
    ): Single<FeaturedProductNetworkModel>
}

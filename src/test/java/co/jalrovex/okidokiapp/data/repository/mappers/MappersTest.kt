/*
 * Gson parses JSON text into the network models, and the mappers under test turn those into domain
 * entities. One datesMapper is shared by the cart and product mappers, so availability dates read
 * the same in both. Helpers build JSON in which only the tested fields vary, and expected
 * localized texts come from the app's string resources.
 */
package co.jalrovex.okidokiapp.data.repository.mappers

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.BaseResponse
import co.jalrovex.okidokiapp.data.CartNetworkModel
import co.jalrovex.okidokiapp.data.OrderNetworkModel
import co.jalrovex.okidokiapp.data.OrderStatusNetworkModel
import co.jalrovex.okidokiapp.data.ProductNetworkModel
import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.domain.LabelEntity
import co.jalrovex.okidokiapp.domain.NutritionFactsEntity
import co.jalrovex.okidokiapp.domain.OrderStatusEntity
import co.jalrovex.okidokiapp.domain.OrderStatusEnum
import co.jalrovex.okidokiapp.domain.entities.AvailabilityDates
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Network JSON (money in kopecks, nutrition ×1000) to domain entities. */
@RunWith(RobolectricTestRunner::class)
class MappersTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Wraps the app so that mappers can look up string resources.
     */
    private val resources = ResourceManager(app)
    private val datesMapper = AvailabilityDatesMapper(resources)
    private val gson = Gson()

    private fun json(s: String) = JsonParser.parseString(s).asJsonObject
    private fun str(id: Int) = app.getString(id)

    /**
     * Totals are derived from price times quantity so the JSON stays consistent; a null newPrice
     * is written into the template as the JSON literal null, and dates defaults to an empty array.
     */
    private fun cartProduct(id: Int, price: Long, newPrice: Long?, qty: Int, dates: String = "") =
        """{"id":$id,"name":"P$id","price":$price,"new_price":$newPrice,"quantity":$qty,
        "total_price":${price * qty},"new_total_price":${newPrice?.times(qty)},"image_url":"i.png",
        "weight":300,"serving_size":1,"serving_unit":"pcs","preorder_disabled":false,
        "possible_to_order":true,"availability_dates":[$dates]}"""

    @Test
    fun cartMoneyIsDividedBy100AndTotalsFallBackToOldPrices() {
        // Product 1 totals 25000×2 = 50000, product 2 totals 10000×3 = 30000 with a new total of
        // 8000×3 = 24000; the cart fields 80000, 74000 and 100000 map to 800.0, 740.0 and 1000.0,
        // and the quantity is 2+3 = 5.
        val model = gson.fromJson("""{"products":[${cartProduct(1, 25000, null, 2,
            """{"type":"dates","dates":["2024-03-05T12:00:00+10:00"]}""")},
            ${cartProduct(2, 10000, 8000, 3)}], "total_price":80000,"new_total_price":74000,
            "order_min_sum_required_for_free_courier_delivery":100000}""", CartNetworkModel::class.java)

        val cart = CartEntityDataMapper(datesMapper).map(model)

        assertEquals(800.0, cart.totalPrice, 0.0)
        assertEquals(740.0, cart.newTotalPrice, 0.0)
        assertEquals(1000.0, cart.orderMinSumRequiredForFreeCourierDelivery, 0.0)
        assertEquals(5, cart.totalQuantity)
        val (plain, discounted) = cart.products
        // With no new price, the plain product's new total falls back to its total, 500.0.
        assertEquals(listOf(250.0, 500.0, 500.0), listOf(plain.price, plain.totalPrice, plain.newTotalPrice))
        assertNull(plain.newPrice)
        // The date at noon with a +10:00 offset maps to the local date 5 March.
        assertEquals(AvailabilityDates.Dates(listOf(LocalDate(2024, 3, 5))), plain.availableDates)
        assertEquals(listOf(80.0, 300.0, 240.0), listOf(discounted.newPrice, discounted.totalPrice, discounted.newTotalPrice))
        // An empty availability_dates array maps to null.
        assertNull(discounted.availableDates)
        // no new total: the cart's new total is its total
        assertEquals(800.0, CartEntityDataMapper(datesMapper).map(model.copy(newTotalPrice = null)).newTotalPrice, 0.0)
    }

    @Test
    fun productsGetTheirListedCategoryPricesLabelsAndNutrition() {
        // The TypeToken keeps the generic type, so Gson parses items as ProductNetworkModel.
        val type = object : TypeToken<BaseResponse<ProductNetworkModel>>() {}.type
        fun product(id: Int, categoryId: Int, newPrice: Long?, labels: String) = """{"id":$id,
            "category_id":$categoryId,"name":"N$id","description":null,"composition":"c","weight":450,
            "serving_size":30,"serving_unit":"cm","price":59900,"new_price":$newPrice,
            "image_url":{"x2":"s.png","x4":"b.png"},"labels":$labels,"nutrition_facts":{"proteins":12500,
            "fats":8000,"carbohydrates":30250,"energy":250000},"unavailable_terminals":[{"name":"T1",
            "address":"a"}],"pick_up_price":50000,"preorder_disabled":false,"possible_to_order":true,
            "availability_dates":[{"type":"days_of_week","days":["monday"]}]}"""
        // Each item's category_id is looked up in the response's categories list.
        val response: BaseResponse<ProductNetworkModel> = gson.fromJson("""{"items":[
            ${product(10, 2, 49950, """[{"bg_color":255,"text":"Hit"},{"bg_color":1,"text":null}]""")},
            ${product(11, 1, null, "null")}], "categories":[{"id":1,"name":"Pizza","image_url":null,
            "parent_id":null},{"id":2,"name":"Classic","image_url":"c2.png","parent_id":1}],"id":0}""", type)

        val (dish, plain) = ProductEntityDataMapper(datesMapper).map(response)

        assertEquals(CategoryEntity(2, "Classic", "c2.png"), dish.category)
        assertEquals(CategoryEntity(1, "Pizza", null), plain.category)
        // 59900, 49950 and 50000 map to 599.0, 499.5 and 500.0.
        assertEquals(599.0, dish.price, 0.0)
        assertEquals(499.5, dish.newPrice!!, 0.0)
        assertEquals(500.0, dish.pickUpPrice!!, 0.0)
        // text-less labels are dropped; a new price adds the dish-of-the-day label last
        assertEquals(listOf(LabelEntity(255, "Hit"), LabelEntity(0, "Блюдо дня")), dish.labels)
        // A null labels field gives an empty list.
        assertEquals(emptyList<LabelEntity>(), plain.labels)
        // Each nutrition value is divided by 1000: 12500 gives 12.5, 8000 gives 8.0, 30250 gives
        // 30.25 and 250000 gives 250.0.
        assertEquals(NutritionFactsEntity(12.5, 8.0, 30.25, 250.0), dish.nutritionFacts)
        assertEquals(listOf("T1"), dish.unavailableTerminals)
        // days_of_week with monday maps to the app's localized Monday label.
        assertEquals(AvailabilityDates.Week(listOf(str(R.string.label_day_of_week_monday))), dish.availableDates)
    }

    @Test
    fun ordersJoinTheirStatusAndShowDatesInVladivostokTime() {
        val zone = DateTimeZone.forID("Asia/Vladivostok")
        // The current time in epoch seconds, matching created_at.
        val now = System.currentTimeMillis() / 1000
        fun order(id: Int, status: String, createdAt: Long) = gson.fromJson("""{"id":$id,"number":"A$id",
            "created_at":$createdAt,"delivery_time":1709609400,"status":"$status","total_sum":123450,
            "delivery_sum":15000,"pay_sum":0,"prepayment":0,"payment_type":"card","spent_bonus_points":0,
            "earned_bonus_points":500,"is_pickup":false,"address":"a","products":[{"id":7,"name":"P",
            "quantity":3,"price":35000,"image_url":""}],"catalog_type":"RESTAURANT"}""", OrderNetworkModel::class.java)
        // Status codes are joined to these entries by their code string.
        val statuses = listOf(OrderStatusNetworkModel("new", "New"), OrderStatusNetworkModel("not_paid", "Not paid"))

        // The result keeps the input order: the order created now comes first, the one from a day
        // earlier second.
        val (today, yesterday) = OrderEntityDataMapper(OrderProductEntityDataMapper(), resources)
            .map(listOf(order(1, "not_paid", now), order(2, "new", now - 86400)), statuses)

        assertEquals(OrderStatusEntity(OrderStatusEnum.NOT_PAID, "Not paid"), today.status)
        assertEquals(OrderStatusEntity(OrderStatusEnum.NEW, "New"), yesterday.status)
        // Formats expected times in the same Vladivostok zone as the mapper.
        fun hhmm(seconds: Long) = DateTime(seconds * 1000).withZone(zone).toString("HH:mm")
        // An order created now shows the localized "today" followed by its time, and one from
        // 86400 seconds earlier shows "yesterday".
        assertEquals("${str(R.string.today)}, ${hhmm(now)}", today.createdAt)
        assertEquals("${str(R.string.yesterday)}, ${hhmm(now - 86400)}", yesterday.createdAt)
        // 2024-03-05T03:30Z is 13:30 in Vladivostok (UTC+10)
        assertEquals("05.03, 13:30", today.deliveryTime)
        // Sums and bonus points are divided by 100: 123450 gives 1234.5, 15000 gives 150.0 and 500
        // gives 5.0.
        assertEquals(1234.5, today.totalSum, 0.0)
        assertEquals(150.0, today.deliverySum, 0.0)
        assertEquals(5.0, today.earnedBonusPoints, 0.0)
        assertEquals(1050.0, today.products.single().price, 0.0) // line total: 350 × 3
        // catalog_type RESTAURANT sets isRestaurant.
        assertEquals(true, today.isRestaurant)
    }

    @Test
    fun availabilityDatesByType() {
        // The type matches regardless of case, "Sunday" still maps by name, and the unknown
        // "funday" is dropped.
        val week = datesMapper.map(json("""{"type":"DAYS_OF_WEEK","days":["saturday","funday","Sunday"]}"""))
        assertEquals(AvailabilityDates.Week(listOf(str(R.string.label_day_of_week_saturday),
            str(R.string.label_day_of_week_sunday))), week)

        // date_range keeps the calendar dates of noon at +03:00, which are 5 and 10 March.
        val range = datesMapper.map(json("""{"type":"date_range","starts_at":"2024-03-05T12:00:00+03:00",
            "ends_at":"2024-03-10T12:00:00+03:00"}"""))
        assertEquals(AvailabilityDates.Range(LocalDate(2024, 3, 5), LocalDate(2024, 3, 10)), range)

        val dates = datesMapper.map(json("""{"type":"dates","dates":["2024-03-08T12:00:00+03:00",
            "2024-03-01T12:00:00+03:00"]}"""))
        // Dates keep their given order and are not sorted.
        assertEquals(AvailabilityDates.Dates(listOf(LocalDate(2024, 3, 8), LocalDate(2024, 3, 1))), dates)

        // An unknown type, or no type at all, maps to null.
        assertNull(datesMapper.map(json("""{"type":"weekly","days":["monday"]}""")))
        assertNull(datesMapper.map(json("""{"days":["monday"]}""")))
    }
}

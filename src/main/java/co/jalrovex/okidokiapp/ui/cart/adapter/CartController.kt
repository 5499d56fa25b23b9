/*
 * Builds the cart screen's list from state pushed in by setters, each of which stores a value and
 * requests a fresh model build. An absent or empty cart yields only the empty-cart model.
 * Otherwise buildCartModels emits product rows, a price summary, an optional product-of-the-day
 * promotion and, when there are recommendations, a title plus a horizontal carousel. Product,
 * promotion and recommendation models all share one callbacks object. The positions they pass back
 * are indexes into the source lists, not adapter positions.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter

import android.content.Context
import co.jalrovex.okidokiapp.domain.CartEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.RecommendedProductEntity
import co.jalrovex.okidokiapp.extensions.dpToPx
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.ui.global.adapter.BaseController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_

class CartController(
    private val isRestaurant: Boolean,
    private val context: Context,
    private val callbacks: CartControllerCallbacks
) : BaseController() {

    private var cart: CartEntity? = null
    private var recommendations: List<RecommendedProductEntity> = listOf()
    private var showDeliveryLink: Boolean = false
    private var productOfTheDay: ProductEntity? = null
    private var timeLeft: String? = null

    /**
     * This single instance is reused on every build under the fixed id "empty".
     */
    var emptyCart: EmptyCartEpoxyModel_ = EmptyCartEpoxyModel_().id("empty")

    /**
     * A null cart and a cart whose total quantity is zero both show only the empty-cart model.
     */
    override fun buildModels() {
        if (cart?.totalQuantity == 0 || cart == null) {
            emptyCart.addTo(this)
        } else {
            buildCartModels()
        }
    }

    private fun buildCartModels() {
        // Rows with quantity 0 are skipped, but the index still counts them. The position sent to
        // callbacks is therefore the index in cart.products: for quantities [2, 0, 1] the rows
        // carry positions 0 and 2.
        cart?.products?.forEachIndexed { index, product ->
            if (product.quantity != 0)
                CartProductEpoxyModel_()
                    .product(product)
                    .callback(callbacks)
                    .id(product.id)
                    .position(PrimitiveWrapper(index))
                    .addTo(this)
        }

        // freeDeliveryLeft is the free-delivery minimum minus the total, with null read as 0. A
        // minimum of 1500 and a total of 1200 gives 300, and a total above the minimum gives a
        // negative value. For restaurants this line is hidden.
        CartPriceEpoxyModel_()
            .id("price")
            .totalPrice(cart?.newTotalPrice ?: 0.0)
            .freeDeliveryLeft(
                (cart?.orderMinSumRequiredForFreeCourierDelivery
                    ?: 0.0) - (cart?.newTotalPrice ?: 0.0)
            )
            .isShowFreeDeliveryLeft(!isRestaurant)
            .addTo(this)

        // The promotion needs both a product and a timer string, so it stays hidden until
        // setTimerValue has been called.
        if (productOfTheDay != null && timeLeft != null) {
            CartPromotionEpoxyModel_()
                .id("promo")
                .product(productOfTheDay!!)
                .timeLeft(timeLeft!!)
                .callback(callbacks)
                .addTo(this)
        }

        val recommendedModels = mutableListOf<CartRecommendedEpoxyModel_>()
        recommendations.forEachIndexed { index, item ->
            val model = CartRecommendedEpoxyModel_()
                .id(item.id)
                .product(item)
                .positionWrapper(PrimitiveWrapper(index))
                .callback(callbacks)
            recommendedModels.add(model)
        }

        RecommendedTitleEpoxyModel_()
            .id("title")
            .addIf(recommendedModels.isNotEmpty(), this)
        // Shows about 1.2 cards at once, with 12dp left and right padding, 8dp top, 16dp bottom
        // and no extra spacing between items.
        CarouselModel_()
            .id("carousel")
            .models(recommendedModels)
            .numViewsToShowOnScreen(1.207f)
            .padding(
                Carousel.Padding(
                    context.dpToPx(12f), context.dpToPx(
                        8f
                    ), context.dpToPx(12f), context.dpToPx(16f), 0
                )
            )
            .addIf(recommendedModels.isNotEmpty(), this)
    }

    fun setCart(cart: CartEntity) {
        this.cart = cart
        requestModelBuild()
    }

    fun setRecommendations(recommendations: List<RecommendedProductEntity>) {
        this.recommendations = recommendations
        requestModelBuild()
    }

    fun showDeliveryLink() {
        showDeliveryLink = true
        requestModelBuild()
    }

    fun setProductOfTheDay(productOfTheDay: ProductEntity?) {
        this.productOfTheDay = productOfTheDay
        requestModelBuild()
    }

    fun setTimerValue(time: String) {
        timeLeft = time
        requestModelBuild()
    }

    interface CartControllerCallbacks {
        fun onIncreaseClick(position: Int)
        fun onDecreaseClick(position: Int)
        fun onRemoveClick(position: Int)
        fun onRecommendedClick(position: Int)
        fun onProductOfTheDayCartClick()
    }
}

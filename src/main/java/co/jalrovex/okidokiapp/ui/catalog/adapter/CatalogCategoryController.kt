/*
 * Builds the catalog screen's Epoxy list from three backing lists: a promotions carousel of
 * slides, a grid of category tiles, a "check all" header, then a carousel of popular products.
 * Each setter replaces one list and requests a rebuild, and buildModels reads all three lists at
 * once. The span lookup and CatalogCategoryDecorator rely on the model classes and listPosition
 * values set here to lay the categories out three per row.
 */
package co.jalrovex.okidokiapp.ui.catalog.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.SlideEntity
import co.jalrovex.okidokiapp.ui.drawer.adapter.DrawerCategoryEpoxyModel_
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController

class CatalogCategoryController(
    private val context: Context,
    private val callbacks: CatalogControllerCallbacks,
    private val categoryClickListener: (CategoryEntity) -> Unit,
    private val sliderClickListener: (Int) -> Unit,
    private val allPopularClick: () -> Unit
) : EpoxyController() {

    /**
     * Setters clear and refill these lists, so the controller keeps its own copy of each list it
     * was given.
     */
    private val categories = mutableListOf<CategoryEntity>()
    private val popularProducts = mutableListOf<ProductEntity>()
    private val slides = mutableListOf<SlideEntity>()

    override fun buildModels() {

        val promotionsCarousel = CarouselModel_().id("promotions carousel")
        // Slide models are keyed by index, so a slide that changes position is treated as a
        // different item.
        val slidersModel = slides.mapIndexed { index, it ->
            CardSliderEpoxyModel_()
                .id(index)
                .image(it.image)
                .indexElement(index)
                .onClickListener(sliderClickListener)
        }
        // 1.4 views per screen shows one full card with 40% of the next one peeking in. The
        // padding is 16dp left, 24dp top, 16dp right, 12dp bottom and 16dp between items.
        promotionsCarousel.numViewsToShowOnScreen(1.4f)
            .models(slidersModel)
            .onBind { _, carousel, _ ->
                carousel.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
            .padding(
                Carousel.Padding.dp(16, 24, 16, 12, 16)
            )
            .addTo(this)

        // Ids come from category.id and must be unique within a build. listPosition drives the
        // decorator's column choice; index 4 gives 4 % 3 = 1, the middle column.
        categories.forEachIndexed { index, category ->
            DrawerCategoryEpoxyModel_()
                .id(category.id)
                .listPosition(index)
                .category(category)
                .categoryName(category.name)
                .categoryPosition(index)
                .clickListener(categoryClickListener)
                .addTo(this)
        }


        // The header is added only when there are popular products, so it never appears above an
        // empty carousel.
        AllPopularEpoxyModel_()
            .id("check all")
            .onClickListener(allPopularClick)
            .addIf(
                popularProducts.isNotEmpty(),
                this
            )

        // The id combines product id and category, so the same product under two categories keeps
        // two distinct ids. copy() hands each model its own instance of the entity.
        val productsModels = popularProducts.mapIndexed { index, product ->
            CatalogPopularSliderEpoxyModel_()
                .id("${product.id}:${product.category}")
                .position(index)
                .callback(callbacks)
                .product(product.copy())
        }

        val popularCarousel = CarouselModel_().id("popular carousel")
        // 1.1 views per screen shows one product card with a small slice of the next. The padding
        // is 16dp on every side with 8dp between items.
        popularCarousel.numViewsToShowOnScreen(1.1f)
            .models(productsModels)
            .onBind { _, carousel, _ ->
                carousel.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink))
            }
            .padding(
                Carousel.Padding.dp(16, 16, 16, 16, 8)
            )
            .addIf(
                !popularProducts.isNullOrEmpty(),
                this
            )

    }

    fun setCategories(categories: List<CategoryEntity>) {
        this.categories.clear()
        this.categories.addAll(categories)
        requestModelBuild()
    }

    fun setPopularProducts(popularProducts: List<ProductEntity>) {
        this.popularProducts.clear()
        this.popularProducts.addAll(popularProducts)
        requestModelBuild()
    }

    fun setSlides(slides: List<SlideEntity>) {
        this.slides.clear()
        this.slides.addAll(slides)
        requestModelBuild()
    }

    /**
     * Assumes a grid of 3 spans: category tiles take one span, so three fit on a row, while
     * carousels and the header take all 3 and fill the width.
     */
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getModelAtPosition(position) is DrawerCategoryEpoxyModel_) {
                    1
                } else {
                    3
                }
            }
        }

    /**
     * Positions passed to these callbacks are indices into the popular products list set through
     * setPopularProducts.
     */
    interface CatalogControllerCallbacks {
        fun onProductClick(position: Int)
        fun addToCart(position: Int)
        fun increase(position: Int)
        fun decrease(position: Int)
    }
}

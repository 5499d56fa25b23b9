/*
 * Builds the navigation drawer list. It always shows a header, a catalog type selector and one row
 * per DrawerItem. A social networks row and a recommended product row appear only when their data
 * exists, and a progress row appears only while loading. Every state property setter schedules a
 * rebuild, and buildModels reads the current state each time. The listeners given to the
 * constructor are forwarded unchanged to the matching models.
 */
package co.jalrovex.okidokiapp.ui.drawer.adapter

import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.domain.SocialNetworkType
import co.jalrovex.okidokiapp.ui.drawer.DrawerItem
import co.jalrovex.okidokiapp.ui.global.adapter.model.PageProgressModel_
import com.airbnb.epoxy.EpoxyController

class DrawerController(
    private val menuItemClickListener: (DrawerItem) -> Unit,
    private val ordersClickListener: () -> Unit,
    private val profileClickListener: () -> Unit,
    private val loginClickListener: () -> Unit,
    private val catalogTypeSelectorListener: (CatalogType) -> Unit,
    private val featuredProductAddToCartClickListener: () -> Unit,
    private val featuredProductRemoveFromCartClickListener: () -> Unit,
    private val featuredProductClickListener: () -> Unit,
    private val socialNetworkClickListener: (SocialNetworkType) -> Unit,
) : EpoxyController() {

    /**
     * Each read gives a new model with a fixed id, since a model added to one build cannot be
     * changed for the next; buildModels reads each of them once.
     */
    val header: DrawerHeaderEpoxyModel_ get() = DrawerHeaderEpoxyModel_().id("header")
    /**
     * Like header, each of these getters returns a fresh model with a fixed id, so diffing matches
     * the same row across builds.
     */
    val typeSelector: DrawerCatalogTypeEpoxyModel_ get() = DrawerCatalogTypeEpoxyModel_().id("type selector")
    val recommended: DrawerRecommendedEpoxyModel_ get() = DrawerRecommendedEpoxyModel_().id("recommended")
    val socialNetworks: SocialNetworksEpoxyModel_ get() = SocialNetworksEpoxyModel_().id("social networks")
    val pageProgress: PageProgressModel_ get() = PageProgressModel_().apply { id("page progress") }

    /**
     * Every setter below stores its value and schedules a rebuild, and that rebuild reads all
     * current fields, not just the changed one.
     */
    var catalogType: CatalogType = CatalogType.DELIVERY
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * null is passed unchanged to the header model.
     */
    var profile: ProfileEntity? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var recommendedProduct: ProductEntity? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var showCatalogError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showCatalogLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showLoginButton: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * This list changes only through setSocialNetworkTypes.
     */
    private val socialNetworksTypes = mutableListOf<SocialNetworkType>()

    override fun buildModels() {
        header
            .profile(profile)
            .ordersClickListener(ordersClickListener)
            .profileClickListener(profileClickListener)
            .loginClickListener(loginClickListener)
            .showLoginButton(showLoginButton)
            .addTo(this)
        typeSelector
            .selectedType(catalogType)
            .typeSelectionListener(catalogTypeSelectorListener)
            .addTo(this)
        // The enum ordinal is the row id, so ids stay stable only as long as DrawerItem keeps its
        // declaration order.
        DrawerItem.values().forEach { item ->
            DrawerMenuItemEpoxyModel_()
                .id(item.ordinal)
                .drawerItem(item)
                .clickListener(menuItemClickListener)
                .addTo(this)
        }
        socialNetworks
            .socialNetworks(socialNetworksTypes.toList())
            .socialNetworkClickListener(socialNetworkClickListener)
            .addIf(socialNetworksTypes.isNotEmpty(), this)
        // Inside apply, this is the product, so addTo needs the labelled this@DrawerController.
        recommendedProduct?.apply {
            recommended
                .recommendedProduct(this)
                .addToCartClickListener(featuredProductAddToCartClickListener)
                .removeFromCartClickListener(featuredProductRemoveFromCartClickListener)
                .productClickListener(featuredProductClickListener)
                .addTo(this@DrawerController)
        }
        // The progress row is always added last, and only while showCatalogLoading is true.
        pageProgress.addIf(showCatalogLoading, this)
    }

    /**
     * Replaces the whole list, keeping duplicates and order. An empty list hides the social
     * networks row on the next build.
     */
    fun setSocialNetworkTypes(types: List<SocialNetworkType>) {
        socialNetworksTypes.clear()
        socialNetworksTypes.addAll(types)
        requestModelBuild()
    }
}

/*
 * Drives the category screen from CatalogInteractor's shared catalog state rather than loading its
 * own data. Loading and error states pass straight to the view, and a success picks the restaurant
 * or delivery root categories and the page to open. Reload asks the interactor to fetch the main
 * info again, and the resulting states reach this screen through the same subscription.
 */
package co.jalrovex.okidokiapp.presentation.category

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.network.error.ApiError
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.CatalogState
import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.CategoryId
import co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant
import moxy.InjectViewState

/**
 * The category screen: the root categories of its catalog (as the catalog home loaded them), one
 * page each, opened at the category it was started with (or at the root holding it).
 */
@InjectViewState
class CategoryPresenter(
    @CategoryId private val categoryId: PrimitiveWrapper<Int>,
    @IsRestaurant private val isRestaurant: PrimitiveWrapper<Boolean>,
    private val catalogInteractor: CatalogInteractor,
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider
) : BasePresenter<CategoryView>() {

    /**
     * Null until the first success. After that it holds the user's page, so a later success, such
     * as one after reload, keeps that page instead of jumping back.
     */
    private var selectedIndex: Int? = null

    override fun onFirstViewAttach() {
        catalogInteractor.catalogStateObservable()
            .observeOn(schedulers.ui())
            .subscribe { state ->
                when (state) {
                    CatalogState.Loading -> viewState.showLoading()
                    is CatalogState.Error -> viewState.showError(
                        (state.throwable as? ApiError)?.message ?: resourceManager.getString(R.string.catalog_error_load),
                        R.raw.anim_catalog_error
                    )
                    is CatalogState.Success -> {
                        val categories = if (isRestaurant.value) state.info.restaurantCategories else state.info.deliveryCategories
                        // indexOfFirst gives -1 when no root holds categoryId, and coerceAtLeast
                        // turns that into the first page. If categoryId sits anywhere under the
                        // third root, the index is 2.
                        val index = selectedIndex
                            ?: categories.indexOfFirst { it.contains(categoryId.value) }.coerceAtLeast(0)
                        selectedIndex = index
                        viewState.showCategories(categories, index)
                    }
                }
            }
            .connect()
    }

    fun onCategorySelected(index: Int) {
        selectedIndex = index
    }

    /**
     * Loads the catalog again; the screen follows through the catalog's state.
     */
    fun onReloadClick() {
        // Both the result and any error are ignored here. The screen changes only through the
        // states the interactor emits.
        catalogInteractor.getMainInfo().subscribe({}, {}).connect()
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Searches depth-first and is true if this category or any of its descendants has the id.
     */
    private fun CategoryEntity.contains(id: Int): Boolean =
        this.id == id || childCategories.any { it.contains(id) }
}

/*
 * Keeps a horizontal picture strip, a tab row and a swipeable pager on one category by routing
 * every change through the pager. Strip clicks and tab selections call selectPage, which moves the
 * pager. The pager's page callback then runs onPageShown, which updates the strip, the tabs, the
 * toolbar title and the presenter. The presenter drives the screen through showLoading,
 * showCategories and showError. The category id and restaurant flag come from the arguments that
 * newInstance writes, and are bound into the fragment's DI scope, the same scope the presenter is
 * taken from.
 */
package co.jalrovex.okidokiapp.ui.category

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import co.jalrovex.okidokiapp.databinding.FragmentCategoryBinding
import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.category.CategoryPresenter
import co.jalrovex.okidokiapp.presentation.category.CategoryView
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.CategoryId
import co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.catalog.adapter.CategoriesPagerAdapter
import co.jalrovex.okidokiapp.ui.category.adapter.CategoriesController
import co.jalrovex.okidokiapp.ui.global.ScrollToTopCallback
import co.jalrovex.okidokiapp.widget.SimpleTabSelectedListener
import com.google.android.material.tabs.TabLayout
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

/**
 * The category screen: the catalog's categories as a strip of pictures and as tabs over their
 * product lists, one page each; the strip, the tabs and the pages follow one another.
 */
class CategoryFragment : BaseViewBindingFragment<FragmentCategoryBinding>(), CategoryView {

    /**
     * Taken from the scope that installModules adds to, so objects built there can ask for the two
     * named values.
     */
    private val presenter by moxyPresenter { scope.getInstance(CategoryPresenter::class.java) }

    /**
     * Built in onViewCreated; showCategories and the tab reselect listener use it, so both need a
     * created view.
     */
    private lateinit var pagerAdapter: CategoriesPagerAdapter

    /**
     * Lives as long as the fragment, not the view; a strip click only calls selectPage, and the
     * highlight follows once the pager reports the page.
     */
    private val categoriesController = CategoriesController { index -> selectPage(index) }

    /**
     * Holds the last list from showCategories and stays empty until then; onPageShown ignores
     * positions outside it, and a new view's pager adapter starts from it.
     */
    private var categories: List<CategoryEntity> = emptyList()

    /**
     * Binds both arguments as named PrimitiveWrapper values; with no arguments the wrappers hold
     * null. For newInstance(12, true) the CategoryId wrapper holds 12 and the IsRestaurant wrapper
     * holds true.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                bind(PrimitiveWrapper::class.java).withName(CategoryId::class.java)
                    .toInstance(PrimitiveWrapper(arguments?.getInt(EXTRA_CATEGORY_ID)))
                bind(PrimitiveWrapper::class.java).withName(IsRestaurant::class.java)
                    .toInstance(PrimitiveWrapper(arguments?.getBoolean(EXTRA_IS_RESTAURANT)))
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            cartWidget.init(mvpDelegate, scope)
            toolbar.setNavigationOnClickListener { onBackPressed() }

            rvSlider.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvSlider.setController(categoriesController)

            pagerAdapter = CategoriesPagerAdapter(this@CategoryFragment, categories, requireArguments().getBoolean(EXTRA_IS_RESTAURANT))
            vpCategories.adapter = pagerAdapter
            vpCategories.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    onPageShown(position)
                }
            })

            tlCategoriesTabs.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    selectPage(tab.position)
                }

                // Tapping the current tab scrolls its page to the top. The page fragment is looked
                // up in childFragmentManager under "f" plus the adapter's item id, so id 7 gives
                // f7. A page that is not found, or is not a ScrollToTopCallback, is skipped.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    (childFragmentManager.findFragmentByTag("f${pagerAdapter.getItemId(tab.position)}") as? ScrollToTopCallback)
                        ?.scrollToTop()
                }
            })

            layoutError.btnReload.setOnClickListener { presenter.onReloadClick() }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapters frees the strip's controller and the pages from the destroyed view.
        binding.rvSlider.adapter = null
        binding.vpCategories.adapter = null
        super.onDestroyView()
    }

    override fun showLoading() {
        showState(loading = true)
    }

    /**
     * The list is stored first because onPageShown reads it, and tabs are added unselected so
     * building them does not fire onTabSelected. onPageShown is called directly because
     * setCurrentItem to the pager's current index, such as 0 on a fresh pager, fires no page
     * callback.
     */
    override fun showCategories(categories: List<CategoryEntity>, selectedIndex: Int) {
        showState()
        this.categories = categories
        categoriesController.setCategories(categories)
        with(binding.tlCategoriesTabs) {
            removeAllTabs()
            categories.forEach { addTab(newTab().setText(it.name), false) }
        }
        pagerAdapter.setCategories(categories, requireArguments().getBoolean(EXTRA_IS_RESTAURANT))
        binding.vpCategories.setCurrentItem(selectedIndex, false)
        onPageShown(selectedIndex)
    }

    override fun showError(message: String, errorRes: Int) {
        showState(error = true)
        with(binding.layoutError) {
            tvErrorMessage.text = message
            lavError.setAnimation(errorRes)
            lavError.playAnimation()
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Both flags default to false, so showState() shows just the pages, and showState(loading =
     * true) shows only the progress. The error animation is stopped whenever its layout is hidden.
     */
    private fun showState(loading: Boolean = false, error: Boolean = false) {
        with(binding) {
            layoutProgress.root.visible(loading)
            if (loading) layoutProgress.lavProgress.playAnimation() else layoutProgress.lavProgress.cancelAnimation()
            layoutError.root.visible(error)
            if (!error) layoutError.lavError.cancelAnimation()
            vpCategories.visible(!loading && !error)
        }
    }

    private fun selectPage(index: Int) {
        if (binding.vpCategories.currentItem != index) binding.vpCategories.currentItem = index
    }

    /**
     * Marks the shown page's category in the strip and the tabs, and names it in the toolbar.
     */
    private fun onPageShown(position: Int) {
        // An index outside the list, as when the pager reports 0 before any categories arrive,
        // changes nothing.
        val category = categories.getOrNull(position) ?: return
        presenter.onCategorySelected(position)
        categoriesController.selectedIndex = position
        binding.rvSlider.smoothScrollToPosition(position)
        binding.toolbar.title = category.name
        with(binding.tlCategoriesTabs) {
            // A tab selection comes back here through selectPage and the pager, and this check
            // keeps it from selecting the same tab again.
            if (selectedTabPosition != position) getTabAt(position)?.select()
        }
    }

    companion object {
        private const val EXTRA_CATEGORY_ID = "category_id"
        private const val EXTRA_IS_RESTAURANT = "is_restaurant"

        /**
         * Both values are read back from these keys in installModules and when the pager adapter
         * is created.
         */
        fun newInstance(categoryId: Int, isRestaurant: Boolean) = CategoryFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_CATEGORY_ID, categoryId)
                putBoolean(EXTRA_IS_RESTAURANT, isRestaurant)
            }
        }
    }
}

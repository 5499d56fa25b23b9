/*
 * Gives ViewPager2 one CatalogProductsListFragment per category, built from the category id and
 * the restaurant flag. Item ids are category ids, so getItemId and containsItem let the pager keep
 * or drop fragments by category when setCategories swaps the list and calls notifyDataSetChanged.
 */
package co.jalrovex.okidokiapp.ui.catalog.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import co.jalrovex.okidokiapp.domain.CategoryEntity
import co.jalrovex.okidokiapp.ui.catalog.CatalogProductsListFragment

class CategoriesPagerAdapter(
    private val fragment: Fragment,
    private var categories: List<CategoryEntity>,
    private var isRestaurant: Boolean
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = categories.count()

    override fun createFragment(position: Int): Fragment {
        return CatalogProductsListFragment.newInstance(categories[position].id, isRestaurant)
    }

    /**
     * Two categories with the same id would share an item id, so ids must be unique.
     */
    override fun getItemId(position: Int): Long = categories[position].id.toLong()

    override fun containsItem(itemId: Long): Boolean = categories.any { it.id.toLong() == itemId }

    fun setCategories(categories: List<CategoryEntity>, isRestaurant: Boolean) {
        this.isRestaurant = isRestaurant
        this.categories = categories
        notifyDataSetChanged()
    }
}

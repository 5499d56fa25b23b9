/*
 * Maps the two cart pages to positions and builds a CartCatalogFragment for each, passing the flag
 * that tells it which cart it shows.
 */
package co.jalrovex.okidokiapp.ui.cart.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.jalrovex.okidokiapp.ui.cart.CartCatalogFragment

/**
 * The delivery cart on the first page, the restaurant cart on the second.
 */
class CartPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        CartCatalogFragment.newInstance(isRestaurant(position))

    companion object {
        const val DELIVERY_POSITION = 0
        const val RESTAURANT_POSITION = 1

        // Any position other than 1 counts as delivery, so position(isRestaurant(p)) gives p back
        // only for 0 and 1.
        fun isRestaurant(position: Int) = position == RESTAURANT_POSITION

        fun position(isRestaurant: Boolean) =
            if (isRestaurant) RESTAURANT_POSITION else DELIVERY_POSITION
    }
}

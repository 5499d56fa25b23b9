package co.jalrovex.okidokiapp.ui.ordering.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.jalrovex.okidokiapp.domain.GiftEntity
import co.jalrovex.okidokiapp.ui.ordering.GiftProductsFragment

/**
 * One page per gift program; a page's fragment gets its index and program name.
 */
class GiftPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val giftsList = mutableListOf<GiftEntity>()

    override fun getItem(position: Int): Fragment {
        return GiftProductsFragment.newInstance(position, giftsList[position].programName)
    }

    override fun getCount(): Int = giftsList.size

    // A page's fragment is kept under its index and program name, so a new list of programs gets
    // new pages where these differ.
    override fun getItemId(position: Int): Long = "$position:${giftsList[position].programName}".hashCode().toLong()

    override fun getItemPosition(item: Any): Int = POSITION_NONE

    fun setGifts(gifts: List<GiftEntity>) {
        // Replacing the contents in place keeps the list the adapter counts from in step with
        // getCount.
        giftsList.clear()
        giftsList.addAll(gifts)
        notifyDataSetChanged()
    }
}

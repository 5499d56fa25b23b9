/*
 * Shows gifts one per page in a ViewPager with left and right arrow buttons, and sends back
 * presses to the presenter. The pager adapter is created once per fragment and filled by the
 * presenter through setGifts. onPageChanged hides the left arrow on the first page and the right
 * arrow on the last. It runs when the view is set up, on every page selection and after new gifts
 * arrive. Both the toolbar navigation and the Done button act as back.
 */
package co.jalrovex.okidokiapp.ui.ordering

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import co.jalrovex.okidokiapp.databinding.FragmentGiftsSelectionBinding
import co.jalrovex.okidokiapp.domain.GiftEntity
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.ordering.GiftSelectionPresenter
import co.jalrovex.okidokiapp.presentation.ordering.GiftSelectionView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.ordering.adapter.GiftPagerAdapter

import moxy.ktx.moxyPresenter

class GiftsSelectionFragment : BaseViewBindingFragment<FragmentGiftsSelectionBinding>(), GiftSelectionView {

    companion object {
        fun newInstance(): GiftsSelectionFragment {
            return GiftsSelectionFragment()
        }
    }

    private val presenter by moxyPresenter {
        scope.getInstance(GiftSelectionPresenter::class.java)
    }

    private lateinit var pagerAdapter: GiftPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pages are child fragments, so the adapter uses childFragmentManager and is created once
        // in onCreate.
        pagerAdapter = GiftPagerAdapter(childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            btnDone.setOnClickListener {
                onBackPressed()
            }

            vpGiftSelection.adapter = pagerAdapter
            // The listener is a field created with the fragment, so it already exists when it is
            // registered here.
            vpGiftSelection.addOnPageChangeListener(pageChangeListener)
            // No page-selected event fires for the first page, so the arrows are set up here.
            onPageChanged()

            // ViewPager clamps currentItem to the valid range, and the arrows are hidden at each
            // end anyway.
            btnLeft.setOnClickListener { vpGiftSelection.currentItem = vpGiftSelection.currentItem - 1 }
            btnRight.setOnClickListener { vpGiftSelection.currentItem = vpGiftSelection.currentItem + 1 }
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
           onPageChanged()
        }

    }

    /**
     * With 3 gifts, page 0 hides the left arrow and page 2 hides the right one. With 1 gift, both
     * arrows are hidden.
     */
    private fun onPageChanged() {
        binding.apply {
            val position = vpGiftSelection.currentItem
            btnLeft.visible(position != 0)
            btnRight.visible(position != (pagerAdapter.count - 1))
        }
    }

    override fun setGifts(gifts: List<GiftEntity>) {
        pagerAdapter.setGifts(gifts)
        // New gifts change the page count without selecting a page, so the arrow state is computed
        // again.
        onPageChanged()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}

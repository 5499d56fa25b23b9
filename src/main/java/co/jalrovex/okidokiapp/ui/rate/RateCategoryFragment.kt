/*
 * Screen listing the review topics from RateCategoryPresenter, which drives it through the
 * RateCategoryView calls. showLoading, setTopics and showError each show one of the progress, list
 * and error layouts and hide the other two. A new RateCategoriesController is made for each view
 * and is given the topics. A row tap comes back through onCategoryClick with the row position and
 * goes to the presenter, as do the back and reload actions.
 */
package co.jalrovex.okidokiapp.ui.rate

import android.os.Bundle
import android.view.View
import androidx.annotation.RawRes
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.okidokiapp.databinding.FragmentRateCategoryBinding
import co.jalrovex.okidokiapp.domain.ReviewTopicEntity
import co.jalrovex.okidokiapp.presentation.rate.RateCategoryPresenter
import co.jalrovex.okidokiapp.presentation.rate.RateCategoryView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.rate.adapter.RateCategoriesController
import moxy.ktx.moxyPresenter

/**
 * The list of review topics; a tap chooses the topic for the review form and goes back to it.
 */
class RateCategoryFragment : BaseViewBindingFragment<FragmentRateCategoryBinding>(), RateCategoryView,
    RateCategoriesController.RateCategoriesCallbacks {

    /**
     * The presenter comes from this fragment's scope and is kept by Moxy, so it outlives
     * re-creation of the view.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(RateCategoryPresenter::class.java)
    }

    // One per view: the view state replays the topics into a new view's controller.
    private lateinit var controller: RateCategoriesController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller must be set before any view call reaches setTopics, since reading a
        // lateinit before it is set throws.
        controller = RateCategoriesController(this)
        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCategories.setController(controller)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        // Reload asks the presenter to load the topics again.
        binding.layoutError.btnReload.setOnClickListener { presenter.loadTopics() }
    }

    override fun showLoading() {
        binding.layoutError.root.gone()
        binding.rvCategories.gone()
        binding.pbProgress.root.visible()
        // The animation plays only while the progress layout shows; setTopics and showError both
        // cancel it.
        binding.pbProgress.lavProgress.playAnimation()
    }

    override fun setTopics(topics: List<ReviewTopicEntity>) {
        binding.pbProgress.lavProgress.cancelAnimation()
        binding.pbProgress.root.gone()
        binding.layoutError.root.gone()
        binding.rvCategories.visible()
        // An empty list still leaves the list shown and the error layout hidden.
        controller.setTopics(topics)
    }

    override fun showError(message: String, @RawRes rawRes: Int) {
        binding.pbProgress.lavProgress.cancelAnimation()
        binding.pbProgress.root.gone()
        binding.rvCategories.gone()
        binding.layoutError.root.visible()
        binding.layoutError.tvErrorMessage.text = message
        // The animation comes from the raw resource the caller passes, so each error can show its
        // own.
        binding.layoutError.lavError.setAnimation(rawRes)
        binding.layoutError.lavError.playAnimation()
    }

    override fun onCategoryClick(position: Int) {
        // Only the row position reaches the presenter, not the topic itself.
        presenter.onCategoryClick(position)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        fun newInstance() = RateCategoryFragment()
    }
}

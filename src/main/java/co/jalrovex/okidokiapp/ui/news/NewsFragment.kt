/*
 * Shows the news list and forwards toolbar, pull-to-refresh, reload, item-click and paging events
 * to NewsPresenter, which drives the screen back through the NewsView methods. The controller
 * builds the rows and the page-loading indicator. Pull-to-refresh is turned off by the empty
 * progress, error and empty states and turned back on only when showData delivers a list.
 */
package co.jalrovex.okidokiapp.ui.news

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.databinding.FragmentNewsBinding
import co.jalrovex.okidokiapp.domain.NewsEntity
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.news.NewsPresenter
import co.jalrovex.okidokiapp.presentation.news.NewsView
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import co.jalrovex.okidokiapp.ui.news.adapter.NewsController

import moxy.ktx.moxyPresenter

class NewsFragment : BaseViewBindingFragment<FragmentNewsBinding>(), NewsView {

    companion object {
        fun newInstance() = NewsFragment()
    }

    private val presenter by moxyPresenter { scope.getInstance(NewsPresenter::class.java) }

    /**
     * Created on first access and kept for the fragment's life, so it survives view recreation;
     * the initial build renders the list before any data arrives.
     */
    private val controller by lazy {
        NewsController(
            getString(R.string.news_and_promos),
            presenter::onNewsClicked,
            presenter::onLoadNewPage
        ).also { it.requestModelBuild() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvNews.setController(controller)
        binding.rvNews.setLayoutManager(LinearLayoutManager(requireContext()))

        with(binding) {
            toolbar.inflateMenu(R.menu.menu_call)
            toolbar.menu.findItem(R.id.action_call)
                .setOnMenuItemClickListener {
                    presenter.onCallClicked()
                    return@setOnMenuItemClickListener true
                }
            toolbar.setNavigationOnClickListener { presenter.onMenuClicked() }
            srlRefresh.setOnRefreshListener { presenter.refresh() }
            layoutError.btnReload.setOnClickListener { presenter.refresh() }
        }
    }

    /**
     * Only disables refresh; re-enabling is left to showData.
     */
    override fun showEmptyProgress(isVisible: Boolean) {
        binding.layoutProgress.root.visible(isVisible)
        if (isVisible) binding.srlRefresh.isEnabled = false
    }

    override fun showEmptyError(isVisible: Boolean, errorMsg: String?, lottieFileRes: Int) {
        // The message and animation are applied whether or not the error layout is being shown.
        binding.layoutError.root.visible(isVisible)
        binding.layoutError.tvErrorMessage.setText(errorMsg)
        binding.layoutError.lavError.setAnimation(lottieFileRes)
        binding.layoutError.lavError.playAnimation()
        if (isVisible) binding.srlRefresh.isEnabled = false
    }

    override fun showEmptyView(isShowing: Boolean) {
        binding.layoutEmpty.root.visible(isShowing)
        // Refresh is disabled whether the empty layout is shown or hidden, until showData runs.
        binding.srlRefresh.isEnabled = false
    }

    override fun showData(list: List<NewsEntity>) {
        // Data present means the user may pull to refresh again.
        controller.setNews(list)
        binding.srlRefresh.isEnabled = true
    }

    override fun showRefreshProgress(isRefreshing: Boolean) {
        binding.srlRefresh.isRefreshing = isRefreshing
    }

    override fun showPageProgress(isShowing: Boolean) {
        // The controller uses this flag to show or hide its paging progress.
        controller.showPageProgress = isShowing
    }

    override fun onBackPressed() {
        // Back navigation from this screen is decided by the presenter.
        presenter.onBackPressed()
    }
}

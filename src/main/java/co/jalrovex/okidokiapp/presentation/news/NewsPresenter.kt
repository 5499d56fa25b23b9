/*
 * Keeps the news list and paging state for the news tab. refresh and onLoadNewPage both go through
 * loadPage, which allows at most one request in pageDisposable. loadPage clears the list only for
 * page 1 and records the page number and whether the page came back empty. The private state
 * helpers switch the full-screen progress, error and empty views.
 */
package co.jalrovex.okidokiapp.presentation.news

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.NewsEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.repository.NewsRepository
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.presentation.DrawerContainerController
import co.jalrovex.okidokiapp.ui.main.ContainerScreen
import io.reactivex.disposables.Disposable
import moxy.InjectViewState

/**
 * The news tab: news page by page (pages start at 1; an empty page is the last), pull to refresh,
 * a news item opened with the list's copy, the call button and the drawer.
 */
@InjectViewState
class NewsPresenter(
    private val newsRepository: NewsRepository,
    private val router: FlowRouter,
    private val drawerContainerController: DrawerContainerController,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier,
    private val schedulers: SchedulersProvider
) : BasePresenter<NewsView>() {

    /**
     * Holds every page loaded since the last successful refresh, in order. The view is given
     * copies.
     */
    private val news = mutableListOf<NewsEntity>()
    private var page = 0
    private var isLastPage = false
    private var pageDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        refresh()
    }

    fun refresh() {
        loadPage(1)
    }

    fun onLoadNewPage() {
        // Paging is skipped while a page request is still live, after an empty page, and before
        // any news is loaded. This stops scrolling from stacking requests or paging past the end.
        if (pageDisposable?.isDisposed == false || isLastPage || news.isEmpty()) return
        loadPage(page + 1)
    }

    private fun loadPage(number: Int) {
        // Starting over cancels any running request, so a refresh during paging wins and the late
        // page is never appended.
        pageDisposable?.dispose()
        val first = number == 1
        // Later pages use the page spinner. A first load over an empty screen uses the full-screen
        // progress, and a refresh over shown news uses pull to refresh.
        when {
            !first -> viewState.showPageProgress(true)
            news.isEmpty() -> showProgressState()
            else -> viewState.showRefreshProgress(true)
        }
        pageDisposable = newsRepository.getNewsList(number)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ list ->
                if (first) news.clear()
                news.addAll(list)
                page = number
                // An empty page ends paging. For example, page 3 returning nothing sets
                // isLastPage, and onLoadNewPage does nothing until page 1 loads again.
                isLastPage = list.isEmpty()
                viewState.showPageProgress(false)
                viewState.showRefreshProgress(false)
                showDataState()
            }, {
                viewState.showPageProgress(false)
                viewState.showRefreshProgress(false)
                val message = resourceManager.getString(R.string.news_load_error)
                // The full-screen error replaces only an empty screen on a first load. When news
                // is already shown, a failed refresh or page keeps the list and shows a popup
                // instead.
                if (first && news.isEmpty()) showErrorState(message)
                else messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(message))
            })
            .also { it.connect() }
    }

    fun onNewsClicked(newsId: Int) {
        // The item is handed to the repository only if its id is in the loaded list. The item
        // screen opens either way.
        news.firstOrNull { it.id == newsId }?.let { newsRepository.setSelectedNews(it) }
        router.navigateTo(Screens.NewsItemScreen(newsId))
    }

    fun onCallClicked() {
        router.navigateTo(Screens.DialScreen(resourceManager.getString(R.string.delivery_phone)))
    }

    fun onMenuClicked() {
        drawerContainerController.openDrawer()
    }

    /**
     * Back from the news tab goes to the catalog tab.
     */
    fun onBackPressed() {
        drawerContainerController.selectScreen(ContainerScreen.CATALOG)
    }

    /**
     * Each state is shown by its own view call made last: showData is the only call that turns
     * pull to refresh back on.
     */
    private fun showProgressState() {
        viewState.showEmptyError(false, null, ERROR_ANIMATION)
        viewState.showEmptyView(false)
        viewState.showEmptyProgress(true)
    }

    private fun showErrorState(message: String) {
        viewState.showEmptyProgress(false)
        viewState.showEmptyView(false)
        viewState.showEmptyError(true, message, ERROR_ANIMATION)
    }

    private fun showDataState() {
        viewState.showEmptyProgress(false)
        viewState.showEmptyError(false, null, ERROR_ANIMATION)
        if (news.isEmpty()) {
            // A copy is sent, so later appends to news do not change the list the view holds.
            viewState.showData(news.toList())
            viewState.showEmptyView(true)
        } else {
            viewState.showEmptyView(false)
            viewState.showData(news.toList())
        }
    }

    private companion object {
        val ERROR_ANIMATION = R.raw.anim_error
    }
}

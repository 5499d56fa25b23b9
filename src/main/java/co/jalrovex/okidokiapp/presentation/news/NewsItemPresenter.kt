/*
 * Shows one news item. It loads the item by the id in the injected PrimitiveWrapper when the view
 * first attaches, and again on each later loadNews call, such as a retry. The view shows a loading
 * state, then either the item or an error message with the error animation. The call button dials
 * the delivery phone number read from resources.
 */
package co.jalrovex.okidokiapp.presentation.news

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.repository.NewsRepository
import co.jalrovex.okidokiapp.navigation.Screens
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import io.reactivex.disposables.Disposable
import moxy.InjectViewState

/**
 * One news item, by the id bound in the screen's scope (the list's copy when it was opened from
 * the list, else loaded), with the call button and back.
 */
@InjectViewState
class NewsItemPresenter(
    private val newsRepository: NewsRepository,
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider,
    private val newsIdWrapper: PrimitiveWrapper<Int?>
) : BasePresenter<NewsItemView>() {

    private var loadDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        loadNews()
    }

    fun loadNews() {
        // Disposing the earlier load keeps a slow first response from overwriting a retry's
        // result.
        loadDisposable?.dispose()
        viewState.showLoading()
        // A missing id is sent as 0.
        loadDisposable = newsRepository.getNews(newsIdWrapper.value ?: 0)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                viewState.showNews(it)
            }, {
                viewState.showError(resourceManager.getString(R.string.news_item_load_error), R.raw.anim_error)
            })
            .also { it.connect() }
    }

    fun onCallClicked() {
        router.navigateTo(Screens.DialScreen(resourceManager.getString(R.string.delivery_phone)))
    }

    fun onBackPressed() {
        router.exit()
    }
}

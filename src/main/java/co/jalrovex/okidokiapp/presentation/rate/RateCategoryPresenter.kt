/*
 * Topics load on first attach and again on each loadTopics call, taking only the first list that
 * the interactor's stream emits. The list is kept so that a clicked position maps back to a topic.
 * That topic is handed to RateInteractor before the screen exits.
 */
package co.jalrovex.okidokiapp.presentation.rate

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.network.error.ApiError
import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.ReviewTopicEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.RateInteractor
import io.reactivex.disposables.Disposable
import moxy.InjectViewState

/**
 * The review topics (api/reviews/topics); the chosen one goes to the review form through
 * RateInteractor.setRateTopic and the screen closes.
 */
@InjectViewState
class RateCategoryPresenter(
    private val router: FlowRouter,
    private val rateInteractor: RateInteractor,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider
) : BasePresenter<RateCategoryView>() {

    /**
     * Empty until a load succeeds, and kept after a failed one; clicks outside it do nothing.
     */
    private var topics: List<ReviewTopicEntity> = emptyList()
    private var loadDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        loadTopics()
    }

    fun loadTopics() {
        // An earlier load still running is dropped, so an older answer cannot overwrite a retry.
        loadDisposable?.dispose()
        viewState.showLoading()
        loadDisposable = rateInteractor.getReviewTopics()
            .firstOrError()
            .observeOn(schedulers.ui())
            .subscribe({
                topics = it
                viewState.setTopics(it)
            }, {
                // Only an ApiError that is not an InputError and has a non-blank message is shown
                // as is; a message of spaces falls back to the topics error text.
                val message = if (it is ApiError && it !is InputError && !it.message.isNullOrBlank()) it.message!!
                else resourceManager.getString(R.string.rate_topics_error)
                viewState.showError(message, R.raw.anim_error)
            })
            .also { it.connect() }
    }

    fun onCategoryClick(position: Int) {
        topics.getOrNull(position)?.let {
            rateInteractor.setRateTopic(it)
            router.exit()
        }
    }

    fun onBackPressed() {
        router.exit()
    }
}

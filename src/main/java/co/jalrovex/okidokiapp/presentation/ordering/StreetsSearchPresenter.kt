/*
 * Every query from onQueryChanged goes into one subject; only a query followed by 300 ms without
 * another is searched, and switchMapSingle drops a search still running once a newer query passes
 * the pause. Each outcome becomes a SearchResult that showResult draws on the UI scheduler.
 * showResult keeps the found streets so that a clicked position can be mapped back to a street.
 * Retry sends the stored query down the same path.
 */
package co.jalrovex.okidokiapp.presentation.ordering

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.StreetEntity
import co.jalrovex.okidokiapp.domain.interactor.OrganizationInteractor
import co.jalrovex.okidokiapp.presentation.customer.errorMessage
import co.jalrovex.okidokiapp.presentation.mapper.SearchStreetModelMapper
import co.jalrovex.okidokiapp.presentation.model.SearchResult
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import moxy.InjectViewState

/**
 * Searches streets as the query is typed (after a short pause); a query of fewer than three
 * characters searches nothing and shows the hint. A picked row hands its street to the view.
 */
@InjectViewState
class StreetsSearchPresenter(
    private val organizationInteractor: OrganizationInteractor,
    private val searchStreetModelMapper: SearchStreetModelMapper,
    private val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager
) : BasePresenter<StreetsSearchView>() {

    /**
     * Short queries go through it as well, so that they can clear the old results.
     */
    private val queries = PublishSubject.create<String>()

    private var lastQuery = ""

    /**
     * Streets behind the shown rows: replaced on success, emptied by a short query, kept after an
     * error.
     */
    private var streets = emptyList<StreetEntity>()

    /**
     * Set up with the presenter, before the view exists: the dialog passes its first query (the
     * form's street) while it creates its view.
     */
    init {
        viewState.showEmptyState()
        // Debounce runs on the io scheduler, so results must come back to the UI scheduler before
        // they reach the view; typing "Len" then "Leni" within 300 ms searches "Leni" only.
        queries
            .debounce(SEARCH_DELAY_MS, TimeUnit.MILLISECONDS, schedulers.io())
            .switchMapSingle { query ->
                if (query.length < MIN_QUERY_LENGTH) {
                    Single.just<SearchResult>(SearchResult.EmptyQuery)
                } else {
                    // Failures become SearchResult.Error inside the inner Single, so the query
                    // stream does not end and later queries still search.
                    organizationInteractor.searchStreets(query)
                        .map<SearchResult> { SearchResult.Success(it) }
                        .onErrorReturn { SearchResult.Error(it) }
                }
            }
            .observeOn(schedulers.ui())
            .subscribe { showResult(it) }
            .connect()
    }

    fun onQueryChanged(query: String) {
        lastQuery = query.trim()
        // Length is taken after trimming, so " ab " counts as 2 and shows no progress.
        if (lastQuery.length >= MIN_QUERY_LENGTH) viewState.showProgress()
        queries.onNext(lastQuery)
    }

    fun onRetryClicked() = onQueryChanged(lastQuery)

    fun onStreetClicked(position: Int) {
        // An out-of-range position does nothing.
        streets.getOrNull(position)?.let { viewState.onResultSelected(it) }
    }

    private fun showResult(result: SearchResult) {
        when (result) {
            is SearchResult.Success -> {
                streets = result.result
                viewState.showData(streets.map { searchStreetModelMapper.map(it) })
            }
            is SearchResult.Error -> viewState.showError(resourceManager.errorMessage(result.error), R.raw.anim_error)
            SearchResult.EmptyQuery -> {
                streets = emptyList()
                viewState.showEmptyState()
            }
        }
    }

    private companion object {
        const val MIN_QUERY_LENGTH = 3
        const val SEARCH_DELAY_MS = 300L
    }
}

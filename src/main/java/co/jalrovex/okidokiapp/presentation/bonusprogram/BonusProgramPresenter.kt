/*
 * Loads the bonus program text from InfoRepository on the io scheduler and shows it on the ui
 * scheduler as Markdown content. The view shows a loading indicator meanwhile and an error state
 * with a message and animation on failure. The first attach and restart both go through load,
 * which first cancels any earlier request so only the latest answer reaches the view.
 */
package co.jalrovex.okidokiapp.presentation.bonusprogram

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.TypeInfo
import co.jalrovex.okidokiapp.domain.repository.InfoRepository
import co.jalrovex.okidokiapp.presentation.errorMessage
import io.reactivex.disposables.Disposable
import moxy.InjectViewState

/**
 * The bonus program page (api/pages/item, type BONUS) as Markdown, with reload and back.
 */
@InjectViewState
class BonusProgramPresenter(
    private val router: FlowRouter,
    private val infoRepository: InfoRepository,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider
) : BasePresenter<BonusProgramView>() {

    /**
     * The running request, kept so a repeated load can cancel it; null before the first load.
     */
    private var loadDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        load()
    }

    fun restart() {
        load()
    }

    fun onBackClick() {
        router.exit()
    }

    private fun load() {
        // Without this, a slow earlier response could still change the view after a retry has
        // started.
        loadDisposable?.dispose()
        // Clears a previous error before loading starts, so a retry never shows both states at
        // once.
        viewState.showError(false)
        viewState.showLoading(true)
        loadDisposable = infoRepository.getInfo(TypeInfo.BONUS)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                viewState.showLoading(false)
                viewState.setMDContent(it.text)
            }, {
                viewState.showLoading(false)
                viewState.showError(true, errorMessage(it), R.raw.anim_error)
            })
            .also { it.connect() }
    }

    /**
     * The call errorMessage(it) in load resolves to this method, which passes the error and
     * R.string.info_error to the ResourceManager extension.
     */
    private fun errorMessage(error: Throwable): String = resourceManager.errorMessage(error, R.string.info_error)
}

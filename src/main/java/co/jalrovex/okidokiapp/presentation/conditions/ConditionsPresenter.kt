/*
 * Loads one conditions page from InfoRepository on an io thread and shows its text. A progress
 * indicator shows while waiting, and a failure shows an error message. loadInfo serves both the
 * first attach and a reload, and only the latest request reaches the view.
 */
package co.jalrovex.okidokiapp.presentation.conditions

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
 * The page of the type bound in the screen's scope (privacy policy or terms of use), loaded on
 * the first attach and again on reload.
 */
@InjectViewState
class ConditionsPresenter(
    private val router: FlowRouter,
    private val infoRepository: InfoRepository,
    private val typeInfo: TypeInfo,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider
) : BasePresenter<ConditionsView>() {

    private var loadDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        loadInfo()
    }

    fun loadInfo() {
        // Disposing the previous request keeps an older response from overwriting a newer one.
        loadDisposable?.dispose()
        // Hides any earlier error before the progress indicator appears.
        viewState.showError(false, null, R.raw.anim_error)
        viewState.showLoading(true)
        // The request runs on the io scheduler, and both outcomes are handled on the ui scheduler.
        loadDisposable = infoRepository.getInfo(typeInfo)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                viewState.showLoading(false)
                viewState.setText(it.text)
            }, {
                viewState.showLoading(false)
                viewState.showError(true, errorMessage(it), R.raw.anim_error)
            })
            .also { it.connect() }
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * The shared helper picks the text, and R.string.info_error is the fallback passed to it.
     */
    private fun errorMessage(error: Throwable): String = resourceManager.errorMessage(error, R.string.info_error)
}

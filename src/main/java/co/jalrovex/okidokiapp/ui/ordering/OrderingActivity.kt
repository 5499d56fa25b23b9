/*
 * Hosts the ordering screens and owns the dependency scope they share. Before super.onCreate it
 * opens a Toothpick scope chained under the app scope, binds the restaurant flag from the
 * launching intent and a singleton OrderingInteractor, then injects navigatorHolder and
 * messageNotifier; the Moxy presenter is taken from that same scope. Between onResumeFragments and
 * onPause the Cicerone navigator is attached and system messages are subscribed, and onPause
 * releases both before calling super. The scope is closed only when the activity is finishing, so
 * it outlives configuration changes.
 */
package co.jalrovex.okidokiapp.ui.ordering

import android.os.Bundle
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.interactor.OrderingInteractor
import co.jalrovex.okidokiapp.presentation.ordering.OrderingPresenter
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant
import co.jalrovex.core.mvp.ui.global.BackPressListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import moxy.MvpView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import toothpick.Toothpick
import toothpick.config.Module

class OrderingActivity : MvpAppCompatActivity(), MvpView {

    private val navigator = SupportAppNavigator(this, R.id.flOrdering)
    private var notifierDisposable: CompositeDisposable? = null

    @InjectPresenter
    lateinit var presenter: OrderingPresenter

    @ProvidePresenter
    fun providePresenter(): OrderingPresenter {
        // openScopes returns the already open scope, so the presenter comes from the scope that
        // initToothpick filled with the restaurant flag and interactor bindings.
        val scope = Toothpick.openScopes(APP_SCOPE, ORDERING_SCOPE)
        return scope.getInstance(OrderingPresenter::class.java)
    }

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var messageNotifier: SystemMessageNotifier

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the bindings and injected fields exist before the base
        // class restores fragments or asks providePresenter for the presenter.
        initToothpick()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ordering)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        // The navigator is attached only while fragments are resumed, so navigation commands
        // issued while paused are not applied to this activity.
        navigatorHolder.setNavigator(navigator)
        subscribeToSystemMessages()
    }

    override fun onPause() {
        unsubscribeFromSystemMessages()

        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // isFinishing is false on a configuration change, so the scope and its singleton
        // interactor survive recreation and are dropped only when the activity really ends.
        if (isFinishing) {
            Toothpick.closeScope(ORDERING_SCOPE)
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.flOrdering)
        // The fragment currently in the container gets the first chance to handle back, and the
        // presenter handles it otherwise.
        if (fragment is BackPressListener) fragment.onBackPressed() else presenter.onBackPressed()
    }

    private fun initToothpick() {
        val scope = Toothpick.openScopes(APP_SCOPE, ORDERING_SCOPE)
        scope.installModules(
            object : Module() {
                init {
                    bind(PrimitiveWrapper::class.java)
                        .withName(IsRestaurant::class.java)
                        .toInstance(PrimitiveWrapper(intent.getBooleanExtra(KEY_IS_RESTAURANT, false)))
                    bind(OrderingInteractor::class.java).singleton()
                }
            }
        )

        Toothpick.inject(this, scope)
    }

    private fun subscribeToSystemMessages() {
        // A new container is created on each resume and disposed on the matching pause, so at most
        // one subscription is active at a time.
        notifierDisposable = CompositeDisposable(
            messageNotifier.subscribe(AndroidSchedulers.mainThread(), baseContext)
        )
    }

    private fun unsubscribeFromSystemMessages() {
        // The safe call covers a pause that comes before any resume has subscribed.
        notifierDisposable?.dispose()
    }

    companion object {
        private const val APP_SCOPE = "app_scope"
        private const val ORDERING_SCOPE = "ordering scope"
        private const val KEY_IS_RESTAURANT = "is_restaurant"
    }
}

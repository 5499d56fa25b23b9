/*
 * On first creation it runs the launcher's cold start and turns an order id in the launch intent
 * into a deep link; later intents take the same route through onNewIntent. While fragments are
 * resumed, it attaches the navigator and subscribes to system messages, and onPause undoes both. A
 * back press goes to the fragment in the container if that fragment listens for it.
 */
package co.jalrovex.okidokiapp.ui

import android.content.Intent
import android.os.Bundle
import co.jalrovex.core.mvp.presentation.AppLauncher
import co.jalrovex.core.mvp.ui.global.BackPressListener
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.okidokiapp.OkdApplication
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.presentation.DeepLinkModel
import co.jalrovex.okidokiapp.presentation.PushHandler
import co.jalrovex.okidokiapp.system.AppReviewManager
import co.jalrovex.okidokiapp.system.GoogleServicesResolver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import toothpick.Toothpick

/**
 * The app's single host: the app router's screens (the user flow) go into its container.
 */
class AppActivity : MvpAppCompatActivity() {

    /**
     * Created once with the activity and reused; it is attached only between onResumeFragments and
     * onPause.
     */
    private val navigator = SupportAppNavigator(this, R.id.flAppContainer)
    private var notifierDisposable: Disposable? = null

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var appLauncher: AppLauncher

    @Inject
    lateinit var messageNotifier: SystemMessageNotifier

    @Inject
    lateinit var appReviewManager: AppReviewManager

    @Inject
    lateinit var googleServicesResolver: GoogleServicesResolver

    @Inject
    lateinit var pushHandler: PushHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before super.onCreate, which restores saved fragments, so nothing
        // created during the restore meets an unset lateinit field.
        Toothpick.inject(this, Toothpick.openScope(OkdApplication.APP_SCOPE))

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app)

        // Both managers get this activity after setContentView; appReviewManager lets it go again
        // in onDestroy.
        appReviewManager.attachActivity(this)
        googleServicesResolver.attachActivity(this)

        // A recreated activity gets its fragments back, and its intent was already handled.
        if (savedInstanceState == null) {
            appLauncher.coldStart()
            // Only the launch intent is handled here; intents sent to the running activity arrive
            // through onNewIntent.
            handleOrderLink(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent delivered to the running activity, such as a tapped order notification, goes
        // through the same order-id check.
        handleOrderLink(intent)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        // The navigator is attached once fragments have resumed, so the router's commands apply
        // only while fragment transactions can run.
        navigatorHolder.setNavigator(navigator)
        // The subscription is kept so onPause can dispose of it; messages are observed on the main
        // thread with this activity passed in.
        notifierDisposable = messageNotifier.subscribe(AndroidSchedulers.mainThread(), this)
    }

    override fun onPause() {
        // This mirrors onResumeFragments: the message subscription and the navigator are both
        // released before the activity pauses.
        notifierDisposable?.dispose()

        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onDestroy() {
        appReviewManager.detachActivity()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Only the fragment in the app container is asked. If it implements BackPressListener it
        // takes over completely, and the activity's default back handling does not run.
        val fragment = supportFragmentManager.findFragmentById(R.id.flAppContainer)
        if (fragment is BackPressListener) {
            fragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A notification about an order carries its id as a String extra (see
     * MyFirebaseMessagingService).
     */
    private fun handleOrderLink(intent: Intent?) {
        // Without the extra nothing happens. The id is parsed with toInt, so "42" becomes
        // OrderLinkModel(42), while a non-numeric value throws NumberFormatException.
        intent?.getStringExtra(KEY_ORDER_ID)?.let {
            pushHandler.notifyDeepLink(DeepLinkModel.OrderLinkModel(it.toInt()))
        }
    }

    companion object {
        /**
         * The key handleOrderLink reads, so the sender must put the id under this name as a
         * String.
         */
        private const val KEY_ORDER_ID = "order_id"
    }
}

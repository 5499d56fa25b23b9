/*
 * Registers app-wide Toothpick bindings: context and preferences, JSON, navigation, RxJava event
 * channels, named format and delay values, system services and networking. Most objects are built
 * here once and bound as instances, while classes bound by type are built by Toothpick from their
 * constructors, once when marked singleton. Singleton scope matters for classes that keep state
 * between callers, such as the activity held by AppReviewManager and GoogleServicesResolver.
 */
package co.jalrovex.okidokiapp.toothpick.modules

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.AppLauncher
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.okidokiapp.AppSchedulers
import co.jalrovex.okidokiapp.data.analytics.AnalyticsImpl
import co.jalrovex.okidokiapp.data.local.LocalStorage
import co.jalrovex.okidokiapp.data.local.PrefsLocalStorage
import co.jalrovex.okidokiapp.data.network.OkdApi
import co.jalrovex.okidokiapp.domain.Analytics
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.interactor.RateInteractor
import co.jalrovex.okidokiapp.navigation.LocalCiceroneHolder
import co.jalrovex.okidokiapp.presentation.OkdLauncher
import co.jalrovex.okidokiapp.presentation.PermissionHolder
import co.jalrovex.okidokiapp.system.AppReviewManager
import co.jalrovex.okidokiapp.system.GoogleServicesResolver
import co.jalrovex.okidokiapp.system.captcha.CaptchaVerifier
import co.jalrovex.okidokiapp.system.captcha.CaptchaVerifierImpl
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.provider.OkdApiProvider
import co.jalrovex.okidokiapp.toothpick.provider.RetrofitProvider
import co.jalrovex.okidokiapp.toothpick.qualifier.ApiDateFormat
import co.jalrovex.okidokiapp.toothpick.qualifier.ApiDateTimeFormat
import co.jalrovex.okidokiapp.toothpick.qualifier.ApiTimeFormat
import co.jalrovex.okidokiapp.toothpick.qualifier.CartUpdateDelay
import co.jalrovex.okidokiapp.toothpick.qualifier.LocalDateFormat
import co.jalrovex.okidokiapp.toothpick.qualifier.LocalTimeFormat
import co.jalrovex.okidokiapp.toothpick.qualifier.OpenHistorySubject
import co.jalrovex.okidokiapp.toothpick.qualifier.OrderCreationSubject
import co.jalrovex.okidokiapp.toothpick.qualifier.RepeatOrderSubject
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import retrofit2.Retrofit
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import toothpick.config.Module

internal class AppModule(context: Context) : Module() {
    /**
     * Gson is built with serializeNulls, so null fields are written as explicit JSON nulls rather
     * than left out.
     */
    init {
        // GSON
        val gson = GsonBuilder()
            .serializeNulls()
            .create()
        bind(Context::class.java).toInstance(context)
        // Every SharedPreferences injection reads and writes the same private file named cache.
        bind(SharedPreferences::class.java).toInstance(
            context.getSharedPreferences("cache", MODE_PRIVATE)
        )
        bind(Gson::class.java).toInstance(gson)
        bind(ResourceManager::class.java).toInstance(ResourceManager(context))

        // Navigation
        val ciceroneRouter = Router()
        // Cicerone is created around a FlowRouter that wraps a plain Router;
        // ciceroneInstance.router returns that FlowRouter, so the Router and FlowRouter bindings
        // below resolve to one and the same object.
        val ciceroneInstance = Cicerone.create(FlowRouter(ciceroneRouter))
        val router = ciceroneInstance.router
        bind(Router::class.java).toInstance(router)
        bind(FlowRouter::class.java).toInstance(router)

        // Screens set and remove their navigator through this holder, which receives the commands
        // issued by the router bound above.
        bind(NavigatorHolder::class.java).toInstance(ciceroneInstance.navigatorHolder)

        val localCiceroneHolder = LocalCiceroneHolder()
        bind(LocalCiceroneHolder::class.java).toInstance(localCiceroneHolder)

        // Presentation
        bind(SchedulersProvider::class.java).toInstance(AppSchedulers())
        bind(Analytics::class.java).toInstance(AnalyticsImpl(context))
        // A PublishSubject delivers only events emitted after subscription, unlike the replaying
        // relays below.
        bind(Subject::class.java)
            .withName(RepeatOrderSubject::class.java)
            .toInstance(PublishSubject.create<Boolean>())
        // BehaviorRelay replays the last value to new subscribers, so a late subscriber still sees
        // the latest event.
        bind(Relay::class.java)
            .withName(OrderCreationSubject::class.java)
            .toInstance(BehaviorRelay.create<Boolean>())
        // Same replay behaviour as the relay above but a separate instance, so history events
        // never mix with order-creation events; as relays, neither can be ended by an error or
        // completion.
        bind(Relay::class.java)
            .withName(OpenHistorySubject::class.java)
            .toInstance(BehaviorRelay.create<Boolean>())
        // Plain values are wrapped in PrimitiveWrapper and told apart only by qualifier, so every
        // PrimitiveWrapper binding here needs its own name or they would collide.
        bind(PrimitiveWrapper::class.java)
            .withName(CartUpdateDelay::class.java)
            .toInstance(PrimitiveWrapper(500L))
        // Bound to its own class with no instance or scope set here, so Toothpick builds it from
        // its constructor when requested.
        bind(PermissionHolder::class.java)
        bind(PrimitiveWrapper::class.java)
            .withName(ApiDateFormat::class.java)
            .toInstance(PrimitiveWrapper("yyyy.MM.dd"))
        bind(PrimitiveWrapper::class.java)
            .withName(ApiTimeFormat::class.java)
            .toInstance(PrimitiveWrapper("HH:mm"))
        // The pattern quotes a literal T between the date and time fields and ends with a
        // five-letter zone field.
        bind(PrimitiveWrapper::class.java)
            .withName(ApiDateTimeFormat::class.java)
            .toInstance(PrimitiveWrapper("yyyy-MM-dd'T'HH:mm:ssZZZZZ"))
        bind(PrimitiveWrapper::class.java)
            .withName(LocalDateFormat::class.java)
            .toInstance(PrimitiveWrapper("dd.MM.yy"))
        // Same pattern as ApiTimeFormat but under a separate name, so either can change without
        // affecting the other.
        bind(PrimitiveWrapper::class.java)
            .withName(LocalTimeFormat::class.java)
            .toInstance(PrimitiveWrapper("HH:mm"))
        // One notifier instance, shared by every injection point.
        bind(SystemMessageNotifier::class.java)
            .toInstance(SystemMessageNotifier())
        // One RateInteractor, so the topic chosen on the topic screen reaches the review form.
        bind(RateInteractor::class.java)
            .singleton()
        // AppLauncher resolves to a single shared OkdLauncher.
        bind(AppLauncher::class.java)
            .to(OkdLauncher::class.java)
            .singleton()

        // LocalStorage resolves to a single shared PrefsLocalStorage.
        bind(LocalStorage::class.java)
            .to(PrefsLocalStorage::class.java)
            .singleton()

        // Must stay a singleton: attachActivity stores the activity on the instance, so a second
        // instance would see no activity and launchReviewFlow would do nothing.
        bind(AppReviewManager::class.java)
            .singleton()

        // Singleton for the same reason; CaptchaVerifierImpl gets this instance, so an activity
        // attached elsewhere is the one its error dialog uses.
        bind(GoogleServicesResolver::class.java)
            .singleton()

        // Unscoped, so each injection can get a new CaptchaVerifierImpl; it keeps no state of its
        // own beyond the shared resolver.
        bind(CaptchaVerifier::class.java)
            .to(CaptchaVerifierImpl::class.java)

        // Networking
        bind(Retrofit::class.java).toProvider(RetrofitProvider::class.java).providesSingleton()
        // Retrofit and OkdApi are each built once by their providers when first requested and
        // reused after that.
        bind(OkdApi::class.java)
            .toProvider(OkdApiProvider::class.java)
            .providesSingleton()
    }
}

package co.jalrovex.okidokiapp

import android.app.Application
import co.jalrovex.okidokiapp.toothpick.modules.AppModule
import co.jalrovex.okidokiapp.toothpick.modules.RepositoryModule
import com.squareup.picasso.Picasso
import toothpick.Toothpick

/**
 * Opens the app's root Toothpick scope, "app_scope", under which every screen opens its own.
 */
class OkdApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // No manifest merger here brings Picasso's own context provider, so its instance is set up here.
        Picasso.setSingletonInstance(Picasso.Builder(this).build())
        Toothpick.openScope(APP_SCOPE).installModules(AppModule(this), RepositoryModule())
    }

    companion object {
        const val APP_SCOPE = "app_scope"
    }
}

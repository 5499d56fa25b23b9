package co.jalrovex.okidokiapp

import android.app.Application
import co.jalrovex.okidokiapp.toothpick.modules.AppModule
import co.jalrovex.okidokiapp.toothpick.modules.RepositoryModule
import com.squareup.picasso.PicassoProvider
import toothpick.Toothpick

/**
 * Opens the app's root Toothpick scope, "app_scope", under which every screen opens its own.
 */
class OkdApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // No manifest merger here declares Picasso's provider, which hands it the context: started here.
        PicassoProvider().attachInfo(this, null)
        // Every screen opens its scope under this one, so it has to exist before any screen does.
        Toothpick.openScope(APP_SCOPE).installModules(AppModule(this), RepositoryModule())
    }

    companion object {
        const val APP_SCOPE = "app_scope"
    }
}

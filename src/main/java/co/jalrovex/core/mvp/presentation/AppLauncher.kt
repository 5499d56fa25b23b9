package co.jalrovex.core.mvp.presentation

/**
 * Opens the first screen when the app starts from scratch.
 */
interface AppLauncher {

    fun coldStart()
}

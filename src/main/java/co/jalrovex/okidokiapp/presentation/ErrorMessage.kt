package co.jalrovex.okidokiapp.presentation

import androidx.annotation.StringRes
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.network.error.ApiError
import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.domain.error.InfoError

/**
 * The server's or the mapper's own message when there is one, else the screen's text (a field
 * error, such as a page type the server lacks, has only the field's key as its message).
 */
fun ResourceManager.errorMessage(error: Throwable, @StringRes defaultRes: Int): String =
    error.message?.takeIf { (error is ApiError && error !is InputError || error is InfoError) && it.isNotBlank() }
        ?: getString(defaultRes)

package co.jalrovex.okidokiapp.presentation.customer

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.network.error.InputError
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.presentation.errorMessage

/**
 * The text to show for a failed request: the server's own message for its errors, a fixed text
 * for field errors (their message is only the field keys) and for connection failures.
 */
internal fun ResourceManager.errorMessage(error: Throwable): String =
    if (error is InputError) getString(R.string.customer_error_input)
    else errorMessage(error, R.string.customer_error_connection)

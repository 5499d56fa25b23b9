package co.jalrovex.okidokiapp.domain.error

import java.io.IOException

/**
 * An info page came without its text; message is shown to the user.
 */
class InfoError(message: String) : IOException(message)

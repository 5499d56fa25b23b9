package co.jalrovex.okidokiapp.domain.error

import java.io.IOException

/**
 * The action needs a signed-in user.
 */
class NotAuthorized : IOException()

/*
 * An IOException subtype with neither message nor cause, recognised by its class.
 */
package co.jalrovex.okidokiapp.domain.error

import java.io.IOException

class NoCategoryFound : IOException()

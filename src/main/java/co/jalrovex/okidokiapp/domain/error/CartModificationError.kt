package co.jalrovex.okidokiapp.domain.error

import java.io.IOException

/**
 * Subclassing IOException lets this travel through I/O error paths; the id and quantity lists are
 * private.
 */
class CartModificationError(
    private val invalidProductIds: List<Int>,
    private val invalidProductQts: List<Int>
) : IOException()

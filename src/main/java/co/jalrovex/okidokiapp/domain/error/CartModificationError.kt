package co.jalrovex.okidokiapp.domain.error

import java.io.IOException

/**
 * Subclassing IOException lets this travel through I/O error paths; the id and quantity lists tell
 * which products failed.
 */
class CartModificationError(
    val invalidProductIds: List<Int>,
    val invalidProductQts: List<Int>
) : IOException()

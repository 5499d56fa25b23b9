package co.jalrovex.okidokiapp.domain

/**
 * Product analytics events.
 */
interface Analytics {

    /**
     * Reports that an order was placed successfully.
     */
    fun logOrderingSuccess()
}

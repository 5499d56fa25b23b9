/*
 * Outcomes of loading delivery dates: a date list, a failure, no dates, or no addresses.
 */
package co.jalrovex.okidokiapp.presentation.model

import java.util.Date

sealed class DeliveryDateState {
    class Data(val dates: List<Date>) : DeliveryDateState()
    class Error(val error: Throwable) : DeliveryDateState()
    object EmptyDates : DeliveryDateState()
    object EmptyAddresses : DeliveryDateState()
}

package co.jalrovex.okidokiapp.domain.entities

/**
 * The "type" of an availability_dates entry; UNKNOWN stands for any other.
 */
enum class AvailabilityDatesType {
    /**
     * A new server type reads as UNKNOWN until a constant is added here.
     */
    DAYS_OF_WEEK, DATE_RANGE, DATES, UNKNOWN
}

/*
 * Describes availability as weekdays, a date span or a date list; each case renders display text
 * through formatString, and the two date cases share dateToString.
 */
package co.jalrovex.okidokiapp.domain.entities

import co.jalrovex.okidokiapp.R
import org.joda.time.LocalDate

sealed class AvailabilityDates {

    /**
     * Joda pattern gives a two-digit day then the abbreviated month, so 5 March prints "05 Mar" in
     * an English locale.
     */
    open fun dateToString(date: LocalDate): String = date.toString("dd MMM")

    abstract fun formatString(): String

    data class Week(private val days: List<String>): AvailabilityDates() {

        /**
         * Week keeps its days as plain strings; this enum only pairs weekdays with string
         * resources.
         */
        enum class Day(val stringRes: Int) {
            MONDAY(R.string.label_day_of_week_monday),
            TUESDAY(R.string.label_day_of_week_tuesday),
            WEDNESDAY(R.string.label_day_of_week_wednesday),
            THURSDAY(R.string.label_day_of_week_thursday),
            FRIDAY(R.string.label_day_of_week_friday),
            SATURDAY(R.string.label_day_of_week_saturday),
            SUNDAY(R.string.label_day_of_week_sunday)
        }

        override fun formatString(): String = days.joinToString(", ")

    }
    data class Range(private val starts: LocalDate, private val ends: LocalDate): AvailabilityDates() {
        override fun formatString(): String = "${dateToString(starts)} – ${dateToString(ends)}"
    }
    data class Dates(private val dates: List<LocalDate>): AvailabilityDates() {
        override fun formatString(): String = dates.joinToString(", ") { dateToString(it) }
    }

}

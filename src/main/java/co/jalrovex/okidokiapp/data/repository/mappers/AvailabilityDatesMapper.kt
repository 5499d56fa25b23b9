/*
 * Reads one availability JSON object and builds the matching AvailabilityDates variant: localized
 * weekday names, a start and end date, or a list of dates. The type field picks the branch, and an
 * object whose type cannot be read gives null, so callers must handle a missing result.
 */
package co.jalrovex.okidokiapp.data.repository.mappers

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.okidokiapp.domain.entities.AvailabilityDates
import co.jalrovex.okidokiapp.domain.entities.AvailabilityDates.Dates
import co.jalrovex.okidokiapp.domain.entities.AvailabilityDates.Range
import co.jalrovex.okidokiapp.domain.entities.AvailabilityDates.Week
import co.jalrovex.okidokiapp.domain.entities.AvailabilityDatesType
import co.jalrovex.okidokiapp.domain.entities.AvailabilityDatesType.DATES
import co.jalrovex.okidokiapp.domain.entities.AvailabilityDatesType.DATE_RANGE
import co.jalrovex.okidokiapp.domain.entities.AvailabilityDatesType.DAYS_OF_WEEK
import co.jalrovex.okidokiapp.domain.entities.AvailabilityDatesType.UNKNOWN

import com.google.gson.JsonObject

import java.util.Locale

import javax.inject.Singleton

import org.joda.time.DateTime

@Singleton
class AvailabilityDatesMapper(private val resourceManager: ResourceManager) {
    fun map(date: JsonObject): AvailabilityDates? {
        // A missing, non-string or unrecognized type, including an exception from valueOf, falls
        // back to UNKNOWN instead of failing the mapping; Locale.ROOT keeps upper-casing
        // independent of the device locale.
        val type = try {
            date.get("type")
                ?.asString
                ?.toUpperCase(Locale.ROOT)
                ?.let { AvailabilityDatesType.valueOf(it) }
                ?: UNKNOWN
        } catch (e: Exception) {
            UNKNOWN
        }
        return when (type) {
            DAYS_OF_WEEK -> {
                // Day names that are not Week.Day constants are dropped silently, so ["monday",
                // "funday"] yields one localized name.
                val days = date.getAsJsonArray("days")
                    .mapNotNull { element ->
                        element.asString?.let {
                            try {
                                Week.Day.valueOf(it.toUpperCase(Locale.ROOT))
                            } catch (e: Exception) {
                                null
                            }
                        }
                    }
                    .map { resourceManager.getString(it.stringRes) }
                Week(days)
            }
            // Both values are parsed as full date-times and cut to their date; a missing field or
            // a bad format throws here, unlike in the type check.
            DATE_RANGE -> Range(
                DateTime.parse(date.get("starts_at").asString).toLocalDate(),
                DateTime.parse(date.get("ends_at").asString).toLocalDate()
            )
            DATES -> {
                val dates = date.getAsJsonArray("dates")
                    .map { DateTime.parse(it.asString).toLocalDate() }
                Dates(dates)
            }
            UNKNOWN -> null
        }
    }
}

/*
 * Converts a profile network model into the domain profile entity, scaling bonus points and
 * parsing the optional birthday and gender strings.
 */
package co.jalrovex.okidokiapp.data.repository.mapper

import co.jalrovex.okidokiapp.data.ProfileNetworkModel
import co.jalrovex.okidokiapp.domain.Gender
import co.jalrovex.okidokiapp.domain.ProfileEntity
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.ApiDateFormat

import org.joda.time.format.DateTimeFormat

class ProfileMapper(@ApiDateFormat private val apiDateFormatWrapper: PrimitiveWrapper<String>) {

    /**
     * Bonus points are divided by 100, so 250 becomes 2.5; a null birthday or gender stays null,
     * while a gender that is not a Gender constant after upper-casing makes valueOf throw.
     */
    fun map(profile: ProfileNetworkModel): ProfileEntity {
        return ProfileEntity(
            userId = profile.userId,
            name = profile.name,
            email = profile.email,
            phone = profile.phone,
            bonusPoints = profile.bonusPoints / 100.0,
            birthday = profile.birthday?.let {
                // The pattern comes from the injected wrapper; a birthday string that does not
                // match it makes parseLocalDate throw.
                DateTimeFormat.forPattern(apiDateFormatWrapper.value).parseLocalDate(it)
            },
            gender = profile.gender?.toUpperCase()?.let { Gender.valueOf(it) }
        )
    }
}

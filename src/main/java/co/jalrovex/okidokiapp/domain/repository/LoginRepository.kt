/*
 * Phone-code sign-in: requestCode answers with a code lifetime, confirmCode takes the same phone
 * plus the received code and answers with a Boolean, and userInfo loads the profile.
 */
package co.jalrovex.okidokiapp.domain.repository

import co.jalrovex.okidokiapp.domain.CodeLifetimeEntity
import co.jalrovex.okidokiapp.domain.ProfileEntity
import io.reactivex.Single

interface LoginRepository {

    fun requestCode(phone: String): Single<CodeLifetimeEntity>

    fun confirmCode(phone: String, code: String): Single<Boolean>

    fun userInfo(): Single<ProfileEntity>

}

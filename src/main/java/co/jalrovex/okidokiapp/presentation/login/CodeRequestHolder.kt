package co.jalrovex.okidokiapp.presentation.login

import co.jalrovex.okidokiapp.domain.CodeLifetimeEntity
import javax.inject.Singleton

/**
 * Hands the phone a confirmation code was requested for, and the code's timings, from a phone
 * screen to the code screen opened after it (login, phone change). One instance for the app.
 */
@Singleton
class CodeRequestHolder {
    /**
     * Empty and null until a code request succeeds. The two fields are then set together.
     */
    var phone: String = ""
    var codeLifetime: CodeLifetimeEntity? = null
}

package co.jalrovex.okidokiapp.domain

/**
 * A stream item that may carry no profile (signed out), since RxJava 2 cannot emit null.
 */
data class ProfileWrapper(val profile: ProfileEntity?)

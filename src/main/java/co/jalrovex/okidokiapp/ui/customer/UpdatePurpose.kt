package co.jalrovex.okidokiapp.ui.customer

/**
 * Which profile field an update screen edits.
 */
enum class UpdatePurpose {
    /**
     * UserInfoUpdateFragment gives only EMAIL its own texts and input type. NAME and PHONE both
     * get the name ones.
     */
    NAME, EMAIL, PHONE
}

package co.jalrovex.okidokiapp.presentation.model

/**
 * Where the address list is shown: the profile (rows open the address for editing) or checkout
 * (a row chooses the delivery address). Compared by identity in AddressesScreen.
 */
enum class AddressesScreenType {
    /**
     * Only two values, so a when over them needs no else branch.
     */
    PROFILE, ORDERING
}

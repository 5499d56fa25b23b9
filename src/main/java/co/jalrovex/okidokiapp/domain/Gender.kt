package co.jalrovex.okidokiapp.domain

/**
 * The ordinals (MALE 0, FEMALE 1) are relied on by pickers and parcels; the server string is read
 * with valueOf(gender.toUpperCase()).
 */
enum class Gender {
    /**
     * Reordering or inserting constants shifts the ordinals pickers and parcels rely on.
     */
    MALE, FEMALE
}

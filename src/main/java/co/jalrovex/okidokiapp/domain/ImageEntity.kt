/*
 * Pairs a small and a big image string with value equality: two instances are equal only when both
 * strings match.
 */
package co.jalrovex.okidokiapp.domain

class ImageEntity(
    val small: String,
    val big: String
) {
    override fun equals(other: Any?): Boolean =
        this === other || other is ImageEntity && small == other.small && big == other.big

    override fun hashCode(): Int = 31 * small.hashCode() + big.hashCode()

    override fun toString(): String = "ImageEntity(small=$small, big=$big)"

}

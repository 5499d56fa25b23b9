/*
 * Holds a label's text and an Int color, compared by value on both fields.
 */
package co.jalrovex.okidokiapp.domain

class LabelEntity(
    private val color: Int,
    val text: String
) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is LabelEntity  // is + !null
                && other.color == color
                && other.text == text)

    /**
     * The hash starts from the raw color value, so color 2 with text hash h gives 62 + h.
     */
    override fun hashCode(): Int {
        var result = color
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String = "LabelEntity(color=$color, text=$text)"

}

/*
 * Holds a typed info block whose equality covers type, title and text, even though only text is
 * publicly readable.
 */
package co.jalrovex.okidokiapp.domain

class InfoEntity(
    private val type: TypeInfo,
    private val title: String,
    val text: String
) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is InfoEntity
                && type == other.type
                && title == other.title
                && text == other.text)

    /**
     * Folds the fields in the same order as equals, with multiplier 31, so instances that are
     * equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String = "InfoEntity(type=$type, title=$title, text=$text)"

}

/*
 * Holds one news item with value equality over all seven fields, including the private publication
 * time. The excerpt, text and imagePreviewUrl fields may be null. equals compares them with ==, so
 * two nulls match, and hashCode counts a null as 0.
 */
package co.jalrovex.okidokiapp.domain

class NewsEntity(
    val id: Int,
    private val publishedAt: String,
    val title: String,
    val excerpt: String?,
    val text: String?,
    val imageUrl: String,
    val imagePreviewUrl: String?
) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is NewsEntity
                && id == other.id
                && publishedAt == other.publishedAt
                && title == other.title
                && excerpt == other.excerpt
                && text == other.text
                && imageUrl == other.imageUrl
                && imagePreviewUrl == other.imagePreviewUrl)

    /**
     * This must stay in step with equals: a field added to one but not the other could let equal
     * items hash differently.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + publishedAt.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (excerpt?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (imagePreviewUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Null fields are printed as the word null, and the private publishedAt is still shown.
     */
    override fun toString(): String =
        "NewsEntity(id=$id, publishedAt=$publishedAt, title=$title, excerpt=$excerpt," +
                " text=$text, imageUrl=$imageUrl, imagePreviewUrl=$imagePreviewUrl)"

}

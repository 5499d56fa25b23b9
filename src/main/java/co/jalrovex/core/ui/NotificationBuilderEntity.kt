/*
 * Holds the data for one notification: channel id and name, title, body, id, two icons and
 * importance. Equality, hashing and the text form all cover these same eight fields.
 */
package co.jalrovex.core.ui

class NotificationBuilderEntity {

    lateinit var channelId: String
        private set

    lateinit var channelName: String
        private set

    lateinit var title: String
        private set

    lateinit var body: String
        private set

    var id: Int = 0
        private set

    var smallIcon: Int = 0
        private set
    var largeIcon: Int = 0
        private set
    var importance: Int = 0
        private set

    /**
     * Compares all eight fields one by one and stops at the first mismatch; reading an unset
     * lateinit string throws, so both objects need their strings set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationBuilderEntity) return false

        if (id != other.id) return false
        if (channelId != other.channelId) {
            return false
        }

        if (channelName != other.channelName) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (smallIcon != other.smallIcon) return false
        if (largeIcon != other.largeIcon) return false
        if (importance != other.importance) return false

        return true
    }

    /**
     * Starts from id, then for each further field multiplies the running value by 31 and adds that
     * field's hash, wrapping silently on Int overflow; for example, id 1 and a channelId hash of 2
     * give 33 before the next field. Equal objects always get equal hashes because the same fields
     * are used.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + channelId.hashCode()
        result = 31 * result + channelName.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + smallIcon
        result = 31 * result + largeIcon
        result = 31 * result + importance
        return result
    }

    override fun toString(): String =
        "NotificationBuilderEntity(" +
                "id=$id, " +
                "channelId=$channelId, " +
                "channelName=$channelName, " +
                "title=$title, " +
                "body=$body, " +
                "smallIcon=$smallIcon, " +
                "largeIcon=$largeIcon, " +
                "importance=$importance" +
                ")"
}

package co.jalrovex.okidokiapp.data.local

/**
 * A small key-value store that survives restarts (timestamps and the like).
 */
interface LocalStorage {
    fun putLong(key: String, value: Long)

    /**
     * default is returned when the key has never been written.
     */
    fun getLong(key: String, default: Long): Long
}

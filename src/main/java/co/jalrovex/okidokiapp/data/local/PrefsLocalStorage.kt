/*
 * Implements LocalStorage with long values kept in one private SharedPreferences file.
 */
package co.jalrovex.okidokiapp.data.local

import android.content.Context
import android.content.SharedPreferences

internal class PrefsLocalStorage(context: Context): LocalStorage {
    private val prefs = context.getSharedPreferences(
        SHARED_PREFS, Context.MODE_PRIVATE)

    override fun putLong(key: String, value: Long) {
        // apply() saves to disk asynchronously, yet getLong sees the new value immediately.
        prefs.edit().putLong(key, value).apply()
    }

    override fun getLong(key: String, default: Long): Long {
        // Returns default when the key is absent.
        return prefs.getLong(key, default)
    }

    private companion object {
        const val SHARED_PREFS = "saved_data"
    }
}

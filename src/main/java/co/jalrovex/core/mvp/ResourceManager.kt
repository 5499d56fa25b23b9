package co.jalrovex.core.mvp

import android.content.Context
import androidx.annotation.StringRes

/**
 * Gives presenters, mappers and repositories the app's strings without holding a view.
 */
class ResourceManager(private val context: Context) {

    /**
     * The args fill the string's format placeholders, as in Context.getString.
     */
    fun getString(@StringRes id: Int, vararg args: Any): String = context.getString(id, *args)
}

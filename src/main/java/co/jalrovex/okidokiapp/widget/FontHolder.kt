/*
 * Caches typefaces by font resource id for the whole process. The first request loads the font
 * through ResourcesCompat and stores it, and later requests return the stored instance.
 */
package co.jalrovex.okidokiapp.widget

import android.content.Context
import android.graphics.Typeface
import android.util.SparseArray

import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

object FontHolder {

    private val fontsMap = SparseArray<Typeface>()

    fun getFont(context: Context, @FontRes fontId: Int): Typeface = fontsMap.get(fontId)
            ?: ResourcesCompat.getFont(context, fontId)!!.also { fontsMap.put(fontId, it) }

}

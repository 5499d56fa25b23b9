package co.jalrovex.okidokiapp.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Picasso

/**
 * applyDimension returns a float and toInt truncates it. For example, 1.5 dp at density 3.0 is 4.5
 * px, which gives 4.
 */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * This is false for NaN and for infinities, whose remainder is NaN. It is true for -0.0 and 5.0.
 */
fun Double.isWhole(): Boolean = this % 1.0 == 0.0

/**
 * A phone of 11 digits (with 7 or 8 first) as +7 (XXX) XXX-XX-XX; anything else stays as it is.
 */
fun String.formatPhone(): String {
    val digits = filter { it.isDigit() }
    // For example, "8 (912) 345-67-89" gives the digits 89123456789, which format as "+7 (912)
    // 345-67-89".
    if (digits.length != 11 || digits[0] !in "78") return this
    return "+7 (${digits.substring(1, 4)}) ${digits.substring(4, 7)}-${digits.substring(7, 9)}-${digits.substring(9)}"
}

/**
 * A blank URL loads nothing (Picasso rejects an empty path); a full-size image keeps its whole
 * picture, others fill their view.
 */
fun ImageView.loadImage(url: String, isFullSize: Boolean) {
    // With a null path Picasso loads nothing and keeps the view's current drawable.
    val request = Picasso.get().load(url.ifBlank { null })
    if (isFullSize) request.into(this) else request.fit().centerCrop().into(this)
}

/*
 * Shared Android view helpers: visibility shortcuts, keyboard hiding, a text-change hook, number
 * and price formatting, clickable link spans, and an EditText mode that acts as a tap target
 * instead of a text field. Numbers always use a space to group thousands and a comma as the
 * decimal separator. toPrice goes through formatCurrency, which picks one of two private
 * formatters depending on whether the value has a fractional part. addDropDown builds on
 * initClickListener, which in turn uses hideKeyboard.
 */
package co.jalrovex.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * When clearFocus is true, focus is dropped before the input method is asked to hide the keyboard.
 * The keyboard is hidden for the window this view is attached to.
 */
fun View.hideKeyboard(clearFocus: Boolean = false) {
    if (clearFocus) clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Only afterTextChanged forwards anything. The action gets the whole current text as a String
 * after every change, including changes made by setText.
 */
fun EditText.addAfterTextChangedAction(action: (s: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            action.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * maxScale caps the fraction digits and does not force them: 1234.5 gives "1 234,5" and 1234.0
 * gives "1 234". A maxScale of 0 leaves the pattern ending in a bare ".".
 */
fun Double.toFormattedString(maxScale: Int = 2): String {
    // The grouping and decimal separators are overwritten, so they do not follow the default
    // locale's separators.
    val symbols = DecimalFormatSymbols.getInstance()
    symbols.groupingSeparator = ' '
    symbols.decimalSeparator = ','
    val formatter = DecimalFormat("#,##0." + "#".repeat(maxScale), symbols)
    formatter.isGroupingUsed = true
    return formatter.format(this)
}

fun Double.toPrice(): String {
    // API 21 and below get a plain letter suffix. Later versions get the ruble sign.
    val currencySuffix = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) " P" else " ₽"

    return String.format("%s${currencySuffix}", formatCurrency())
}

fun Double.formatCurrency(): String {
    // A value with no fractional part drops the kopecks, for example 1500.0 gives "1 500". Any
    // other value always shows two decimals, for example 1500.5 gives "1 500,50".
    return if (this - this.toLong() == 0.0) this.formatPriceWithoutKopecks()
    else this.formatPriceWithKopecks()
}

/**
 * Each pair's string is expected to appear in the current text. Only its first occurrence becomes
 * clickable, and its listener receives this TextView.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Collapses the selection to index 0 so the tapped link does not stay highlighted.
                // The view is redrawn before the caller's listener runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        val startIndexOfLink = this.text.toString().indexOf(link.first)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Without LinkMovementMethod, taps never reach the ClickableSpans.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.initClickListener(callback: () -> Unit) {
    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            callback.invoke()
            setOnClickListener {
                callback.invoke()
            }
            hideKeyboard(false)
        } else {
            setOnClickListener(null)
        }
    }
    isLongClickable = false
    showSoftInputOnFocus = false
    isCursorVisible = false

    // Returning false from onCreateActionMode stops the selection toolbar from appearing.
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }
    }
    // The insertion action-mode callback only exists from API 23, so older versions keep their
    // default insertion handle menu.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        customInsertionActionModeCallback = object : ActionMode.Callback {
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }
        }
    }
}

/**
 * Each tap builds a fresh PopupMenu anchored to this field. Every pair's Int becomes an item id
 * and its String becomes the title. Choosing an item writes the title into the field and passes
 * the id to callback.
 */
fun EditText.addDropDown(items: List<Pair<Int, String>>, callback: (Int) -> Unit) {
    initClickListener {
        hideKeyboard(false)
        val menu = PopupMenu(context, this)
        items.forEach {
            menu.menu.add(Menu.NONE, it.first, Menu.NONE, it.second)
        }
        menu.setOnMenuItemClickListener {
            setText(it.title)
            callback.invoke(it.itemId)

            // Returning true marks the menu click as handled.
            true
        }
        menu.show()
    }
}

private fun Double.formatPriceWithKopecks(): String {
    val symbols = DecimalFormatSymbols.getInstance()
    symbols.groupingSeparator = ' '
    symbols.decimalSeparator = ','
    val formatter = DecimalFormat("#,##0.00", symbols)
    formatter.isGroupingUsed = true
    return formatter.format(this)
}

private fun Double.formatPriceWithoutKopecks(): String {
    val symbols = DecimalFormatSymbols.getInstance()
    symbols.groupingSeparator = ' '
    symbols.decimalSeparator = ','
    val formatter = DecimalFormat("#,##0", symbols)
    formatter.isGroupingUsed = true
    return formatter.format(this)
}

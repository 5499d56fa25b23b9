/*
 * Stand-in for the MaskedEditText library view (not served here): the app only uses it as the view
 * type of a text field in two feedback layouts, so a plain EditText does its work.
 */
package br.com.sapereaude.maskedEditText

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * No mask is applied here, unlike the library's view, which formats input by its mask.
 */
class MaskedEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)

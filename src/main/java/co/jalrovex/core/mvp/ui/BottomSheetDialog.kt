package co.jalrovex.core.mvp.ui

import android.content.Context

/**
 * The bottom sheet that bottom dialog fragments show their content in.
 */
class BottomSheetDialog(context: Context, theme: Int) : com.google.android.material.bottomsheet.BottomSheetDialog(context, theme)

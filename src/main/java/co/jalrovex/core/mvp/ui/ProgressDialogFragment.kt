package co.jalrovex.core.mvp.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment

/**
 * A spinner over the screen while work goes on; it can't be cancelled by the user.
 */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside can't dismiss it; the fragment applies this to the dialog
        // it shows.
        isCancelable = false
        return AppCompatDialog(requireContext()).apply { setContentView(ProgressBar(context)) }
    }
}

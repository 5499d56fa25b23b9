/*
 * Moxy dialog fragment whose dialog is the project's BottomSheetDialog, built from the fragment's
 * context and theme; subclasses inherit this dialog.
 */
package co.jalrovex.core.mvp.ui.global

import android.app.Dialog
import android.os.Bundle
import co.jalrovex.core.mvp.ui.BottomSheetDialog
import moxy.MvpAppCompatDialogFragment

open class MvpAppCompatBottomDialogFragment : MvpAppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }
}

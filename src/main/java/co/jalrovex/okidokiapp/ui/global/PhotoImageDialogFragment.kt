/*
 * Shows one image full-size in a dialog; newInstance stores the URL under the "url" key, and
 * onViewCreated reads that same key to load the photo view, while a tap outside the photo closes
 * the dialog.
 */
package co.jalrovex.okidokiapp.ui.global

import android.os.Bundle
import android.view.View
import co.jalrovex.okidokiapp.databinding.DialogPhotoImageBinding
import co.jalrovex.okidokiapp.extensions.loadImage

class PhotoImageDialogFragment : BaseViewBindingDialogFragment<DialogPhotoImageBinding>() {
    override val isMatchParent = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pvImage.setOnOutsidePhotoTapListener {
            dismiss()
        }

        // With no arguments or no "url" entry, nothing is loaded.
        arguments?.let { args ->
            args.getString("url")?.let { url ->
                binding.pvImage.loadImage(url, true)
            }
        }
    }

    companion object {
        fun newInstance(url: String) = PhotoImageDialogFragment().apply {
            arguments = Bundle().apply {
                putString("url", url)
            }
        }
    }
}

/*
 * Dialog for choosing how to get an order. Each choice button records a catalog type in
 * CatalogRepository and closes the dialog, while the close button only dismisses it. Dismissals
 * reach DialogManager through onDismiss.
 */
package co.jalrovex.okidokiapp.ui.catalog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import co.jalrovex.core.mvp.ui.BaseDialogFragment
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.CatalogType
import co.jalrovex.okidokiapp.domain.repository.CatalogRepository
import co.jalrovex.okidokiapp.presentation.DialogManager
import javax.inject.Inject
import toothpick.Toothpick

class CatalogTypeSelectionDialog: BaseDialogFragment() {

    @Inject
    lateinit var catalogRepository: CatalogRepository

    @Inject
    lateinit var dialogManager: DialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, so the repository is set before onViewCreated's click
        // handlers can use it.
        Toothpick.inject(this, scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageButton>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        view.findViewById<Button>(R.id.btnNeedDelivery).setOnClickListener {
            catalogRepository.selectCatalogType(CatalogType.DELIVERY)
            dismiss()
        }

        view.findViewById<Button>(R.id.btnPickup).setOnClickListener {
            catalogRepository.selectCatalogType(CatalogType.DELIVERY)
            dismiss()
        }

        view.findViewById<Button>(R.id.btnCafePickup).setOnClickListener {
            catalogRepository.selectCatalogType(CatalogType.RESTAURANT)
            dismiss()
        }
    }

    override fun getLayoutResId() = R.layout.dialog_catalog_type_selection

    override fun onDismiss(dialog: DialogInterface) {
        // DialogManager is told before the framework's own dismiss handling runs.
        dialogManager.onDialogDismiss()
        super.onDismiss(dialog)
    }

    companion object {
        fun newInstance() = CatalogTypeSelectionDialog()
    }
}

/*
 * Queues requests for two dialogs, catalog type selection and dish of the day, and shows them one
 * at a time through the FragmentManager. Each request enters a FIFO queue at most once.
 * showDialogIfNeeded looks at the head: if neither tagged dialog is open, it handles and removes
 * it, otherwise it retries a second later. Callers should invoke onDialogDismiss when a dialog
 * closes so the next queued request runs. Whether dish of the day was shown today is read from and
 * recorded through CustomerInteractor.
 */
package co.jalrovex.okidokiapp.presentation

import android.os.Handler
import androidx.fragment.app.FragmentManager
import co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor
import co.jalrovex.okidokiapp.ui.catalog.CatalogTypeSelectionDialog
import co.jalrovex.okidokiapp.ui.recommend.RecommendProductDialogFragment
import java.util.ArrayDeque

class DialogManager(private val fragmentManager: FragmentManager,
                    private val customerInteractor: CustomerInteractor) {
    companion object {
        // fragments names
        private const val CATALOG_TYPE_NAME_FRAGMENT = "catalog_type"
        private const val DISH_OF_DAY_FRAGMENT = "dish_of_the_day"
    }

    sealed class Command {
        object CatalogTypeDialog : Command()
        object DishOfTheDayDialog : Command()
    }

    private val dialogQueue: ArrayDeque<Command> = ArrayDeque<Command>()

    val productOfTheDayShown: Boolean
        get() = customerInteractor.dishOfDayShownToday()

    /**
     * Only true reaches the interactor; passing false does nothing.
     */
    private fun setProductOfTheDayShown(shown: Boolean) {
        if (shown) {
            customerInteractor.onDishOfDayShown()
        }
    }

    /**
     * A no-argument Handler binds to the creating thread's Looper, so this manager must be built
     * on a thread that has one, such as the main thread.
     */
    private val handler: Handler = Handler()

    fun showCatalogTypeDialog() {
        if (!this.dialogQueue.contains(Command.CatalogTypeDialog)) {
            this.dialogQueue.offerLast(Command.CatalogTypeDialog)
        }
        showDialogIfNeeded()
    }

    fun showProductOfDayDialog() {
        if (!this.dialogQueue.contains(Command.DishOfTheDayDialog)) {
            this.dialogQueue.offerLast(Command.DishOfTheDayDialog)
        }
        showDialogIfNeeded()
    }

    /**
     * Drops any pending dish-of-the-day request before marking it shown, so it is not displayed
     * again.
     */
    fun onProductOfDayShown() {
        cancelProductOfDayDialog()
        setProductOfTheDayShown(true)
    }

    fun cancelProductOfDayDialog() {
        dialogQueue.remove(Command.DishOfTheDayDialog)
    }

    fun onDialogDismiss() {
        // The retry calls showDialogIfNeeded again after 1000 ms. It keeps rescheduling while the
        // head request stays blocked by an open dialog.
        handler.postDelayed({ this.showDialogIfNeeded() }, 1000)
    }

    private fun showDialogIfNeeded() {
        if (this.dialogQueue.size != 0) {
            // Non-null because the queue was just checked to be non-empty.
            val command = this.dialogQueue.peekFirst()!!
            val dialogShown: Boolean = handleCommand(command)
            if (dialogShown) {
                this.dialogQueue.pollFirst()
            } else {
                onDialogDismiss()
            }
        }
    }

    private fun handleCommand(command: Command): Boolean {
        return when (command) {
            Command.CatalogTypeDialog -> {
                if (!isAnyDialogOpen()) {
                    if (canOpenCatalogTypeSelection()) {
                        CatalogTypeSelectionDialog.newInstance().showNow(fragmentManager, CATALOG_TYPE_NAME_FRAGMENT)
                    }
                    // The request counts as handled even when canOpen blocks it. For example, with
                    // two fragments present, the dialog is not shown, yet the request is removed
                    // from the queue.
                    true
                } else {
                    false
                }
            }
            Command.DishOfTheDayDialog -> {
                if (!isAnyDialogOpen()) {
                    if (canOpenDishOfTheDay()) {
                        RecommendProductDialogFragment.newInstance().showNow(fragmentManager, DISH_OF_DAY_FRAGMENT)
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun isAnyDialogOpen(): Boolean {
        return (fragmentManager.findFragmentByTag(CATALOG_TYPE_NAME_FRAGMENT) != null
                || fragmentManager.findFragmentByTag(DISH_OF_DAY_FRAGMENT) != null)
    }

    private fun canOpenCatalogTypeSelection(): Boolean {
        // At most one fragment may be present, for example only the host fragment; any extra
        // fragment blocks the dialog.
        return fragmentManager.fragments.size <= 1
    }

    private fun canOpenDishOfTheDay(): Boolean {
        return fragmentManager.fragments.size <= 1
    }
}

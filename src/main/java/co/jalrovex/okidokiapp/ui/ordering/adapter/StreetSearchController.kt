/*
 * Builds the street search list from four independent flags and a private copy of the street list.
 * Each flag setter and setStreets calls requestModelBuild, and buildModels then adds the loader,
 * the empty message, the error and the result rows for whichever flags are set. Several of these
 * can appear at once because nothing here makes the flags exclusive.
 */
package co.jalrovex.okidokiapp.ui.ordering.adapter

import android.content.Context
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.presentation.model.SearchStreetModel
import co.jalrovex.okidokiapp.ui.global.adapter.BaseController
import co.jalrovex.okidokiapp.ui.global.adapter.model.SimpleErrorEpoxyModel_
import co.jalrovex.okidokiapp.ui.global.adapter.model.SimpleLoaderEpoxyModel_
import com.airbnb.epoxy.AutoModel

class StreetSearchController(
    private val callback: StreetSearchControllerCallbacks,
    private val onRetryClickListener: () -> Unit,
    context: Context
) : BaseController() {

    /**
     * setStreets replaces this list as a whole and never changes it in place.
     */
    private var streets = arrayListOf<SearchStreetModel>()

    private val emptyStateMessage: String = context.getString(R.string.address_search_empty)
    private val notFoundMessage: String = context.getString(R.string.address_search_not_found)

    var showEmptyState: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showData: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * rawRes and errorMsg have no setters that rebuild, so set them before showError, or before
     * any other rebuild, for them to take effect.
     */
    var rawRes: Int = 0
    var errorMsg: String = ""

    /*
     * Models created and kept by Epoxy for this controller
     */
    @AutoModel
    lateinit var loader: SimpleLoaderEpoxyModel_

    @AutoModel
    lateinit var emptyState: SearchEmptyEpoxyModel_

    @AutoModel
    lateinit var notFound: SearchEmptyEpoxyModel_

    @AutoModel
    lateinit var error: SimpleErrorEpoxyModel_

    override fun buildModels() {
        loader.addIf(showLoading, this)

        emptyState
            .message(emptyStateMessage)
            .addIf(showEmptyState, this)

        error
            .resRaw(rawRes)
            .message(errorMsg)
            .onRetryClickListener(onRetryClickListener)
            .addIf(showError, this)

        if (showData) {
            streets.forEachIndexed { index, streetModel ->
                searchResult {
                    // Row ids come from the position, so after a new list the row at index 0 keeps
                    // the id street_0 and Epoxy treats it as the same item with new content.
                    id("street_$index")
                    index(index)
                    streetModel(streetModel)
                    callback(callback)
                }
            }

            // The not-found message appears only when data is shown and the list is empty, for
            // example after setStreets(emptyList()) with showData true.
            notFound
                .message(notFoundMessage)
                .addIf(streets.isEmpty(), this)
        }
    }

    fun setStreets(streets: List<SearchStreetModel>) {
        // The streets are copied into a new list, so later changes to the caller's list are not
        // seen until setStreets is called again.
        this.streets = arrayListOf<SearchStreetModel>().apply { addAll(streets) }
        requestModelBuild()
    }

    interface StreetSearchControllerCallbacks {

        /**
         * position is the street's index in the list last passed to setStreets.
         */
        fun onStreetClick(position: Int)
    }
}

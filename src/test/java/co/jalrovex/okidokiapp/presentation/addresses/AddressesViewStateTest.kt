/*
 * Drives the generated AddressesView$$State with no view attached, then attaches a view that
 * records each call, to see which commands the state replays and in what order.
 */
package co.jalrovex.okidokiapp.presentation.addresses

import co.jalrovex.okidokiapp.presentation.model.DeliveryAddressModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The addresses screen's view state keeps, of the list, loader and error, only the latest for a view that attaches. */
class AddressesViewStateTest {

    private class RecordingView : AddressesView {
        val calls = mutableListOf<String>()
        override fun showAddresses(addresses: List<DeliveryAddressModel>) { calls += "addresses" }
        override fun showLoader() { calls += "loader" }
        override fun showError() { calls += "error" }
        override fun setSelectedAddress(addressId: Int) { calls += "selected" }
    }

    @Test
    fun aViewAttachingLaterGetsOnlyTheLatestOfListLoaderAndError() {
        // Loader and error are issued before the address list, and neither is replayed once the
        // list has been shown; the selected address, set before the list, is replayed first, ahead
        // of the list.
        val state = `AddressesView$$State`()
        state.showLoader()
        state.showError()
        state.setSelectedAddress(1)
        state.showAddresses(listOf(DeliveryAddressModel(1, "Светланская, 10")))
        val view = RecordingView()
        state.attachView(view)
        assertEquals(listOf("selected", "addresses"), view.calls)
    }
}

package co.jalrovex.okidokiapp.ui.orders.adapter

import co.jalrovex.okidokiapp.domain.OrderEntity
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.ui.global.adapter.BaseController
import co.jalrovex.okidokiapp.ui.global.adapter.model.ListTitleEpoxyModel_
import co.jalrovex.okidokiapp.ui.global.adapter.model.PageProgressModel_
import com.airbnb.epoxy.AutoModel

class OrdersController(
    private val callbacks: OrdersControllerCallbacks,
    private var orders: List<OrderEntity> = listOf(),
    private val listTitleText: String
) : BaseController() {

    @AutoModel
    lateinit var listTitle: ListTitleEpoxyModel_

    @AutoModel
    lateinit var pageProgress: PageProgressModel_

    private var mIsPageLoading: Boolean = false

    override fun buildModels() {
        // The auto models are made anew for each build, as Epoxy's generated helper does, since a
        // model cannot change once added.
        listTitle = ListTitleEpoxyModel_().apply { id(-1L) }
        pageProgress = PageProgressModel_().apply { id(-2L) }

        listTitle
            .title(listTitleText)
            .addIf(orders.isNotEmpty(), this)

        orders.forEachIndexed { index, order ->
            OrderModel_()
                .id(order.id)
                .positionWrapper(PrimitiveWrapper(index))
                .callback(callbacks)
                .order(order)
                .onBind { _, _, _ ->
                    // Request the next page when the second-to-last order is bound (by its place
                    // among the orders, since the title row comes first)
                    if (index == orders.size - 2) {
                        callbacks.loadNewPage()
                    }
                }
                .addTo(this)
        }

        // The spinner is added after the orders, so it shows below the last item while a page
        // loads.
        pageProgress.addIf(mIsPageLoading, this)
    }

    /**
     * Replaces the whole list, so the caller must pass all pages loaded so far, not only the
     * newest one.
     */
    fun setOrders(orders: List<OrderEntity>) {
        this.orders = orders
        requestModelBuild()
    }

    fun showPageProgress(isPageLoading: Boolean) {
        mIsPageLoading = isPageLoading
        requestModelBuild()
    }

    interface OrdersControllerCallbacks {
        fun onOrderDetailsClick(position: Int)
        fun onRepeatOrderClick(position: Int)
        fun loadNewPage()
    }
}

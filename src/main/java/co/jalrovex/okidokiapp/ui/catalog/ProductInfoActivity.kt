/*
 * Shows the product info screen as a Moxy MVP view. The activity builds its ProductInfoPresenter
 * through a short-lived Toothpick child scope that supplies the delivery flag from the launching
 * intent. The presenter then drives the screen through the ProductInfoView callbacks, such as
 * closeWindow.
 */
package co.jalrovex.okidokiapp.ui.catalog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewTreeObserver
import co.jalrovex.okidokiapp.OkdApplication
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.domain.ProductEntity
import co.jalrovex.okidokiapp.presentation.catalog.ProductInfoPresenter
import co.jalrovex.okidokiapp.presentation.catalog.ProductInfoView
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.IsDelivery
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import toothpick.Toothpick
import toothpick.config.Module

class ProductInfoActivity : MvpAppCompatActivity(), ProductInfoView  {

    @InjectPresenter
    lateinit var presenter: ProductInfoPresenter

    @ProvidePresenter
    fun providePresenter(): ProductInfoPresenter {
        // Opens a child of the app scope so the module below adds the per-screen binding without
        // touching the app scope's own bindings.
        val scope = Toothpick.openScopes(OkdApplication.APP_SCOPE,
            "product info")
        scope.installModules(object : Module() {
            init {
                // The IsDelivery qualifier carries the intent's isDelivery boolean, wrapped in
                // PrimitiveWrapper, into the presenter; a missing extra yields false.
                bind(PrimitiveWrapper::class.java)
                    .withName(IsDelivery::class.java)
                    .toInstance(PrimitiveWrapper(intent.getBooleanExtra("isDelivery",false)))
            }
        })
        val presenter = scope.getInstance(ProductInfoPresenter::class.java)
        // The scope is closed as soon as the presenter exists, so each later call opens a fresh
        // scope and can bind the flag again.
        Toothpick.closeScope(scope.name)
        return presenter
    }

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { showCartInfoBar() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_product_info)
    }

    private fun showCartInfoBar() {
    }

    private fun hideCartInfoBar() {
    }
    override fun closeWindow() {
        finish()
    }

    /**
     * hideCartInfoBar runs before super.onBackPressed, which may finish the activity.
     */
    override fun onBackPressed() {
        hideCartInfoBar()
        super.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    override fun setProductInfo(product: ProductEntity) {
    }

    override fun setCartInfo(total: Double, quantity: Int) {
    }
}

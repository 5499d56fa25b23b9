/*
 * Shows a payment page in a WebView and turns page events into presenter calls. The payment URL
 * from the arguments is bound in the fragment's scope under the PaymentUrl qualifier, where the
 * presenter can read it. The presenter drives the view through showProgress and showWebView. Each
 * started page reports progress and may report the payment outcome, and each finished page reports
 * that it has loaded. Back presses are forwarded to the presenter.
 */
package co.jalrovex.okidokiapp.ui.ordering

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import co.jalrovex.okidokiapp.databinding.FragmentPaymentBinding
import co.jalrovex.okidokiapp.extensions.visible
import co.jalrovex.okidokiapp.presentation.ordering.PaymentPresenter
import co.jalrovex.okidokiapp.presentation.ordering.PaymentView
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper
import co.jalrovex.okidokiapp.toothpick.qualifier.PaymentUrl
import co.jalrovex.okidokiapp.ui.BaseViewBindingFragment
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

class PaymentFragment : BaseViewBindingFragment<FragmentPaymentBinding>(), PaymentView {

    private val presenter: PaymentPresenter by moxyPresenter {
        scope.getInstance(PaymentPresenter::class.java)
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            object : Module() {
                init {
                    bind(PrimitiveWrapper::class.java)
                        .withName(PaymentUrl::class.java)
                        .toInstance(PrimitiveWrapper(arguments!!.getString(PAYMENT_URL)))
                }
            }
        )
    }

    override fun showProgress(show: Boolean) {
        with(binding) {
            // The spinner and the page are shown one at a time: while loading, the WebView is
            // hidden.
            pbProgress.visible(show)
            wvPayment.visible(!show)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun showWebView(url: String) {
        with(binding) {
            wvPayment.settings.javaScriptEnabled = true
            // The client is replaced on each call, so only the latest showWebView sets the
            // callbacks.
            wvPayment.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                    presenter.onPageStarted()
                    // Only the page's path tells the outcome; its parameters may name either page.
                    val path = Uri.parse(url).path.orEmpty()
                    when {
                        // Success is checked first, so a path such as "/pay/success" reports true
                        // and "/pay/failure" reports false; any other path only reports that a
                        // page started.
                        path.contains("success") -> presenter.onPaymentDone(true)
                        path.contains("failure") -> presenter.onPaymentDone(false)
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Fires for each finished page, redirects included, so the presenter may see
                    // several loads for one payment.
                    presenter.onPageLoaded()
                }
            }
            wvPayment.loadUrl(url)
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        private const val PAYMENT_URL = "payment_url"

        /**
         * The URL is stored under PAYMENT_URL, which installModules reads back when the scope is
         * built.
         */
        fun newInstance(url: String) = PaymentFragment().apply {
            arguments = Bundle().apply {
                putString(PAYMENT_URL, url)
            }
        }
    }
}

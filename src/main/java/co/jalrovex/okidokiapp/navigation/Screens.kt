package co.jalrovex.okidokiapp.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import co.jalrovex.okidokiapp.presentation.ProfileModel
import co.jalrovex.okidokiapp.presentation.model.AddressEditType
import co.jalrovex.okidokiapp.ui.address.NewAddressFragment
import co.jalrovex.okidokiapp.ui.cart.CartFragment
import co.jalrovex.okidokiapp.ui.catalog.CatalogFragment
import co.jalrovex.okidokiapp.ui.category.CategoryFragment
import co.jalrovex.okidokiapp.ui.customer.PhoneUpdateCodeFragment
import co.jalrovex.okidokiapp.ui.customer.PhoneUpdateFragment
import co.jalrovex.okidokiapp.ui.customer.ProfileUserFragment
import co.jalrovex.okidokiapp.ui.customer.UpdatePurpose
import co.jalrovex.okidokiapp.ui.customer.UserInfoUpdateFragment
import co.jalrovex.okidokiapp.ui.info.InfoFragment
import co.jalrovex.okidokiapp.ui.login.LoginCodeFragment
import co.jalrovex.okidokiapp.ui.login.LoginPhoneFragment
import co.jalrovex.okidokiapp.ui.main.MainFragment
import co.jalrovex.okidokiapp.ui.news.NewsFragment
import co.jalrovex.okidokiapp.ui.news.NewsItemFragment
import co.jalrovex.okidokiapp.ui.order.OrderDetailsFragment
import co.jalrovex.okidokiapp.ui.orders.ProfileOrdersFragment
import co.jalrovex.okidokiapp.ui.ordering.GiftsSelectionFragment
import co.jalrovex.okidokiapp.ui.ordering.OrderingFlowFragment
import co.jalrovex.okidokiapp.ui.ordering.OrderingInfoFragment
import co.jalrovex.okidokiapp.ui.ordering.PaymentFragment
import co.jalrovex.okidokiapp.ui.product.ProductFragment
import co.jalrovex.okidokiapp.ui.registration.PersonalInfoFragment
import co.jalrovex.okidokiapp.ui.registration.RegistrationEmailFragment
import co.jalrovex.okidokiapp.ui.search.SearchFragment
import co.jalrovex.okidokiapp.ui.userflow.UserFlowFragment
import co.jalrovex.okidokiapp.domain.TypeInfo
import co.jalrovex.okidokiapp.ui.bonusprogram.BonusProgramFragment
import co.jalrovex.okidokiapp.ui.conditions.ConditionsFragment
import co.jalrovex.okidokiapp.ui.deliverypayment.DeliveryPaymentFragment
import co.jalrovex.okidokiapp.ui.feedback.FeedbackFragment
import co.jalrovex.okidokiapp.ui.rate.RateCategoryFragment
import co.jalrovex.okidokiapp.ui.rate.RateFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * The app's screens. Routers compare screens with equals: an object is equal only to itself, and a
 * screen with arguments is a data class, equal when its arguments are.
 */
object Screens {

    /**
     * An object screen is one instance, so two navigations to it always compare equal.
     */
    object UserFlowScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = UserFlowFragment.newInstance()
    }

    object NewMainScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = MainFragment.newInstance()
    }

    // The tabs of MainFragment

    object CatalogScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = CatalogFragment.newInstance()
    }

    object NewsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = NewsFragment.newInstance()
    }

    object InfoScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = InfoFragment.newInstance()
    }

    object OrderHistoryScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = ProfileOrdersFragment.newInstance()
    }

    object ProfileScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = ProfileUserFragment.newInstance()
    }

    // Pushed screens

    /** The cart, with a tab for the delivery cart and one for the restaurant cart. */
    object CartScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = CartFragment.newInstance()
    }

    /**
     * Two OrderDetailsScreen with the same orderId are equal. Equality cannot tell two openings of
     * the same order apart.
     */
    data class OrderDetailsScreen(val orderId: Long) : SupportAppScreen() {
        override fun getFragment(): Fragment = OrderDetailsFragment.newInstance(orderId)
    }

    data class NewsItemScreen(val newsId: Int) : SupportAppScreen() {
        override fun getFragment(): Fragment = NewsItemFragment.newInstance(newsId)
    }

    // External screens: no fragment, an intent for another app

    /** The phone's dialer with the number filled in (the user places the call). */
    data class DialScreen(val phone: String) : SupportAppScreen() {
        /**
         * ACTION_DIAL only fills in the dialer, so no call permission is needed. The phone goes
         * into the tel: URI as given.
         */
        override fun getActivityIntent(context: Context): Intent =
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    }

    /** A web address (a slide's link, a social network, a static page) in the browser. */
    data class BrowserScreen(val url: String) : SupportAppScreen() {
        /**
         * Uri.parse does not check the string. Which app opens the address depends on its scheme.
         */
        override fun getActivityIntent(context: Context): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    /**
     * isRestaurant is part of equality, so the same category id in the delivery and the restaurant
     * catalog gives two different screens.
     */
    data class CategoryScreen(val categoryId: Int, val isRestaurant: Boolean) : SupportAppScreen() {
        override fun getFragment(): Fragment = CategoryFragment.newInstance(categoryId, isRestaurant)
    }

    data class ProductScreen(val productId: Int, val isRestaurant: Boolean) : SupportAppScreen() {
        /**
         * newInstance takes isRestaurant first and productId second, the reverse of this class's
         * order. Swapping them here would not compile, since the types differ.
         */
        override fun getFragment(): Fragment = ProductFragment.newInstance(isRestaurant, productId)
    }

    /**
     * The delivery search and the restaurant search are distinct screens because isRestaurant is
     * part of equality.
     */
    data class SearchScreen(val isRestaurant: Boolean) : SupportAppScreen() {
        override fun getFragment(): Fragment = SearchFragment.newInstance(isRestaurant)
    }

    // Login, registration and profile

    object LoginPhoneScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = LoginPhoneFragment.newInstance()
    }

    object LoginCodeScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = LoginCodeFragment.newInstance()
    }

    /**
     * A null email is allowed, and two screens with a null email are equal.
     */
    data class RegistrationEmailScreen(val email: String?) : SupportAppScreen() {
        override fun getFragment(): Fragment = RegistrationEmailFragment.newInstance(email)
    }

    /**
     * Equality follows ProfileModel's equals. A null profile is allowed.
     */
    data class PersonalInfoScreen(val profile: ProfileModel?) : SupportAppScreen() {
        override fun getFragment(): Fragment = PersonalInfoFragment.newInstance(profile)
    }

    /** Edits the name or the e-mail, starting from the current value. */
    data class UserInfoUpdateScreen(val purpose: UpdatePurpose, val value: String?) : SupportAppScreen() {
        /**
         * purpose and value together decide equality. A null value passes through to the fragment
         * unchanged.
         */
        override fun getFragment(): Fragment = UserInfoUpdateFragment.newInstance(purpose, value)
    }

    object PhoneUpdateScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = PhoneUpdateFragment.newInstance()
    }

    object PhoneUpdateCodeScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = PhoneUpdateCodeFragment.newInstance()
    }

    /** A new address, or the editable one (see CustomerInteractor.setEditableAddress). */
    data class NewAddressScreen(val editType: AddressEditType) : SupportAppScreen() {
        /**
         * Two screens are equal only when their AddressEditType values are equal.
         */
        override fun getFragment(): Fragment = NewAddressFragment.newInstance(editType)
    }

    // Info pages, feedback and reviews

    /** The privacy policy (TypeInfo.POLICY) or the terms of use. */
    data class ConditionsScreen(val type: TypeInfo) : SupportAppScreen() {
        override fun getFragment(): Fragment = ConditionsFragment.newInstance(type)
    }

    object BonusProgramScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = BonusProgramFragment.newInstance()
    }

    object DeliveryPaymentScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = DeliveryPaymentFragment.newInstance()
    }

    object FeedbackScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = FeedbackFragment.newInstance()
    }

    object RateScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = RateFragment.newInstance()
    }

    /** The review topics; the chosen one goes back to RateScreen's form. */
    object RateCategoryScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = RateCategoryFragment.newInstance()
    }

    // Checkout (the screens after OrderingFlowScreen run inside its flow)

    /** The checkout of the delivery cart or of the restaurant cart. */
    data class OrderingFlowScreen(val isRestaurant: Boolean) : SupportAppScreen() {
        /**
         * There is one flow per cart kind. isRestaurant picks the cart, and the two carts' flows
         * are distinct screens.
         */
        override fun getFragment(): Fragment = OrderingFlowFragment.newInstance(isRestaurant)
    }

    /** The ordering form, the root of the ordering flow. */
    object OrderingInfoScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = OrderingInfoFragment.newInstance()
    }

    object GiftsSelectionScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = GiftsSelectionFragment.newInstance()
    }

    /** The online payment form of a created order. */
    data class PaymentScreen(val url: String) : SupportAppScreen() {
        /**
         * Unlike BrowserScreen, the URL stays inside the app and is handed to PaymentFragment
         * rather than to another app.
         */
        override fun getFragment(): Fragment = PaymentFragment.newInstance(url)
    }
}

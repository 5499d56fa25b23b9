/*
 * Lists the side drawer's menu entries with their title strings. Declaration order fixes each
 * entry's ordinal, which the drawer controller uses as the row id.
 */
package co.jalrovex.okidokiapp.ui.drawer

import androidx.annotation.StringRes
import co.jalrovex.okidokiapp.R

enum class DrawerItem(@StringRes val titleResId: Int) {
    MENU(R.string.menu),
    NEWS(R.string.news_and_promos),
    BONUS(R.string.bonus_program),
    DELIVERY_AND_PAYMENT(R.string.delivery_and_payment),
    COOPERATION(R.string.cooperation),
    RATE_US(R.string.send_review),
    CONTACTS(R.string.contacts),
    REVIEWS(R.string.reviews),
    PHONE(R.string.delivery_phone_title),
    ;

    /**
     * Returns 0 for every entry except PHONE, which is the only one with a leading icon.
     */
    fun getDrawableStart(): Int {
        return when (this) {
            PHONE -> R.drawable.ic_phone_delivery
            else -> 0
        }
    }
}

/*
 * Bundles the string, icon and background resource ids for each of the four popup kinds: alert,
 * done, error and info. Every parameter has a default, so callers pass only the ids that differ,
 * and copy() yields variants.
 */
package co.jalrovex.core.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PopupConfigUiEntity(
    @StringRes
    val alertStringResId: Int = R.string.alert,
    @StringRes
    val doneStringResId: Int = R.string.done,
    @StringRes
    val errorStringResId: Int = R.string.error,
    @StringRes
    val infoStringResId: Int = R.string.info,
    @DrawableRes
    val alertIconResId: Int = R.drawable.ic_popup_alert,
    @DrawableRes
    val doneIconResId: Int = R.drawable.ic_popup_done,
    @DrawableRes
    val errorIconResId: Int = R.drawable.ic_popup_error,
    @DrawableRes
    val infoIconResId: Int = R.drawable.ic_popup_info,
    @DrawableRes
    val alertBackgroundResId: Int = R.drawable.bg_popup_alert,
    @DrawableRes
    val doneBackgroundResId: Int = R.drawable.bg_popup_done,
    @DrawableRes
    val errorBackgroundResId: Int = R.drawable.bg_popup_error,
    @DrawableRes
    val infoBackgroundResId: Int = R.drawable.bg_popup_info
)

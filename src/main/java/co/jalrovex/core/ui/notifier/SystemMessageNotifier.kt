/*
 * Carries popups through a PublishRelay to every current subscriber and shows each one as a long
 * Toast at the top of the screen. Any code holding the notifier can call sendPopup. subscribe
 * decides the scheduler and context for display. A PublishRelay keeps no value, so a popup sent
 * while nothing is subscribed is dropped.
 */
package co.jalrovex.core.ui.notifier

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import co.jalrovex.core.ui.PopupConfigUiEntity
import co.jalrovex.core.ui.PopupMessageTypeUiEntity
import co.jalrovex.core.ui.PopupMessageUiEntity
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

/**
 * Carries popups from anywhere in the app to the screen that subscribed: each shows at the top with
 * the icon, background and default title of its type.
 */
class SystemMessageNotifier(private val config: PopupConfigUiEntity = PopupConfigUiEntity()) {

    private val popups = PublishRelay.create<PopupMessageUiEntity>()

    fun sendPopup(message: PopupMessageUiEntity) = popups.accept(message)

    /**
     * Each subscription shows every later popup on the given scheduler; two live subscriptions
     * show it twice. The returned Disposable keeps the context reachable until it is disposed.
     */
    fun subscribe(scheduler: Scheduler, context: Context): Disposable =
        popups.observeOn(scheduler).subscribe { show(context, it) }

    private fun show(context: Context, popup: PopupMessageUiEntity) {
        // The when covers all four types, so every popup gets a title, an icon and a background
        // resource from config.
        val (title, icon, background) = when (popup.type) {
            PopupMessageTypeUiEntity.ALERT -> Triple(config.alertStringResId, config.alertIconResId, config.alertBackgroundResId)
            PopupMessageTypeUiEntity.DONE -> Triple(config.doneStringResId, config.doneIconResId, config.doneBackgroundResId)
            PopupMessageTypeUiEntity.ERROR -> Triple(config.errorStringResId, config.errorIconResId, config.errorBackgroundResId)
            PopupMessageTypeUiEntity.INFO -> Triple(config.infoStringResId, config.infoIconResId, config.infoBackgroundResId)
        }
        val view = LinearLayout(context).apply {
            setBackgroundResource(background)
            gravity = Gravity.CENTER_VERTICAL
            addView(ImageView(context).apply { setImageResource(icon) })
            addView(TextView(context).apply {
                // A popup's own title is used first; a null title falls back to the type's
                // default. For example, an ERROR popup with no title shows
                // config.errorStringResId's text, then the message on the second line.
                text = "${popup.title ?: context.getString(title)}\n${popup.message}"
                setTextColor(Color.WHITE)
                // setPadding takes pixels, not dp.
                setPadding(24, 16, 24, 16)
            })
        }
        Toast(context).apply {
            this.view = view
            duration = Toast.LENGTH_LONG
            // Pinned to the top edge and stretched to full width, with no offset.
            setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
        }.show()
    }
}

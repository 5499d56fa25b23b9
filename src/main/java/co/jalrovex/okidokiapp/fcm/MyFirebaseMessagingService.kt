/*
 * Turns every incoming push message into a system notification that opens AppActivity. Title and
 * text come from the message data, with string-resource fallbacks when a key is missing. An
 * optional order_id chooses the channel, the PendingIntent request code and the notification id,
 * and is passed to the activity as an extra.
 */
package co.jalrovex.okidokiapp.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.ui.AppActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("PushMessage", message.toString())
        showNotification(message)
    }

    private fun showNotification(message: RemoteMessage) {

        val title = message.data.get("title") ?: getString(R.string.app_name)
        val text = message.data.get("message") ?: getString(R.string.new_notification)

        val intent = Intent(this, AppActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        val orderId = message.data.get("order_id")
        // order_id must parse as an Int or toInt throws NumberFormatException; for example "42"
        // gives request code 42, and no order_id gives 100.
        val requestCode = if (orderId != null) orderId.toInt() else 100

        // PendingIntent mutability must be stated from Android 12 on, and FLAG_IMMUTABLE exists
        // from API 23, so it is added there. FLAG_CANCEL_CURRENT replaces an earlier intent with
        // the same request code, so a new order_id extra takes effect.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_CANCEL_CURRENT

        val pendingIntent = if (orderId != null) {
            intent.putExtra("order_id", orderId)
            PendingIntent.getActivity(this, requestCode, intent, flag)
        } else {
            PendingIntent.getActivity(this, requestCode, intent, flag)
        }

        val channelId = if (orderId != null) "order" else "global"
        val channelName = getString(if (orderId != null) R.string.notification_channel_orders else R.string.notification_channel_global)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentText(text)
            .setShowWhen(true)
            .setSmallIcon(R.drawable.ic_stat)
            .setWhen(System.currentTimeMillis())
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(text))
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from Android 8, and on those versions the channel must
        // be created before posting to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Each order keeps its own notification by id, for example order 42 gives id 42, while all
        // messages without an order_id share id 1 and replace each other.
        notificationManager.notify(orderId?.toInt() ?: 1 /* ID of notification */, notificationBuilder.build())

    }

}

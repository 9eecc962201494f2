/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications that open MainActivity.
 * onMessageReceived passes only the notification part to showNotification. showNotification builds
 * a tap intent and the notification content, and can fetch a big image. It then makes sure the
 * notification channel exists and posts the notification. Both the builder and the channel use
 * CHANNEL_ID, so posting on Android O and later depends on the channel being created first.
 */
package com.welrovik.instagrids.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welrovik.basecomponents.utils.glide.GlideApp
import com.welrovik.instagrids.R
import com.welrovik.instagrids.screens.main.presentation.view.MainActivity

class InstagridsMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // The token is not stored
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only use notifications, not data payloads
        remoteMessage.notification?.let { showNotification(it) }
    }

    private fun showNotification(notification: RemoteMessage.Notification) {
        // With FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing MainActivity in the task
        // are closed, so tapping does not stack them further.
        val intent = Intent(this, MainActivity::class.java)
            .apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

        // Request code 0 with the same intent gives every notification the same PendingIntent.
        // FLAG_ONE_SHOT lets it fire only once. FLAG_IMMUTABLE stops other apps from changing the
        // intent.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent)
            .setContentInfo(notification.title)
            .setSmallIcon(R.drawable.ic_push_logo)
            .apply {
                // When the push has an image URL, submit().get() blocks until Glide has loaded the
                // bitmap. This works here because Firebase calls onMessageReceived off the main
                // thread. If the load fails, get() throws and no notification is posted.
                notification.imageUrl?.let {
                    setStyle(NotificationCompat.BigPictureStyle()
                        .setSummaryText(notification.body)
                        .bigPicture(
                            GlideApp.with(this@InstagridsMessagingService)
                            .asBitmap()
                            .load(it)
                            .submit()
                            .get()
                        ))
                }
            }

        // On Android O and later a notification on a channel that doesn't exist is not shown, so
        // the channel is created before notify. Creating it again with the same ID adds no
        // duplicate.
        createNotificationChannel()

        // The fixed ID 0 makes each new push replace the previous notification instead of adding
        // another.
        provideNotificationManager().notify(0, notificationBuilder.build())
    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26. On older versions the builder ignores the channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    CHANNEL_ID,
                    resources.getString(R.string.notification_channel_description),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            provideNotificationManager().createNotificationChannel(channel)
        }
    }

    private fun provideNotificationManager() =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        /**
         * Must be the same for the builder and the channel, or notifications land on a channel
         * that was never created.
         */
        private const val CHANNEL_ID = "messages"
    }
}

package com.renlaro.app.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.renlaro.app.R
import events.AppEventBus

private const val CHANNEL_ID = "renlaro_push"

/**
 * Shows an incoming push message as a notification: its title and body (from the notification part, else the data
 * "title"/"body"), the number of open gigs as the badge count, and a tap that opens the app from the splash screen.
 */
fun AppEventBus.showNotification(context: Context, remoteMessage: RemoteMessage, surveyCount: Int) {
    val title = remoteMessage.notification?.title ?: remoteMessage.data["title"] ?: context.getString(R.string.app_name)
    val body = remoteMessage.notification?.body ?: remoteMessage.data["body"] ?: return
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
        )
    }
    val open = Intent("com.renlaro.app.actions.OPEN_SPLASH").setPackage(context.packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    val notification = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_more)
        .setContentTitle(title)
        .setContentText(body)
        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        .setNumber(surveyCount)
        .setAutoCancel(true)
        .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        .build()
    if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
        manager.notify((title + body).hashCode(), notification)
    }
}

/*
 * Shows incoming Firebase Cloud Messaging notifications as a system notification with a custom
 * layout. Tapping its text opens HandleActivity with the extra "message" set to "inbox".
 * onMessageReceived takes the title and body of the notification part and passes them to
 * normalNoti. normalNoti builds the RemoteViews and the PendingIntent, and on API 26 and above a
 * low-importance channel, before posting. Posting always uses ID 1002, so each new message
 * replaces the one still shown.
 */
package com.zalmevo.pellekan;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Each time the system creates this service, the push flag on StaticP is set to true.
     */
    public MyFirebaseMessagingService() {
        StaticP.Companion.setPush(true);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.e("qwer","reeeeeeee");
        // A data-only message has no notification part, and nothing is shown for it.
        if (remoteMessage.getNotification() == null) return;
        remoteMessage.getNotification().getTitle();
        normalNoti(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
    }

    /**
     * Posts a plain notification on channel "notify" with ID 102. On API 31 and above it returns
     * without posting when POST_NOTIFICATIONS has not been granted.
     */
    private void getFirebaseMessage(String title, String content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notify")
                .setSmallIcon(R.drawable.ic_launcher_background)
                .setContentTitle(title)
                .setContentText(content).setAutoCancel(true);
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        managerCompat.notify(102, builder.build());

    }

    private void normalNoti(String title,String content) {
        RemoteViews remoteView = new RemoteViews(getPackageName(),R.layout.notification_normal);
        Intent i = new Intent(this, HandleActivity.class);
        i.putExtra("message","inbox");
        // With CLEAR_TOP and SINGLE_TOP, a HandleActivity already on top of the task gets this
        // intent in onNewIntent instead of a new instance being started.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 is the same for every message, so FLAG_CANCEL_CURRENT drops any earlier
        // PendingIntent before this one is made.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, i, PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_UPDATE_CURRENT);
        // Only the text view reacts to a tap, because the builder is given no content intent.
        remoteView.setOnClickPendingIntent(R.id.noti_text_tv, pendingIntent);

        remoteView.setTextViewText(R.id.noti_text_tv, content);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "notify")
                        .setContentTitle(title)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContent(remoteView)
                        .setDefaults(Notification.DEFAULT_ALL);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("Your_channel_id", "Channel human readable title", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            // Replaces the "notify" channel given to the builder, so on API 26 and above the
            // notification goes to "Your_channel_id". Creating a channel that already exists
            // leaves it unchanged.
            notificationBuilder.setChannelId("Your_channel_id");
        }
        Log.e("qwer","notiiii");
        notificationManager.notify(1002 /* ID of notification */, notificationBuilder.build());
    }
}

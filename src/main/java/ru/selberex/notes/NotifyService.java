/*
 * Posts one update notification when the version number carried by an intent is newer than the
 * installed app's versionCode. Callers build the intent with createNotifyIntent, which tags it
 * with the notification id and the version. onHandleIntent runs on the IntentService worker
 * thread, rejects intents without that tag, compares the versions, sends an analytics event and
 * posts the notification. Posting and cancelNotification use the same fixed id, so a new post
 * replaces the one already shown and cancel removes it.
 */
package ru.selberex.notes;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import ru.selberex.notes.util.Analytics;

public class NotifyService extends IntentService {

    public static final String INTENT_NOTIFICATION = "INTENT_NOTIFICATION";
    public static final String INTENT_VERSION = "INTENT_VERSION";

    private static final int NOTIFICATION_ID = 100;

    /**
     * The version is compared with versionCode in onHandleIntent: version 12 against an installed
     * versionCode of 11 shows the notification, while 11 or lower shows nothing.
     */
    public static Intent createNotifyIntent(Context context, int version) {
        Intent intent = new Intent(context, NotifyService.class);
        intent.putExtra(INTENT_NOTIFICATION, NOTIFICATION_ID);
        intent.putExtra(INTENT_VERSION, version);
        return intent;
    }

    public static void cancelNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_ID);
    }

    public NotifyService() {
        super("NotifyService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Only intents carrying 100 under INTENT_NOTIFICATION get past this check. A missing extra
        // reads as -1 and is rejected.
        if (!intent.hasExtra(INTENT_NOTIFICATION) ||
                intent.getIntExtra(INTENT_NOTIFICATION, -1) != NOTIFICATION_ID) {
            return;
        }
        // A missing version reads as -1, which never exceeds a non-negative versionCode, so no
        // notification is shown.
        int version = intent.getIntExtra(INTENT_VERSION, -1);
        try {
            // Any exception from the package lookup or from posting is swallowed, so the intent
            // ends without any visible result.
            if (version > getPackageManager().getPackageInfo(getPackageName(), 0).versionCode) {
                Analytics.sendEvent(Analytics.CATEGORY_NOTIFICATION, "new_version_notification");
                showUpdateNotification(this);
            }
        } catch (Exception ignored) {
        }
    }

    private static void showUpdateNotification(Context context) {
        // Tapping the notification body or its action opens DialogComandActivity with the update
        // string resource. With request code 0 and flags 0, an existing matching PendingIntent is
        // reused as is.
        PendingIntent pi = PendingIntent.getActivity(context, 0, DialogComandActivity.createIntent(context, R.string.ids_update), 0);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The message is shown both as short text and as expanded big text. Auto-cancel removes
        // the notification once it is tapped, and the default notification sound plays.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(context.getString(R.string.ids_new_version_available_title))
                        .setContentText(context.getString(R.string.ids_new_version_available_message))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(context.getString(R.string.ids_new_version_available_message)))
                        .addAction(R.drawable.blank, context.getString(R.string.ids_update), pi)
                        .setAutoCancel(true)
                        .setSound(alarmSound)
                        .setContentIntent(pi);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}

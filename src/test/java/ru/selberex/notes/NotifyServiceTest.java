/*
 * Robolectric tests for the update notification. Each test builds an intent for some version, runs
 * NotifyService on it directly and reads what the shadow notification manager holds under id 100.
 * Other checks cover cancelling, and following the notification's tap through the dialog activity
 * to the store link.
 */
package ru.selberex.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import ru.selberex.notes.util.Logger;

@RunWith(RobolectricTestRunner.class)
public class NotifyServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the real notification manager, so posted notifications can be read back by id.
     */
    private final ShadowNotificationManager notifications =
            shadowOf(app.getSystemService(NotificationManager.class));

    /** Handles an intent for a version this far above the installed versionCode 1. */
    private Notification handle(int above, boolean marker) {
        // An above of 0 asks for the installed version itself, and 1 asks for the next one.
        Intent intent = NotifyService.createNotifyIntent(app, 1 + above);
        if (!marker) {
            // Dropping this extra checks that a newer version alone, without the marker, posts
            // nothing.
            intent.removeExtra(NotifyService.INTENT_NOTIFICATION);
        }
        // handleIntent runs the service's work on the test thread, so the notification is already
        // posted when this returns.
        Robolectric.buildIntentService(NotifyService.class, intent).create().handleIntent();
        return notifications.getNotification(100);
    }

    @Test
    public void newerVersionPostsNotificationAndEvent() {
        Notification notification = handle(1, true);
        assertEquals("New version available", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.ids_new_version_available_message),
                notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Update", notification.actions[0].title);
        assertEquals("Event notification: new_version_notification",
                ShadowLog.getLogsForTag(Logger.TAG).get(0).msg);
    }

    @Test
    public void sameVersionOrNoMarkerPostsNothing() {
        // Both calls share one manager, but the first posts nothing, so the second null is not
        // hidden by it.
        assertNull(handle(0, true));
        assertNull(handle(1, false));
    }

    @Test
    public void cancelRemovesNotification() {
        handle(1, true);
        NotifyService.cancelNotification(app);
        assertNull(notifications.getNotification(100));
    }

    @Test
    public void tapOpensUpdateDialogThatOpensStore() throws Exception {
        // Firing the content intent records the activity start on the application, and the next
        // line builds the activity from that intent.
        handle(1, true).contentIntent.send();
        Activity activity = Robolectric.buildActivity(DialogComandActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Zero because creating the activity cancels the notification.
        assertEquals(0, notifications.size());

        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the queued click and dismiss callbacks before the started intent and the finishing
        // state are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ru.selberex.notes", store.getDataString());
        // Finishing comes from the dialog's dismiss listener.
        assertTrue(activity.isFinishing());
    }
}

/*
 * Starts the instance-ID service with the token-refresh action and checks that the first message
 * logged under the shared tag reports the current token.
 */
package ru.selberex.notes;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ru.selberex.notes.util.Logger;

@RunWith(RobolectricTestRunner.class)
public class CloudMessagingInstanceIDServiceTest {

    @Test
    public void tokenRefreshLogsToken() {
        Robolectric.buildService(CloudMessagingInstanceIDService.class,
                new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        // getInstance returns one shared object holding one random token, so this call yields the
        // same token the service logged.
        assertEquals("Refreshed token: " + FirebaseInstanceId.getInstance().getToken(),
                ShadowLog.getLogsForTag(Logger.TAG).get(0).msg);
    }
}

/*
 * Receives Firebase instance ID token refresh callbacks, reads the current token from
 * FirebaseInstanceId, logs it, and passes it to sendRegistrationToServer.
 */
package ru.selberex.notes;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import ru.selberex.notes.util.Logger;

public class CloudMessagingInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        // Получаем новый InstanceID token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // The full token is written to the log on every refresh.
        Logger.log("Refreshed token: " + refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
        // Add custom implementation, as needed.
    }
}

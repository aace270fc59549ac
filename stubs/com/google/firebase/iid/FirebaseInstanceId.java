// Stand-in for Firebase's FirebaseInstanceId: its token server can't be reached here, so one
// random token is made and returned from then on.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /**
     * Never null in this stub, unlike Firebase, where getToken() gives null before a token exists.
     */
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}

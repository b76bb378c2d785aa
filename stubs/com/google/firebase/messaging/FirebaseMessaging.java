// Stands in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging is not served and there is no
// FCM server here): getToken() gives this app instance's registration token, made once per process.
// d(), g() and b() are the obfuscated names of getInstance(), getToken() and deleteToken() that the decompiled code calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static FirebaseMessaging d() {
        return getInstance();
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(token);
    }

    public Task<String> g() {
        return getToken();
    }

    /** deleteToken(): the next getToken() makes a new one. */
    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }

    public Task<Void> b() {
        return deleteToken();
    }
}

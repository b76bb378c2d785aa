// Stands in for firebase-messaging's FirebaseMessagingService (not served here, and there is no FCM connection):
// an Android Service whose onNewToken/onMessageReceived the FCM client would call.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}

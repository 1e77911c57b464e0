// Stand-in for Firebase's FirebaseMessagingService: the host delivers by starting the service. An Intent
// with action NEW_TOKEN and the extra "token" calls onNewToken(token); any other Intent is a message whose
// string extras are its data, passed to onMessageReceived(message).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {
    public static final String NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else {
                Map<String, String> data = new HashMap<>();
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    for (String key : extras.keySet()) {
                        String value = extras.getString(key);
                        if (value != null) {
                            data.put(key, value);
                        }
                    }
                }
                onMessageReceived(new RemoteMessage(data));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

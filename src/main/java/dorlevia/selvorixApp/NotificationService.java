/*
 * Firebase Cloud Messaging service that stores refreshed tokens and posts a local notification for
 * each data message. onMessageReceived wraps the message's data map in a JSONObject.
 * handleDataPayload pulls out "title" and "message", and showNotification builds and posts the
 * notification. On Android O and later it first registers the notification channel with id "123",
 * so the build step's channel id must match it.
 */
package dorlevia.selvorixApp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationService extends FirebaseMessagingService {

    public NotificationService() {
    }
    @Override
    public void onNewToken(String token) {
        Log.e("token",token);
        // The token is kept under key "token" in the "my_pref" preferences file, separate from the
        // "Fooddelivery" file used by PrefsHelper.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("my_pref",0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("token",token);
        edit.apply();
    }

    public final void showNotification(String title, String message) {
        Uri notificationSound;
        NotificationCompat.Builder mBuilder;

            // The message text is treated as a URL and its response stream is decoded. If the text
            // is not a valid URL, MalformedURLException is an IOException, so it is caught here
            // and the notification is still posted.
            try {
                URL url = new URL(message);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                // This blocking network read runs on the thread that handles the message;
                // FirebaseMessagingService delivers messages off the main thread.
                BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }


        Random random = new Random();
        // The random id lies in 0 to 59999, so successive notifications normally appear side by
        // side instead of replacing each other. Two messages drawing the same id would replace one
        // another.
        int m = random.nextInt(60000);
        String channelId = "123";
        String channelName= "city";
        notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The builder is tied to channel "123", which on Android O and later must exist before
        // notify, hence the channel creation below.
        mBuilder = new NotificationCompat.Builder(this, channelId);

        mBuilder.setSmallIcon(R.drawable.text);
        mBuilder.setContentTitle(title); // title
        mBuilder.setAutoCancel(true);
        // The builder's sound applies only below Android O; from O on, the channel's sound and
        // attributes are used.
        mBuilder.setSound(notificationSound);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("city guide");
            AudioAttributes att = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setSound(notificationSound, att);


            NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists does not reset its importance or sound,
            // so calling this once per notification is harmless.
            mNotificationManager.createNotificationChannel(mChannel);

        }

            mBuilder.setContentText(message); // text
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The message text also becomes the notification body, so a URL payload shows as its
            // literal address.
            notificationManager.notify(m, mBuilder.build());



    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Any failure while wrapping or handling the payload is logged and swallowed, so one
        // malformed message does not crash the service.
        Log.e("payload ", String.valueOf(remoteMessage));
        try{
            // Only the data map is read; a notification payload on the message is not looked at
            // here.
            JSONObject json = new JSONObject(remoteMessage.getData());
            handleDataPayload(json);
            Log.e("payload ","handling data message");
        } catch (Exception e) {
            Log.e("RoundedImageView", "Exception: " + e.getMessage());
        }
    }

    public final void handleDataPayload(JSONObject data) {
        try {
            JSONObject o=new JSONObject(data.toString());
            Log.e("payload ","assigning parameters");

            // optString returns an empty string for a missing key, so a message without "title" or
            // "message" still posts a notification with blank text.
            String message=data.optString("message");
            String title=data.optString("title");

            Log.e("payload ","assigned");
            showNotification(title,message);
            Log.e("payload ","notification created");
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("RoundedImageView", "handleNow: " + e.getMessage());
        }
    }
}

/*
 * Drives NotificationService with intents shaped like an arriving push message or a new-token
 * event, then checks what the app leaves behind. A message should produce one posted notification
 * with its channel, icon, auto-cancel flag and sound. A new token should end up in the shared
 * preferences. deliver builds a fresh service instance for each call, so the tests share no
 * service state.
 */
package dorlevia.selvorixApp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 16: push notifications through NotificationService. */
public class PushTest extends AppTest {
    private void deliver(Intent intent) {
        // create() has to run before startCommand, as on a device. Flags 0 and start id 1 make
        // this the first command of the new instance.
        Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void messagePostsNotification() {
        deliver(new Intent().putExtra("title", "New place").putExtra("message", "Cafe Sol opened near you"));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification is expected, so posting the same message twice would fail here.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New place", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Cafe Sol opened near you", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("123", notification.getChannelId());
        // Only the first registered channel is read. Its name and sound are what the later asserts
        // hold the service to.
        NotificationChannel channel = shadowOf(manager).getNotificationChannels().get(0);
        assertEquals("city", channel.getName().toString());
        assertEquals(R.drawable.text, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // From Android 8 the sound is the channel's.
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), channel.getSound());
    }

    @Test
    public void newTokenIsSaved() {
        // The NEW_TOKEN action routes this intent to the token path. The "token" extra must land
        // under the same key in the "my_pref" file, opened with mode 0 (private).
        deliver(new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", "device-token-1"));
        assertEquals("device-token-1", context.getSharedPreferences("my_pref", 0).getString("token", null));
    }
}

/*
 * Gives each job test a freshly reset backend and the application context, with helpers to read
 * and write the app's preference file, start activities through their lifecycle, and wait on the
 * main looper. Backend replies are handled as main-looper tasks, so a test calls waitUntil or
 * settle after any action that reaches the backend and before it asserts.
 */
package dorlevia.selvorixApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared set-up for the job tests: the backend stand-in, fresh state, and bounded waits. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Server server;
    protected Context context;

    @Before
    public void startBackend() {
        server = Server.start();
        // Resetting right after start means every test begins from the same backend data, whatever
        // an earlier test changed.
        server.reset();
        context = RuntimeEnvironment.getApplication();
    }

    /** Saves a preference the way the app does (file "Fooddelivery"). */
    protected void pref(String key, String value) {
        // commit rather than apply, so the value is written before the next statement starts an
        // activity that reads it.
        context.getSharedPreferences("Fooddelivery", 0).edit().putString(key, value).commit();
    }

    protected String pref(String key) {
        return context.getSharedPreferences("Fooddelivery", 0).getString(key, null);
    }

    /** Runs the main looper until the condition holds (network replies arrive there); fails after 10 s. */
    protected void waitUntil(BooleanSupplier condition) {
        // 200 passes of about 50 ms make the 10 s limit. The condition is checked after each idle,
        // so the wait returns as soon as a reply has been handled.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // One final check after the loop turns a timeout into a test failure with this message
        // rather than letting the test continue.
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** Lets pending replies arrive for a while when nothing visible is expected to change. */
    protected void settle() {
        // A fixed 20 passes, about 1 s, with no condition; used where a test wants to show that
        // nothing further happens.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, so its views exist when this
        // returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(context, type));
    }

    /** The next activity the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Every visible text in the view tree. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are kept, unlike the launcher's print, and a view that is not visible skips
        // its whole subtree.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

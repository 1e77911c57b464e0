/*
 * Starts the app once on a simulated device, follows it to the screen it settles on, and records
 * that screen. launch optionally seeds stored preferences, then alternates between settle, which
 * is the only thing that advances time, and checking for an explicitly started activity. The last
 * activity reached supplies the decor view that is both rendered and walked by printTexts.
 */
package dorlevia.selvorixApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host part: launches the manifest's launcher activity in Robolectric, follows
 * the screens it opens, then writes target/screen.png and prints the screen's name and texts.
 * Run by start.sh (not a test: surefire's default patterns skip it). With -Dapp.location (and
 * -Dapp.latitude, -Dapp.longitude) the device already holds a picked location, as after a first run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String location = System.getProperty("app.location");
        // Without the property nothing is stored, and the latitude and longitude defaults apply
        // only when a location is given. commit writes synchronously, so the values exist before
        // the first screen reads them.
        if (location != null) {
            context.getSharedPreferences("Fooddelivery", 0).edit().putString("location", location)
                    .putString("latitude", System.getProperty("app.latitude", "23.0225"))
                    .putString("longitude", System.getProperty("app.longitude", "72.5714")).commit();
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // At most five screen changes are followed, so screens that keep starting one another
        // cannot loop forever.
        for (int hop = 0; hop < 5; hop++) {
            settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component, such as an implicit one, names no class to build, so
            // the walk stops at the current screen.
            if (next == null || next.getComponent() == null) break;
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        settle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            // Each pass moves the simulated clock 1100 ms, so 40 passes fire delayed posts up to
            // 44 s ahead, while the 100 ms sleeps give background threads about 4 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            Thread.sleep(100);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, and a view that is not visible stops the walk into its
        // children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}

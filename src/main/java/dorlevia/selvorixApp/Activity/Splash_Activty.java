/*
 * Shows a splash layout and, one second later on the main thread, starts a Firebase instance-id
 * request and opens the next screen. The location screen opens when no "location" preference is
 * stored, and the main screen opens otherwise. The token request finishes on its own in
 * TokenCompleteListener, and the switch to the next screen does not wait for it.
 */
package dorlevia.selvorixApp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import app.ui.PrefsHelper;
import app.listeners.TokenCompleteListener;

import dorlevia.selvorixApp.R;

public class Splash_Activty extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh__activty);
        // Handler() with no argument posts to the current thread's looper, so run executes on the
        // main thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                fetchFirebaseToken(Splash_Activty.this);
                Intent intent;
                String getPrefsLocation = PrefsHelper.getPreference(Splash_Activty.this, "location");
                Log.d("ADDRESS", ""+getPrefsLocation);
                // Only a missing preference leads to the location screen; any stored value, even
                // an empty one, goes to MainActivity.
                if (getPrefsLocation == null) {
                    intent = new Intent(Splash_Activty.this, Location_Activty.class);
                } else {
                    intent = new Intent(Splash_Activty.this, MainActivity.class);
                }
                startActivity(intent);
            }
        }, 1000);
    }


    public static void fetchFirebaseToken(Splash_Activty splashActivty) {
        Task<InstanceIdResult> tokenTask = FirebaseInstanceId.getInstance().getInstanceId();
        // getInstanceId is asynchronous. The listener is registered to run on the main thread when
        // the task completes, whether it succeeds or fails.
        TokenCompleteListener tokenCompleteListener = new TokenCompleteListener(splashActivty);
        ((TaskImpl) tokenTask).addOnCompleteListener(TaskExecutors.MAIN_THREAD, tokenCompleteListener);
    }
}

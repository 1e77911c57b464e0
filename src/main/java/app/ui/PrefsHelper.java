/*
 * Static helpers that store and read string values in the shared preferences file named
 * "Fooddelivery". A value saved under a key can later be read back with the same key.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static void savePreference(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Fooddelivery", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply writes to disk asynchronously, but the in-memory preferences update at once, so an
        // immediate getPreference sees the new value.
        editor.apply();
    }

    public static String getPreference(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Fooddelivery", 0);
        // Returns null when the key has never been saved.
        return sharedPreferences.getString(key,null);
    }
}

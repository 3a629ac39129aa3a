/*
 * Writes and reads ints in the default SharedPreferences; apply writes to disk in the background
 * but updates memory at once, so getInt right after putInt sees the new value.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Small values kept in the app's default SharedPreferences, such as the spinners' positions.
 */
public class PreferenceUtils {

    public static void putInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }
}

package com.aldefen.socialnetwork.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The social network's own preferences file (user name, user id, access token). getInstance(Context)
 * must run once, at registration, before the no-argument getInstance is used.
 */
public class SharedPrefs {
    private static final String FILE_NAME = "social_prefs";
    private static SharedPrefs sharedPrefs;
    private final SharedPreferences preferences;

    private SharedPrefs(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefs getInstance(Context context) {
        if (sharedPrefs == null) {
            sharedPrefs = new SharedPrefs(context);
        }
        return sharedPrefs;
    }

    public static SharedPrefs getInstance() {
        if (sharedPrefs == null) {
            throw new IllegalStateException("SharedPrefs.getInstance(context) was not called");
        }
        return sharedPrefs;
    }

    /**
     * An absent key reads as the empty string.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}

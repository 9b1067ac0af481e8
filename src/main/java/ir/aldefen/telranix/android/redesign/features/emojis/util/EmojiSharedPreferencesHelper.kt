/*
 * Stores three emoji-related boolean flags in a private SharedPreferences file: an enabled switch,
 * a first-time marker and a do-not-show-again marker. initWith must run before any getter or
 * setter, because every method reads the same shared preferences handle.
 */
package ir.aldefen.telranix.android.redesign.features.emojis.util

import android.content.Context
import android.content.SharedPreferences

object EmojiSharedPreferencesHelper {

    private const val PREF_NAME = "emoji_shared_preferences"
    private const val KEY_IS_ENABLED = "emoji_is_enabled"
    private const val KEY_IS_FIRST_TIME = "emoji_is_first_time"
    private const val KEY_DO_NOT_SHOW_AGAIN = "emoji_do_not_show_again"

    /**
     * Stays unset until initWith runs; calling any other method first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Returns the object itself so a call can chain, for example initWith(ctx).isEmojiEnabled().
     */
    fun initWith(context: Context): EmojiSharedPreferencesHelper {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return this
    }

    fun setEmojiEnabled(isEnabled: Boolean) {
        // The inner apply() commits asynchronously, so a read right after this in the same process
        // still sees the new value from the in-memory map.
        sharedPreferences.edit().apply {
            putBoolean(KEY_IS_ENABLED, isEnabled)
            apply()
        }
    }

    fun isEmojiEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_IS_ENABLED, false)
    }

    fun isEmojiFirstTime(): Boolean {
        // Reads true until setIsEmojiFirstTimeFalse has run once; nothing here sets it back to
        // true.
        return sharedPreferences.getBoolean(KEY_IS_FIRST_TIME, true)
    }

    fun setIsEmojiFirstTimeFalse() {
        sharedPreferences.edit().apply {
            putBoolean(KEY_IS_FIRST_TIME, false)
            apply()
        }
    }

    fun doNotShowEmojiAgain(): Boolean {
        return sharedPreferences.getBoolean(KEY_DO_NOT_SHOW_AGAIN, false)
    }

    fun setDoNotShowEmojiAgainTrue() {
        sharedPreferences.edit().apply {
            putBoolean(KEY_DO_NOT_SHOW_AGAIN, true)
            apply()
        }
    }
}

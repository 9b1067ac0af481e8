/*
 * Keeps search-exercise entries as string keys mapped to Long values in one SharedPreferences file
 * from SharePrefManager, with save, lookup, remove and clear operations that all work on that same
 * file.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.util

import android.content.Context
import android.content.SharedPreferences

import ir.aldefen.telranix.android.data.util.SharePrefManager

class SearchExerciseSharePrefManager(private val context: Context) {

    private val PREF_SHARED_EXERCISE_SEARCH = "search_pref_exercise_search_new"

    private val sharedPref: SharedPreferences =
        SharePrefManager.getEncryptedSharePref(PREF_SHARED_EXERCISE_SEARCH, context, false)

    fun saveSearchExercise(KEY_NAME: String, value: Long) {
        with(sharedPref.edit()) {
            putLong(KEY_NAME, value)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after already sees the change.
            apply()
        }
    }

    fun getAllListOfSearchExercise(): MutableMap<String, *> {
        return sharedPref.all
    }

    fun getSizeOfList(): Int {
        // Counts every key in the file, whatever was stored under it.
        return sharedPref.all.size
    }

    fun removeValueFromSearchExercises(KEY_NAME: String) {
        with(sharedPref.edit()) {
            remove(KEY_NAME)
            apply()
        }
    }

    fun getUpdatedAtSearchExercise(keyName: String?): Long {
        // A missing key yields 1, and a stored 1 reads the same, so containsSearchExercise is the
        // way to tell them apart.
        return sharedPref.getLong(keyName, 1)
    }

    fun clearSearchExercisePreference() {
        with(sharedPref.edit()) {
            clear()
            apply()
        }
    }
    fun containsSearchExercise(KEY_NAME:String):Boolean{
        return sharedPref.contains(KEY_NAME)
    }
}

/*
 * Writes a fixed success line to the log each time a favorite deletion result is posted.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.fragments

import android.util.Log
import androidx.lifecycle.Observer

internal object FavoriteDeletedObserver : Observer<Unit?> {

    override fun onChanged(value: Unit?) {
        Log.i("TAG_EXERCISE", "delete Favorite Exercise Successful")
    }
}

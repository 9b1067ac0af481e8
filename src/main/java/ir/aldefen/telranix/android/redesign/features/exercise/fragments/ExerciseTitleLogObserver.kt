/*
 * Writes every message from the exercise view model to the log under the exercise tag.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.fragments

import android.util.Log
import androidx.lifecycle.Observer

internal object ExerciseTitleLogObserver : Observer<String?> {

    override fun onChanged(value: String?) {
        Log.i("TAG_EXERCISE", value.toString())
    }
}

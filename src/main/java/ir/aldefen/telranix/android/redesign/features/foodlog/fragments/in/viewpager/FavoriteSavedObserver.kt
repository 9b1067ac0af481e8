/*
 * Logs a fixed info message each time the favorite-saved event emits.
 */
package ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager

import android.util.Log
import androidx.lifecycle.Observer

internal object FavoriteSavedObserver : Observer<Unit> {
    override fun onChanged(value: Unit) {
        Log.i("TAG_FOOD", "save Favorite Food Successful")
    }
}

/*
 * Logs each category-loading error message, and throws on a null value.
 */
package ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager

import android.util.Log
import androidx.lifecycle.Observer

internal object FoodLogObserver : Observer<String> {
    override fun onChanged(t: String?) {
        Log.i("TAG_FOOD", t!!)
    }
}

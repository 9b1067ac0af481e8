/*
 * Logs each string LogObserver receives, null included as text, under one info tag.
 */
package ir.aldefen.telranix.android.redesign.signin

import android.util.Log
import androidx.lifecycle.Observer

internal object LogObserver : Observer<String?> {

    override fun onChanged(value: String?) {
        Log.i("TAG_REGISTER", value.toString())
    }

}

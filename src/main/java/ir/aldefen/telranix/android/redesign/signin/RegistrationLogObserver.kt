/*
 * Writes each observed registration message to the info log under the "TAG_REGISTER" tag.
 */
package ir.aldefen.telranix.android.redesign.signin

import android.util.Log
import androidx.lifecycle.Observer

object RegistrationLogObserver : Observer<String> {
    override fun onChanged(value: String) {
        Log.i("TAG_REGISTER", value)
    }
}

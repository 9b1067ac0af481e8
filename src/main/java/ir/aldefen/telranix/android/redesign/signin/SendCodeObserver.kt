/*
 * Logs a fixed success line whenever the send-code result changes, ignoring its value.
 */
package ir.aldefen.telranix.android.redesign.signin

import android.util.Log
import androidx.lifecycle.Observer

object SendCodeObserver : Observer<String?> {
    override fun onChanged(message: String?) {
        Log.i("TAG_REGISTER", "SUCCESS SEND CODE")
    }
}

/*
 * Logs each user id it receives. A null result throws at the !! assertion.
 */
package ir.aldefen.telranix.android.redesign.splash

import android.util.Log
import androidx.lifecycle.Observer
import ir.aldefen.telranix.android.redesign.splash.model.UserIdResult

object UserIdObserver : Observer<UserIdResult> {
    override fun onChanged(t: UserIdResult?) {
        Log.i("TAG_USER", "userId: ${t!!.userId}")
    }

}

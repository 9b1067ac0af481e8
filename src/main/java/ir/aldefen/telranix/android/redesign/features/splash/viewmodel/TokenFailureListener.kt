/*
 * Resumes the Firebase token fetch with an empty string when the task fails, unless the
 * continuation has already completed, so the app open goes on without a token.
 */
package ir.aldefen.telranix.android.redesign.features.splash.viewmodel

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class TokenFailureListener(
    private val cont: CancellableContinuation<String>
) : OnFailureListener {
    override fun onFailure(it: Exception) {
        if (cont.isCompleted) return
        Log.d("FCM_TOKEN", "fetchFirebaseToken: failed")
        cont.resume("")
    }
}

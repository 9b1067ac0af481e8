/*
 * Resumes the Firebase token fetch with the token when the task succeeds, using an empty string
 * when the result is null. It leaves alone a continuation that has already completed, for example
 * one cancelled by the timeout.
 */
package ir.aldefen.telranix.android.redesign.features.splash.viewmodel

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.InstallationTokenResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class TokenCompleteListener(
    private val cont: CancellableContinuation<String>
) : OnCompleteListener<InstallationTokenResult> {
    override fun onComplete(result: Task<InstallationTokenResult>) {
        // A failed task is handled by the failure listener.
        if (cont.isCompleted || !result.isSuccessful) return
        val token = result.result?.token.orEmpty()
        Log.d("FCM_TOKEN", "fetchFirebaseToken: complete")
        cont.resume(token)
    }
}

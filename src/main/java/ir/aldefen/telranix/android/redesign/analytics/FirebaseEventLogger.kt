package ir.aldefen.telranix.android.redesign.analytics

import android.util.Log
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel

/**
 * The user id and user properties for Firebase Analytics, whose SDK is not in this build: like
 * [TelranixEventLogger.logFirebase], they are written to the log.
 */
object FirebaseEventLogger {
    private const val TAG = "FirebaseEventLogger"

    fun setUserId(userId: String?) {
        Log.d(TAG, "userId $userId")
    }

    fun setUserWeightProperty(weight: Float?) {
        Log.d(TAG, "property weight $weight")
    }

    fun setUserProperty(profile: ProfileModel?) {
        Log.d(TAG, "property profile $profile")
    }
}

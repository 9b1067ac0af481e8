/*
 * Reads the challenge screen's optional challengeId and notificationId from a navigation Bundle,
 * using null for any key that is missing.
 */
package ir.aldefen.telranix.android.redesign.features.challenge

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChallengeFragmentArgs(
  val challengeId: String? = null,
  val notificationId: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeFragmentArgs {
      bundle.classLoader = ChallengeFragmentArgs::class.java.classLoader
      val __challengeId : String?
      if (bundle.containsKey("challengeId")) {
        // getString also gives null when the stored value is null or is not a String, so those
        // cases look the same as a missing key.
        __challengeId = bundle.getString("challengeId")
      } else {
        __challengeId = null
      }
      val __notificationId : String?
      if (bundle.containsKey("notificationId")) {
        __notificationId = bundle.getString("notificationId")
      } else {
        __notificationId = null
      }
      return ChallengeFragmentArgs(__challengeId, __notificationId)
    }
  }
}

/*
 * Reads the challenge detail screen's arguments back out of a navigation Bundle. Both keys are
 * optional, and each becomes null when it is absent. The Challenge is read only if its class is
 * Parcelable or Serializable. If the key is present but the class is neither, reading throws
 * instead.
 */
package ir.aldefen.telranix.android.redesign.features.challenge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import java.io.Serializable

data class ChallengeDetailFragmentArgs(
  val challenge: Challenge? = null,
  val challengeId: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeDetailFragmentArgs {
      // The class loader is set before any value is read, so that a Parcelable Challenge can be
      // rebuilt from the bundle.
      bundle.classLoader = ChallengeDetailFragmentArgs::class.java.classLoader
      val __challenge : Challenge?
      if (bundle.containsKey("challenge")) {
        if (Parcelable::class.java.isAssignableFrom(Challenge::class.java) ||
            Serializable::class.java.isAssignableFrom(Challenge::class.java)) {
          __challenge = bundle.get("challenge") as Challenge?
        } else {
          throw UnsupportedOperationException(Challenge::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __challenge = null
      }
      val __challengeId : String?
      if (bundle.containsKey("challengeId")) {
        __challengeId = bundle.getString("challengeId")
      } else {
        __challengeId = null
      }
      return ChallengeDetailFragmentArgs(__challenge, __challengeId)
    }
  }
}

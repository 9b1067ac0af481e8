/*
 * Holds the navigation argument for the challenge list screen, a required non-null category id,
 * and rebuilds it from a fragment's argument Bundle. Equality, hashing and the string form depend
 * only on that id.
 */
package ir.aldefen.telranix.android.redesign.features.challenge

import android.os.Bundle
import androidx.navigation.NavArgs

class ChallengeListFragmentArgs(
  val categoryId: String
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChallengeListFragmentArgs) return false
    if (this.categoryId != other.categoryId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = categoryId.hashCode()
    return result
  }

  override fun toString(): String {
    return "ChallengeListFragmentArgs(categoryId=$categoryId)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeListFragmentArgs {
      bundle.classLoader = ChallengeListFragmentArgs::class.java.classLoader
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      return ChallengeListFragmentArgs(__categoryId)
    }
  }
}

/*
 * Holds the fasting sheet's navigation arguments, an optional challenge id and a count of fasting
 * hours, and reads them back from a Bundle. Equality and hashing cover both fields.
 */
package ir.aldefen.telranix.android.redesign.features.challenge

import android.os.Bundle
import androidx.navigation.NavArgs

class FastingBottomSheetFragmentArgs(
  val challengeId: String?,
  val fastingHours: Int
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FastingBottomSheetFragmentArgs) return false
    if (this.challengeId != other.challengeId) return false
    if (this.fastingHours != other.fastingHours) return false
    return true
  }

  override fun hashCode(): Int {
    var result = challengeId?.hashCode() ?: 0
    // Adds the hour count directly after scaling the id hash by 31; for a null id and 16 hours,
    // the hash is 31 × 0 + 16 = 16.
    result = 31 * result + fastingHours
    return result
  }

  override fun toString(): String {
    return "FastingBottomSheetFragmentArgs(challengeId=$challengeId, fastingHours=$fastingHours)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FastingBottomSheetFragmentArgs {
      bundle.classLoader = FastingBottomSheetFragmentArgs::class.java.classLoader
      val __challengeId : String?
      if (bundle.containsKey("challengeId")) {
        __challengeId = bundle.getString("challengeId")
      } else {
        __challengeId = null
      }
      val __fastingHours : Int
      if (bundle.containsKey("fastingHours")) {
        __fastingHours = bundle.getInt("fastingHours")
      } else {
        __fastingHours = 0
      }
      return FastingBottomSheetFragmentArgs(__challengeId, __fastingHours)
    }
  }
}

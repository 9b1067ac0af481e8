/*
 * Carries the single integer argument for the height-editing sheet. It rebuilds that argument from
 * a navigation Bundle and gives it value semantics, so two instances with the same height compare
 * equal and hash alike.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import androidx.navigation.NavArgs

class EditHeightBottomSheetFragmentArgs(
  val currentHeight: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditHeightBottomSheetFragmentArgs {
      bundle.setClassLoader(EditHeightBottomSheetFragmentArgs::class.java.classLoader)
      val currentHeight : Int
      if (bundle.containsKey("currentHeight")) {
        currentHeight = bundle.getInt("currentHeight")
      } else {
        // A missing key yields 175 instead of an error, so fromBundle never throws for an absent
        // height.
        currentHeight = 175
      }
      return EditHeightBottomSheetFragmentArgs(currentHeight)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EditHeightBottomSheetFragmentArgs) return false

    if (currentHeight != other.currentHeight) return false

    return true
  }

  override fun hashCode(): Int {
    var result = currentHeight
    return result
  }

  override fun toString(): String {
    return "EditHeightBottomSheetFragmentArgs(currentHeight=$currentHeight)"
  }
}

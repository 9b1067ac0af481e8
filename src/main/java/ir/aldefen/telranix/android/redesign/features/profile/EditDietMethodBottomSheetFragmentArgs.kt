/*
 * Holds the three navigation arguments of the diet method sheet and rebuilds them from a Bundle
 * with fromBundle. Each missing key falls back to its default: both flags become true and the
 * method becomes DietMethod.UN_KNOWN.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import java.io.Serializable

data class EditDietMethodBottomSheetFragmentArgs(
  val dietIsAvailable: Boolean = true,
  val calorieMeterIsAvailable: Boolean = true,
  val selectedDietMethod: DietMethod  = DietMethod.UN_KNOWN
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditDietMethodBottomSheetFragmentArgs {
      // Setting the class loader to this app's loader lets the bundle rebuild stored DietMethod
      // values when it unparcels.
      bundle.setClassLoader(EditDietMethodBottomSheetFragmentArgs::class.java.classLoader)
      val __dietIsAvailable : Boolean
      if (bundle.containsKey("dietIsAvailable")) {
        __dietIsAvailable = bundle.getBoolean("dietIsAvailable")
      } else {
        __dietIsAvailable = true
      }
      val __calorieMeterIsAvailable : Boolean
      if (bundle.containsKey("calorieMeterIsAvailable")) {
        __calorieMeterIsAvailable = bundle.getBoolean("calorieMeterIsAvailable")
      } else {
        __calorieMeterIsAvailable = true
      }
      val __selectedDietMethod : DietMethod?
      if (bundle.containsKey("selectedDietMethod")) {
        // The bundle value can be cast only if DietMethod is Parcelable or Serializable; any other
        // type throws UnsupportedOperationException before anything is read.
        if (Parcelable::class.java.isAssignableFrom(DietMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(DietMethod::class.java)) {
          __selectedDietMethod = bundle.get("selectedDietMethod") as DietMethod?
        } else {
          throw UnsupportedOperationException(DietMethod::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with IllegalArgumentException; it does
        // not fall back to UN_KNOWN, which only an absent key gets.
        if (__selectedDietMethod == null) {
          throw IllegalArgumentException("Argument \"selectedDietMethod\" is marked as non-null but was passed a null value.")
        }
      } else {
        __selectedDietMethod = DietMethod.UN_KNOWN
      }
      return EditDietMethodBottomSheetFragmentArgs(__dietIsAvailable, __calorieMeterIsAvailable,
          __selectedDietMethod)
    }
  }
}

/*
 * Rebuilds the name-and-gender sheet's arguments from a Bundle, with a defaulted name and a
 * required gender, and gives the pair value equality.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import java.io.Serializable

class EditNameAndGenderBottomSheetFragmentArgs(
  val gender: Sex,
  val name: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditNameAndGenderBottomSheetFragmentArgs {
      bundle.setClassLoader(EditNameAndGenderBottomSheetFragmentArgs::class.java.classLoader)
      val name : String
      if (bundle.containsKey("name")) {
        name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
      } else {
        // An absent name becomes "-", but a key that is present and holds null throws instead.
        name = "-"
      }
      // Gender has no default, so a bundle without it fails with IllegalArgumentException.
      if (!bundle.containsKey("gender")) {
        throw IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue")
      }
      // Checked at runtime because bundle.get returns an untyped value. A Kotlin enum passes
      // because every enum is Serializable.
      if (!Parcelable::class.java.isAssignableFrom(Sex::class.java) &&
          !Serializable::class.java.isAssignableFrom(Sex::class.java)) {
        throw UnsupportedOperationException(Sex::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      @Suppress("UNCHECKED_CAST")
      val gender = bundle.get("gender") as Sex? ?: throw IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.")
      return EditNameAndGenderBottomSheetFragmentArgs(gender, name)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EditNameAndGenderBottomSheetFragmentArgs) return false

    if (gender != other.gender) return false
    if (name != other.name) return false

    return true
  }

  override fun hashCode(): Int {
    var result = gender.hashCode()
    // Combines the two field hashes with multiplier 31, so gender and name contribute in a fixed
    // order.
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String {
    return "EditNameAndGenderBottomSheetFragmentArgs(gender=$gender, name=$name)"
  }
}

/*
 * Carries the required Date for the quick exercise log sheet and rebuilds it from a navigation
 * Bundle. fromBundle throws before building anything if the date key is missing or its value is
 * null. Equality, hashing and the text form depend only on date.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Date

class AddQuickExerciseLogBottomSheetFragmentArgs(
  public val date: Date
) : NavArgs {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (!(other is AddQuickExerciseLogBottomSheetFragmentArgs)) return false
    if (date != other.date) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = date.hashCode()
    return result
  }

  override fun toString(): kotlin.String {
    return "AddQuickExerciseLogBottomSheetFragmentArgs(date=$date)"
  }

  companion object {
    @kotlin.jvm.JvmStatic
    public fun fromBundle(bundle: Bundle): AddQuickExerciseLogBottomSheetFragmentArgs {
      // Sets the class loader before any value is read, so a stored Serializable or Parcelable can
      // be resolved with this app's classes.
      bundle.classLoader = AddQuickExerciseLogBottomSheetFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("date")) {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(Date::class.java) && !Serializable::class.java.isAssignableFrom(Date::class.java)) {
        throw UnsupportedOperationException(Date::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A key that is present but holds null gets past the first check and fails here, so both an
      // absent date and a null date end in IllegalArgumentException.
      val date = bundle.get("date") as Date?
      if (date == null) {
        throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
      }
      return AddQuickExerciseLogBottomSheetFragmentArgs(date)
    }
  }
}

/*
 * Holds the arguments that the report bottom sheet reads through navArgs, and fromBundle rebuilds
 * them from a Bundle. title, imageSource and type are required: a missing key throws
 * IllegalArgumentException, and so does a null title or type. exerciseUnitList and
 * exerciseUnitName are optional and come back as null when absent.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.os.Bundle

import androidx.annotation.DrawableRes
import androidx.navigation.NavArgs

import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit

data class ExerciseReportBottomSheetFragmentArgs(
  val title: String,
  @DrawableRes
  val imageSource: Int,
  val type: String,
  val exerciseUnitList: Array<ExerciseUnit>?,
  val exerciseUnitName: String?
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExerciseReportBottomSheetFragmentArgs {
      // Setting the class loader lets the Bundle unparcel ExerciseUnit objects using this app's
      // classes.
      bundle.setClassLoader(ExerciseReportBottomSheetFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __imageSource : Int
      if (bundle.containsKey("imageSource")) {
        // Only the presence of the key is checked, so any stored int is accepted as the drawable
        // id.
        __imageSource = bundle.getInt("imageSource")
      } else {
        throw IllegalArgumentException("Required argument \"imageSource\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __exerciseUnitList : Array<ExerciseUnit>?
      if (bundle.containsKey("exerciseUnitList")) {
        val __array =
            bundle.getParcelableArray("exerciseUnitList")
        // getParcelableArray returns plain Parcelable elements, so each one is cast into a new
        // typed array. A stored null array stays null, and an element that is not an ExerciseUnit
        // throws ClassCastException.
        __exerciseUnitList = if (__array != null) {
          Array(__array.size) {
            __array[it] as ExerciseUnit
          }
        } else {
          null
        }
      } else {
        __exerciseUnitList = null
      }
      val __exerciseUnitName : String?
      if (bundle.containsKey("exerciseUnitName")) {
        __exerciseUnitName = bundle.getString("exerciseUnitName")
      } else {
        __exerciseUnitName = null
      }
      return ExerciseReportBottomSheetFragmentArgs(__title, __imageSource, __type, __exerciseUnitList,
          __exerciseUnitName)
    }
  }
}

/*
 * Holds the tag array passed to the filter bottom sheet and rebuilds it from a Bundle under the
 * key "tagList". fromBundle requires both the key and a non-null array and throws
 * IllegalArgumentException otherwise. equals, hashCode and toString work on the array's contents
 * rather than its identity.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.classes

import android.os.Bundle
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag

class WorkoutFilterBottomSheetFragmentArgs(
  val tagList: Array<ExerciseInstructionTag>
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as WorkoutFilterBottomSheetFragmentArgs

    if (!tagList.contentEquals(other.tagList)) return false

    return true
  }

  override fun hashCode(): Int {
    return tagList.contentHashCode()
  }

  override fun toString(): String {
    return "WorkoutFilterBottomSheetFragmentArgs(tagList=${tagList.contentToString()})"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorkoutFilterBottomSheetFragmentArgs {
      bundle.classLoader = WorkoutFilterBottomSheetFragmentArgs::class.java.classLoader
      val __tagList : Array<ExerciseInstructionTag>?
      if (bundle.containsKey("tagList")) {
        // getParcelableArray returns an array of Parcelable, so a new array of the same size is
        // built and each element is cast to ExerciseInstructionTag. An element of another type
        // fails with ClassCastException. An empty array is accepted and gives an empty tag list.
        val _tmp = bundle.getParcelableArray("tagList")
        if (_tmp != null) {
          __tagList = Array<ExerciseInstructionTag>(_tmp.size) {_tmp[it] as
              ExerciseInstructionTag}
        } else {
          __tagList = null
        }
        if (__tagList == null) {
          throw IllegalArgumentException("Argument \"tagList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tagList\" is missing and does not have an android:defaultValue")
      }
      return WorkoutFilterBottomSheetFragmentArgs(__tagList)
    }
  }
}

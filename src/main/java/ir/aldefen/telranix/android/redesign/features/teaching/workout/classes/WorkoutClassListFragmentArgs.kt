/*
 * Carries the one required argument of the workout class list screen and rebuilds it from a
 * navigation Bundle under the key "instructionModel". fromBundle first sets the class loader so
 * the stored object can be unpacked. It then checks that the key exists, that the model type is
 * Parcelable or Serializable, and that the value is non-null, and throws on each failure. equals,
 * hashCode and toString rest only on that single model.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.classes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel
import java.io.Serializable

class WorkoutClassListFragmentArgs(
  val instructionModel: ExerciseInstructionCategoryRelationModel
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as WorkoutClassListFragmentArgs

    if (instructionModel != other.instructionModel) return false

    return true
  }

  override fun hashCode(): Int {
    return instructionModel.hashCode()
  }

  override fun toString(): String {
    return "WorkoutClassListFragmentArgs(instructionModel=$instructionModel)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorkoutClassListFragmentArgs {
      // The bundle's class loader is set to this class's loader before any read, so that an app
      // class stored in the bundle can be resolved when it is unparcelled.
      bundle.classLoader = WorkoutClassListFragmentArgs::class.java.classLoader
      val __instructionModel : ExerciseInstructionCategoryRelationModel?
      if (bundle.containsKey("instructionModel")) {
        // The check is on the declared class, not the stored value. If the model type is neither
        // Parcelable nor Serializable, reading fails with UnsupportedOperationException even when
        // the key is present.
        if (Parcelable::class.java.isAssignableFrom(ExerciseInstructionCategoryRelationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ExerciseInstructionCategoryRelationModel::class.java)) {
          __instructionModel =
              bundle.get("instructionModel") as ExerciseInstructionCategoryRelationModel?
          if (__instructionModel == null) {
            throw IllegalArgumentException("Argument \"instructionModel\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ExerciseInstructionCategoryRelationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"instructionModel\" is missing and does not have an android:defaultValue")
      }
      return WorkoutClassListFragmentArgs(__instructionModel)
    }
  }
}

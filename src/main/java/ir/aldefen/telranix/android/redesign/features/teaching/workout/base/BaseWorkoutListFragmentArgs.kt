/*
 * Carries the category-and-instructions model that the list screen needs, and rebuilds it from a
 * Bundle. fromBundle throws an exception for a missing key, for an unsupported type and for a null
 * value, so a returned instance always holds a non-null model.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.base

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel

import java.io.Serializable

data class BaseWorkoutListFragmentArgs(
  val instructionModel: ExerciseInstructionCategoryRelationModel
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BaseWorkoutListFragmentArgs {
      // The class loader is set first so that the stored Parcelable or Serializable value can be
      // resolved to this app's classes when it is read.
      bundle.classLoader = BaseWorkoutListFragmentArgs::class.java.classLoader
      val __instructionModel : ExerciseInstructionCategoryRelationModel?
      if (bundle.containsKey("instructionModel")) {
        if (Parcelable::class.java.isAssignableFrom(ExerciseInstructionCategoryRelationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ExerciseInstructionCategoryRelationModel::class.java)) {
          // The cast is to a nullable type, so a null entry gets through here and is caught by the
          // null check below.
          __instructionModel =
              bundle.get("instructionModel") as ExerciseInstructionCategoryRelationModel?
        } else {
          throw
              UnsupportedOperationException(ExerciseInstructionCategoryRelationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__instructionModel == null) {
          throw
              IllegalArgumentException("Argument \"instructionModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"instructionModel\" is missing and does not have an android:defaultValue")
      }
      return BaseWorkoutListFragmentArgs(__instructionModel)
    }
  }
}

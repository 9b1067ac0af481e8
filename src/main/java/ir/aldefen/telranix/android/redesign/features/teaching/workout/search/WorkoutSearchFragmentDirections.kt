/*
 * Describes the navigation action from the search screen to the workout detail screen, carrying an
 * ExerciseInstruction and a workout type string. The companion factory builds the data class, and
 * the navigation component reads actionId and arguments when navigate is called with it.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.redesign.R
import java.io.Serializable

class WorkoutSearchFragmentDirections private constructor() {
  data class ActionWorkoutSearchFragmentToWorkoutDetailFragment(
    val detailInstructionModel: ExerciseInstruction,
    val workoutType: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_workoutSearchFragment_to_workoutDetailFragment

    /**
     * The Bundle is rebuilt on every read. Its keys must match the argument names the detail
     * destination reads.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("workoutType", this.workoutType)
          // The class is checked rather than the instance, so the same branch runs every time.
          // Parcelable is preferred, then Serializable; a type that is neither throws
          // UnsupportedOperationException.
          if (Parcelable::class.java.isAssignableFrom(ExerciseInstruction::class.java)) {
              result.putParcelable("detailInstructionModel", this.detailInstructionModel as
            Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(ExerciseInstruction::class.java)) {
              result.putSerializable("detailInstructionModel", this.detailInstructionModel
            as Serializable)
          } else {
              throw UnsupportedOperationException(ExerciseInstruction::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
          }
        return result
      }
  }

  companion object {
    fun actionWorkoutSearchFragmentToWorkoutDetailFragment(
      detailInstructionModel: ExerciseInstruction,
      workoutType: String
    ): NavDirections =
        ActionWorkoutSearchFragmentToWorkoutDetailFragment(detailInstructionModel, workoutType)
  }
}

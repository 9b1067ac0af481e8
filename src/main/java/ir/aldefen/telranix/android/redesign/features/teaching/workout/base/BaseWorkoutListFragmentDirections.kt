/*
 * Describes the move from the workout list to the workout detail screen: the action id, plus the
 * instruction and workout type packed into a Bundle. The companion factory is the entry point and
 * returns the action as NavDirections. The arguments property builds a new Bundle each time it is
 * read.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.base

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.redesign.R

import java.io.Serializable

class BaseWorkoutListFragmentDirections private constructor() {
  data class ActionBaseWorkoutListFragmentToWorkoutDetailFragment(
    val detailInstructionModel: ExerciseInstruction,
    val workoutType: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_baseWorkoutListFragment_to_workoutDetailFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The workout type is stored under its own key; BaseWorkoutListFragment passes "EXERCISE"
      // here.
      result.putString("workoutType", this.workoutType)
      // The instruction is stored as a Parcelable when its class supports that, otherwise as a
      // Serializable; if its class supports neither, reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(ExerciseInstruction::class.java)) {
        result.putParcelable("detailInstructionModel", this.detailInstructionModel as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ExerciseInstruction::class.java)) {
        result.putSerializable("detailInstructionModel", this.detailInstructionModel as
            Serializable)
      } else {
        throw UnsupportedOperationException(ExerciseInstruction::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    @JvmStatic
    fun actionBaseWorkoutListFragmentToWorkoutDetailFragment(detailInstructionModel:
            ExerciseInstruction, workoutType: String): NavDirections =
        ActionBaseWorkoutListFragmentToWorkoutDetailFragment(detailInstructionModel, workoutType)
  }
}

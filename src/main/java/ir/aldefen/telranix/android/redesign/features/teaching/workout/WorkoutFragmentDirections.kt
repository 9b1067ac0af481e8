/*
 * Builds the navigation actions that lead out of the workout screen, each packing its arguments
 * into a Bundle under fixed keys. Callers use the companion factory functions. These return the
 * NavDirections interface, so the private action classes stay hidden, and the private constructor
 * means the outer class itself is never instantiated. Each action pairs a fixed action id with an
 * arguments getter that builds a new Bundle on every read. Argument packing, and any failure for
 * an unsupported model type, therefore happen when arguments is read, not when the action is
 * created.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel
import ir.aldefen.telranix.android.redesign.R
import java.io.Serializable
import java.util.Arrays

class WorkoutFragmentDirections private constructor() {
  /**
   * categoryList defaults to null, so the action can be built with no list, and a null array is
   * put under its key as null.
   */
  private data class ActionWorkoutFragmentToWorkoutListFragment(
    val categoryList: Array<ExerciseInstructionCategoryRelationModel>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_workoutFragment_to_workoutListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The receiving destination finds the array by the key "categoryList", so the key must
        // stay in step with that destination's argument name.
        result.putParcelableArray("categoryList", this.categoryList as Array<Parcelable>?)
        return result
      }

    /**
     * Same instance, or another action of this type whose categoryList holds equal elements.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionWorkoutFragmentToWorkoutListFragment) return false

      // contentEquals compares the arrays element by element and treats two null arrays as equal.
      // The data class default would compare array references, so two actions built from separate
      // arrays with equal elements would count as different.
      if (!categoryList.contentEquals(other.categoryList)) return false

      return true
    }

    /**
     * Kept consistent with equals: equal contents give equal hashes, and a null list hashes to 0.
     */
    override fun hashCode(): Int = categoryList?.contentHashCode() ?: 0

    /**
     * Arrays.toString prints the elements, for example "[a, b]", and prints "null" for a null
     * array.
     */
    override fun toString(): String =
        "ActionWorkoutFragmentToWorkoutListFragment(categoryList=${Arrays.toString(categoryList)})"
  }

  private data class ActionWorkoutFragmentToBaseWorkoutListFragment(
    val instructionModel: ExerciseInstructionCategoryRelationModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_workoutFragment_to_baseWorkoutListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type check runs on the declared model class each time arguments is read. Parcelable
        // is tried first, so a model implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ExerciseInstructionCategoryRelationModel::class.java)) {
          result.putParcelable("instructionModel", this.instructionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExerciseInstructionCategoryRelationModel::class.java)) {
          result.putSerializable("instructionModel", this.instructionModel as Serializable)
        } else {
          // If the model implements neither interface, reading arguments throws. Navigation with
          // this action then fails at that moment, not when the action is built.
          throw UnsupportedOperationException(ExerciseInstructionCategoryRelationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionWorkoutFragmentToWorkoutClassListFragment(
    val instructionModel: ExerciseInstructionCategoryRelationModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_workoutFragment_to_workoutClassListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Same packing and key as the base workout list action. The two destinations are told
        // apart only by their action ids.
        if (Parcelable::class.java.isAssignableFrom(ExerciseInstructionCategoryRelationModel::class.java)) {
          result.putParcelable("instructionModel", this.instructionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExerciseInstructionCategoryRelationModel::class.java)) {
          result.putSerializable("instructionModel", this.instructionModel as Serializable)
        } else {
          throw UnsupportedOperationException(ExerciseInstructionCategoryRelationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionWorkoutFragmentToWorkoutDetailFragment(
    val detailInstructionModel: ExerciseInstruction,
    val workoutType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_workoutFragment_to_workoutDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ExerciseInstruction::class.java)) {
          result.putParcelable("detailInstructionModel", this.detailInstructionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExerciseInstruction::class.java)) {
          result.putSerializable("detailInstructionModel", this.detailInstructionModel as Serializable)
        } else {
          throw UnsupportedOperationException(ExerciseInstruction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The workout type is stored as a plain string after the model, under its own key, and may
        // be empty but not null.
        result.putString("workoutType", this.workoutType)
        return result
      }
  }

  companion object {
    /**
     * Called with no argument, this gives an action whose categoryList is null.
     */
    fun actionWorkoutFragmentToWorkoutListFragment(categoryList: Array<ExerciseInstructionCategoryRelationModel>? = null): NavDirections =
        ActionWorkoutFragmentToWorkoutListFragment(categoryList)

    fun actionWorkoutFragmentToBaseWorkoutListFragment(instructionModel: ExerciseInstructionCategoryRelationModel):
        NavDirections = ActionWorkoutFragmentToBaseWorkoutListFragment(instructionModel)

    fun actionWorkoutFragmentToWorkoutClassListFragment(instructionModel: ExerciseInstructionCategoryRelationModel):
        NavDirections = ActionWorkoutFragmentToWorkoutClassListFragment(instructionModel)

    fun actionWorkoutFragmentToWorkoutDetailFragment(detailInstructionModel: ExerciseInstruction,
        workoutType: String): NavDirections = ActionWorkoutFragmentToWorkoutDetailFragment(detailInstructionModel,
        workoutType)

    /**
     * This action has no arguments. ActionOnlyNavDirections carries only the action id and returns
     * an empty Bundle for arguments.
     */
    fun actionWorkoutFragmentToWorkoutSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_workoutFragment_to_workoutSearchFragment)
  }
}

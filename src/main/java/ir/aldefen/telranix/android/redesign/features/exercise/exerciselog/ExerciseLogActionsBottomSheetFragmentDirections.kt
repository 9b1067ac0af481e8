/*
 * Builds the navigation actions that lead from the exercise-log actions bottom sheet to the two
 * edit screens. Each nested class pairs a fixed action id with one nullable exerciseLogId. Each
 * time arguments is read, it writes that id into a fresh Bundle under the "exerciseLogId" key. The
 * companion factories return these objects typed as NavDirections, ready to hand to a
 * NavController. Equality and hashing depend only on the class and exerciseLogId.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.os.Bundle

import androidx.navigation.NavDirections

import ir.aldefen.telranix.android.redesign.R

abstract class ExerciseLogActionsBottomSheetFragmentDirections private constructor() {

  class ActionExerciseLogActionsBottomSheetFragmentToEditExerciseLogFragment(
    private val exerciseLogId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_exerciseLogActionsBottomSheetFragment_to_editExerciseLogFragment

    /**
     * A null id hashes to 0, which matches equals treating two null ids as equal.
     */
    override fun hashCode(): Int = exerciseLogId?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The type check makes an edit-log action unequal to a quick-exercise action, even when both
      // carry the same id.
      if (other !is ActionExerciseLogActionsBottomSheetFragmentToEditExerciseLogFragment) return false
      if (exerciseLogId != other.exerciseLogId) return false
      return true
    }

    override fun toString(): String =
        "ActionExerciseLogActionsBottomSheetFragmentToEditExerciseLogFragment(exerciseLogId=" + exerciseLogId +
        ")"

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null exerciseLogId is stored as a present key with a null value, so the destination
        // sees the key but gets null.
        result.putString("exerciseLogId", this.exerciseLogId)
        return result
      }
  }

  /**
   * This has the same shape as the edit-log action; only the action id differs, and it targets the
   * quick-exercise edit screen.
   */
  class ActionExerciseLogActionsBottomSheetFragmentToEditQuickExerciseFragment(
    private val exerciseLogId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_exerciseLogActionsBottomSheetFragment_to_editQuickExerciseFragment

    override fun hashCode(): Int = exerciseLogId?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionExerciseLogActionsBottomSheetFragmentToEditQuickExerciseFragment) return false
      if (exerciseLogId != other.exerciseLogId) return false
      return true
    }

    override fun toString(): String =
        "ActionExerciseLogActionsBottomSheetFragmentToEditQuickExerciseFragment(exerciseLogId=" +
        exerciseLogId + ")"

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("exerciseLogId", this.exerciseLogId)
        return result
      }
  }

  companion object {
    fun actionExerciseLogActionsBottomSheetFragmentToEditExerciseLogFragment(exerciseLogId: String?):
        NavDirections = ActionExerciseLogActionsBottomSheetFragmentToEditExerciseLogFragment(exerciseLogId)

    fun actionExerciseLogActionsBottomSheetFragmentToEditQuickExerciseFragment(exerciseLogId: String?):
        NavDirections = ActionExerciseLogActionsBottomSheetFragmentToEditQuickExerciseFragment(exerciseLogId)
  }
}

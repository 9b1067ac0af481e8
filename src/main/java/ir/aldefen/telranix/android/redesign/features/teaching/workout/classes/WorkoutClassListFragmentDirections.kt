/*
 * Builds the three navigation actions that leave the workout class list: to a workout detail
 * screen, to a filter bottom sheet and to a sort bottom sheet. Each action is a data class that
 * pairs a fixed action id from R.id with a Bundle. Its arguments getter builds that Bundle fresh
 * on every read. The companion functions only wrap the constructors and return them typed as
 * NavDirections. The private constructor keeps the outer class from being created from outside.
 * Bundle keys written here must match those read on the receiving side; for example, "tagList" is
 * read back by WorkoutFilterBottomSheetFragmentArgs.fromBundle.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.classes

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.SortOption
import java.io.Serializable

public abstract class WorkoutClassListFragmentDirections private constructor() {
  public data class ActionWorkoutClassListFragmentToWorkoutDetailFragment(
    private val detailInstructionModel: ExerciseInstruction,
    private val workoutType: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_workoutClassListFragment_to_workoutDetailFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The model is stored as Parcelable when its class implements Parcelable and otherwise as
        // Serializable. Because the test is on the declared type, every ExerciseInstruction takes
        // the same branch. A type with neither interface throws as soon as arguments is read.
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
        // workoutType goes in as a plain string under its own key, next to the model.
        result.putString("workoutType", this.workoutType)
        return result
      }
  }

  public data class ActionWorkoutClassListFragmentToWorkoutFilterBottomSheetFragment(
    private val tagList: Array<ExerciseInstructionTag>
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_workoutClassListFragment_to_workoutFilterBottomSheetFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The array is stored as is. The reading side copies it into a typed array and casts each
        // element back to ExerciseInstructionTag.
        result.putParcelableArray("tagList", this.tagList)
        return result
      }

    /**
     * These overrides replace the data class defaults, which would compare the array by reference.
     * With contentEquals, two separately built arrays [a, b] and [a, b] count as equal, but [a, b]
     * and [b, a] do not.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionWorkoutClassListFragmentToWorkoutFilterBottomSheetFragment

      if (!tagList.contentEquals(other.tagList)) return false

      return true
    }

    public override fun hashCode(): Int {
      return tagList.contentHashCode()
    }

    public override fun toString(): String {
      return "ActionWorkoutClassListFragmentToWorkoutFilterBottomSheetFragment(tagList=" +
          "${tagList.contentToString()})"
    }
  }

  public data class ActionWorkoutClassListFragmentToWorkoutSortBottomSheetFragment(
    private val selectedOption: SortOption
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_workoutClassListFragment_to_workoutSortBottomSheetFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // This is the same declared-type choice as for the detail model, stored under the key
        // "selectedOption".
        if (Parcelable::class.java.isAssignableFrom(SortOption::class.java)) {
          result.putParcelable("selectedOption", this.selectedOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SortOption::class.java)) {
          result.putSerializable("selectedOption", this.selectedOption as Serializable)
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionWorkoutClassListFragmentToWorkoutDetailFragment(
      detailInstructionModel: ExerciseInstruction,
      workoutType: String,
    ): NavDirections =
        ActionWorkoutClassListFragmentToWorkoutDetailFragment(detailInstructionModel, workoutType)

    /**
     * The caller's array is kept by reference, so changes made to it after this call show up in
     * any bundle built afterwards.
     */
    @CheckResult
    public fun actionWorkoutClassListFragmentToWorkoutFilterBottomSheetFragment(tagList:
        Array<ExerciseInstructionTag>): NavDirections =
        ActionWorkoutClassListFragmentToWorkoutFilterBottomSheetFragment(tagList)

    @CheckResult
    public fun actionWorkoutClassListFragmentToWorkoutSortBottomSheetFragment(selectedOption:
        SortOption): NavDirections =
        ActionWorkoutClassListFragmentToWorkoutSortBottomSheetFragment(selectedOption)
  }
}

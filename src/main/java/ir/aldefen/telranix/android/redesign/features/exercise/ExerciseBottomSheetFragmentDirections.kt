/*
 * Builds NavDirections for the three navigation actions that leave the exercise fragment. Each
 * action is a data class that pairs a fixed action id with a Bundle of its arguments. The
 * companion factories construct these actions and return them as NavDirections. Argument keys are
 * plain strings that the receiving destinations must read under the same names.
 */
package ir.aldefen.telranix.android.redesign.features.exercise

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R
import java.io.Serializable
import java.util.Date

public abstract class ExerciseBottomSheetFragmentDirections {
  public data class ActionExerciseFragmentToAddExerciseLogFragment(
    public val exerciseId: String?,
    public val `date`: Date,
    public val amount: Long = 0L,
    public val isFromWorkout: Boolean = false
  ) : NavDirections {
    /**
     * The resource id of the navigation action that a NavController follows.
     */
    public override val actionId: Int = R.id.action_exerciseFragment_to_AddExerciseLogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null exerciseId is stored as a null string under the key, not left out.
        result.putString("exerciseId", this.exerciseId)
        // Date is not Parcelable, so the Serializable branch is the one that stores the date.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("date", this.`date` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("date", this.`date` as Serializable)
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // amount and isFromWorkout are always written, even at their defaults 0L and false.
        result.putLong("amount", this.amount)
        result.putBoolean("isFromWorkout", this.isFromWorkout)
        return result
      }
  }

  public data class ActionExerciseFragmentToQuickAddExerciseFragment(
    public val `date`: Date
  ) : NavDirections {
    public override val actionId: Int = R.id.action_exerciseFragment_to_quickAddExerciseFragment

    /**
     * The getter builds a new Bundle on each access.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("date", this.`date` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("date", this.`date` as Serializable)
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionExerciseFragmentToSuggestNewExerciseBottomSheetFragment(
    public val exerciseName: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_exerciseFragment_to_suggestNewExerciseBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null exerciseName is kept under its key, the same as exerciseId above.
        result.putString("exerciseName", this.exerciseName)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers do not depend on the concrete
   * action classes.
   */
  public companion object {
    /**
     * amount and isFromWorkout are optional, so a call with only an id and a date gets 0L and
     * false.
     */
    public fun actionExerciseFragmentToAddExerciseLogFragment(
      exerciseId: String?,
      `date`: Date,
      amount: Long = 0L,
      isFromWorkout: Boolean = false
    ): NavDirections = ActionExerciseFragmentToAddExerciseLogFragment(exerciseId, date, amount,
        isFromWorkout)

    public fun actionExerciseFragmentToQuickAddExerciseFragment(`date`: Date): NavDirections =
        ActionExerciseFragmentToQuickAddExerciseFragment(date)

    public fun actionExerciseFragmentToSuggestNewExerciseBottomSheetFragment(exerciseName: String?):
        NavDirections = ActionExerciseFragmentToSuggestNewExerciseBottomSheetFragment(exerciseName)
  }
}

/*
 * Describes the three navigation actions that leave the exercise report screen. Each action is a
 * data class that pairs a fixed action id with a Bundle of its arguments. The bundle is rebuilt
 * every time arguments is read. The companion functions build these actions and return them typed
 * as NavDirections, so callers can hand them straight to navigation. The bundle keys are the names
 * the target screens read.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.exercise.ExerciseLogType
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable
import java.util.Date

abstract class ExerciseReportFragmentDirections private constructor() {
  data class ActionExerciseReportFragmentToExerciseLogActionsGraph(
    val exerciseLogId: String,
    val exerciseLogType: ExerciseLogType
  ) : NavDirections {
    override val actionId: Int = R.id.action_exerciseReportFragment_to_exercise_log_actions_graph

    /**
     * The casts below only run after an isAssignableFrom check has confirmed the type. That check
     * is why the cast warning can be suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("exerciseLogId", this.exerciseLogId)
        // exerciseLogType is stored as Parcelable if its class implements that, and as
        // Serializable if not. If it is neither, the key is left out and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(ExerciseLogType::class.java)) {
          result.putParcelable("exerciseLogType", this.exerciseLogType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExerciseLogType::class.java)) {
          result.putSerializable("exerciseLogType", this.exerciseLogType as Serializable)
        }
        return result
      }
  }

  data class ActionExerciseReportFragmentToAddActivityLogGraph(
    val date: Date
  ) : NavDirections {
    override val actionId: Int = R.id.action_exerciseReportFragment_to_add_activity_log_graph

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // java.util.Date is Serializable but not Parcelable, so the date goes in through
        // putSerializable. Here a type that is neither would throw.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionExerciseReportFragmentToActivityGoalFragment2(
    val from: TrackingSource,
    val fromPage: TargetPageEnum
  ) : NavDirections {
    override val actionId: Int = R.id.action_exerciseReportFragment_to_activityGoalFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // from and fromPage follow the same Parcelable-then-Serializable order. Each is left out
        // silently if its type supports neither.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
          result.putSerializable("fromPage", this.fromPage as Serializable)
        }
        return result
      }
  }

  companion object {
    fun actionExerciseReportFragmentToExerciseLogActionsGraph(exerciseLogId: String,
        exerciseLogType: ExerciseLogType): NavDirections =
        ActionExerciseReportFragmentToExerciseLogActionsGraph(exerciseLogId, exerciseLogType)

    fun actionExerciseReportFragmentToAddActivityLogGraph(date: Date): NavDirections =
        ActionExerciseReportFragmentToAddActivityLogGraph(date)

    fun actionExerciseReportFragmentToActivityGoalFragment2(from: TrackingSource,
        fromPage: TargetPageEnum): NavDirections = ActionExerciseReportFragmentToActivityGoalFragment2(from, fromPage)
  }
}

/*
 * Builds navigation actions out of the target screen. Exercise and step graph actions are data
 * classes that pack their values into a Bundle under fixed keys. Weight and water graph actions
 * carry only an action id. Callers go through the companion factories, which return the
 * NavDirections interface.
 */
package ir.aldefen.telranix.android.redesign.features.target

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R

import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
internal class TargetFragmentDirections private constructor() {
  private data class ActionTargetFragmentToExerciseGraph(
    public val time: Long,
    public val chartIndex: Int,
    public val from: TrackingSource
  ) : NavDirections {
    public override val actionId: Int = R.id.action_targetFragment_to_exercise_graph

    /**
     * The destination must read back these same keys: time, chartIndex and from.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("time", this.time)
        result.putInt("chartIndex", this.chartIndex)
        // The choice is made at runtime from the TrackingSource class. If it is neither Parcelable
        // nor Serializable, from is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }
  }

  private data class ActionTargetFragmentToStepGraph(
    public val time: Long,
    public val chartIndex: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_targetFragment_to_step_graph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("time", this.time)
        result.putInt("chartIndex", this.chartIndex)
        return result
      }
  }

  public companion object {
    /**
     * Callers that omit arguments get -1 for time and chartIndex and TrackingSource.Unknown for
     * from.
     */
    public fun actionTargetFragmentToExerciseGraph(
      time: Long = -1L,
      chartIndex: Int = -1,
      from: TrackingSource = TrackingSource.Unknown
    ): NavDirections = ActionTargetFragmentToExerciseGraph(time, chartIndex, from)

    /**
     * ActionOnlyNavDirections supplies an empty argument bundle.
     */
    public fun actionTargetFragmentToWeightGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_targetFragment_to_weight_graph)

    public fun actionTargetFragmentToWaterGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_targetFragment_to_water_graph)

    /**
     * Unlike the exercise action, both values here are required.
     */
    public fun actionTargetFragmentToStepGraph(time: Long, chartIndex: Int): NavDirections =
        ActionTargetFragmentToStepGraph(time, chartIndex)
  }
}

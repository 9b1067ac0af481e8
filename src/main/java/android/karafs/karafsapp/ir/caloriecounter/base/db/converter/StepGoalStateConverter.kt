/*
 * Lets Room store a StepGoalState in a text column as the constant's name, and maps the stored
 * name back to the constant on read.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db.converter

import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoalState
import androidx.room.TypeConverter

class StepGoalStateConverter{

    @TypeConverter
    fun fromState(stateEnum: StepGoalState): String {
        return stateEnum.name
    }

    @TypeConverter
    fun toState(stateCode: String): StepGoalState {
        // Only DEFAULT, CANCELED and EDITED are matched by exact name. Any other text falls back
        // to DEFAULT instead of throwing.
        return when (stateCode) {
            StepGoalState.DEFAULT.name -> StepGoalState.DEFAULT
            StepGoalState.CANCELED.name -> StepGoalState.CANCELED
            StepGoalState.EDITED.name -> StepGoalState.EDITED
            else -> StepGoalState.DEFAULT
        }
    }

}

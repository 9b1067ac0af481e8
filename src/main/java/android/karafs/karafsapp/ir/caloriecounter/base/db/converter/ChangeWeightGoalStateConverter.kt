/*
 * Lets Room store a ChangeWeightGoalState in a text column as the constant's name, and maps the
 * stored name back to the constant when a row is read.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db.converter

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoalState
import androidx.room.TypeConverter

class ChangeWeightGoalStateConverter{

    @TypeConverter
    fun fromState(stateEnum: ChangeWeightGoalState): String {
        return stateEnum.name
    }

    @TypeConverter
    fun toState(stateCode: String): ChangeWeightGoalState {
        // Names are compared exactly, including case. Any other text, such as a name no longer
        // declared, reads back as DEFAULT instead of throwing.
        return when (stateCode) {
            ChangeWeightGoalState.DEFAULT.name -> ChangeWeightGoalState.DEFAULT
            ChangeWeightGoalState.CANCELED.name -> ChangeWeightGoalState.CANCELED
            ChangeWeightGoalState.EDITED.name -> ChangeWeightGoalState.EDITED
            ChangeWeightGoalState.SUCCESS.name -> ChangeWeightGoalState.SUCCESS
            else -> ChangeWeightGoalState.DEFAULT
        }
    }
}

/*
 * Lets Room store a WaterGoalState in a text column as the constant's name, and turns the stored
 * name back into the constant when a row is read.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db.converter

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoalState
import androidx.room.TypeConverter

class WaterGoalStateConverter{

    @TypeConverter
    fun fromState(stateEnum: WaterGoalState): String {
        return stateEnum.name
    }

    @TypeConverter
    fun toState(stateCode: String): WaterGoalState {
        // Only the three names below are matched, including case. Any other text reads back as
        // DEFAULT, so reading never throws.
        return when (stateCode) {
            WaterGoalState.DEFAULT.name -> WaterGoalState.DEFAULT
            WaterGoalState.CANCELED.name -> WaterGoalState.CANCELED
            WaterGoalState.EDITED.name -> WaterGoalState.EDITED
            else -> WaterGoalState.DEFAULT
        }
    }

}

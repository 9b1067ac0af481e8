/*
 * Lets Room store a MaintenanceWeightGoalState column as text by converting the enum to its
 * constant name and back.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db.converter

import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoalState
import androidx.room.TypeConverter

class MaintenanceWeightGoalStateConverter {
    /**
     * Writes the constant name, so renaming a constant changes what is stored and what older rows
     * read back as.
     */
    @TypeConverter
    fun fromState(stateEnum: MaintenanceWeightGoalState):String {
        return stateEnum.name
    }

    @TypeConverter
    fun toState(stateCode: String) : MaintenanceWeightGoalState{
        return when (stateCode) {
            MaintenanceWeightGoalState.DEFAULT.name -> {
                MaintenanceWeightGoalState.DEFAULT
            }
            MaintenanceWeightGoalState.CANCELED.name -> {
                MaintenanceWeightGoalState.CANCELED
            }
            MaintenanceWeightGoalState.EDITED.name -> {
                MaintenanceWeightGoalState.EDITED
            }
            else -> {
                // Any unmatched text, for example "PAUSED", loads as DEFAULT, so a new constant
                // needs its own branch here or it will read back as DEFAULT.
                MaintenanceWeightGoalState.DEFAULT
            }
        }
    }
}

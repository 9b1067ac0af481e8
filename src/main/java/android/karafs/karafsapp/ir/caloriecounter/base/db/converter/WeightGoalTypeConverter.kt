/*
 * Lets Room store a WeightGoalType in a text column as the constant's name, and maps the stored
 * name back to the constant on read.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db.converter

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoalType
import androidx.room.TypeConverter

class WeightGoalTypeConverter{

    @TypeConverter
    fun fromGoalType(stateEnum: WeightGoalType): String {
        return stateEnum.name
    }

    @TypeConverter
    fun toGoalType(stateCode: String): WeightGoalType {
        // Exact matches give MAINTENANCE or CHANGE. Any other stored text is read as MAINTENANCE
        // instead of throwing.
        return when (stateCode) {
            WeightGoalType.MAINTENANCE.name -> WeightGoalType.MAINTENANCE
            WeightGoalType.CHANGE.name -> WeightGoalType.CHANGE
            else -> WeightGoalType.MAINTENANCE
        }
    }

}

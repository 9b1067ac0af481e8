/*
 * Lets Room store a Difficulty in a text column as the constant's name, and turns the stored name
 * back into the constant when a row is read.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db.converter

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.Difficulty
import androidx.room.TypeConverter

class ChangeWeightGoalDifficultyConverter{

    @TypeConverter
    fun fromDifficulty(stateEnum: Difficulty): String {
        return stateEnum.name
    }

    @TypeConverter
    fun toDifficulty(stateCode: String): Difficulty {
        // Any text that matches no constant name reads back as EASY, so reading never throws.
        return when (stateCode) {
            Difficulty.EASY.name -> Difficulty.EASY
            Difficulty.MEDIUM.name -> Difficulty.MEDIUM
            Difficulty.HARD.name -> Difficulty.HARD
            Difficulty.VERY_HARD.name -> Difficulty.VERY_HARD
            else -> Difficulty.EASY
        }
    }
}

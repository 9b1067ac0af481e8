/*
 * Checks ExerciseCalorieHelper's calorie result for a duration, a MET and a body weight, including
 * the case where the MET is null.
 */
package ir.aldefen.telranix.android.redesign.features.exercise

import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.util.ExerciseCalorieHelper
import org.junit.Assert.assertEquals
import org.junit.Test

class ExerciseCalorieHelperTest {

    @Test
    fun caloriesFollowTheMetRuleAndAMissingMetBurnsNothing() {
        // 30 minutes at MET 4 for 70 kg: 30 * 4 * 70 * 0.0175
        assertEquals(147f, ExerciseCalorieHelper.calculateExerciseLogCalorie(30f, 4f, 70f), 0.01f)
        // A null MET gives exactly zero rather than throwing, which is why the tolerance here is
        // zero.
        assertEquals(0f, ExerciseCalorieHelper.calculateExerciseLogCalorie(30f, null, 70f), 0f)
    }
}

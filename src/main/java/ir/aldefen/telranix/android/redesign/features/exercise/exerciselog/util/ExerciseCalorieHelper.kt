package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.util

abstract class ExerciseCalorieHelper {
    /**
     * Example: quantity 30, met 4, weight 70 gives 30 * 4 * 70 * 0.0175 = 147.
     */
    companion object {
        /**
         *  MET-based calorie estimate: quantity * met * weight * 0.0175.
         *  A missing MET value counts as zero.
         */
        fun calculateExerciseLogCalorie(quantity: Float, met: Float?, weight: Float): Float =
            quantity * (met ?: 0.0f) * weight * 0.0175f
    }
}

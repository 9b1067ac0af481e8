/*
 * Pairs a MET value with its exercise unit, plus an optional exercise id.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model

import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit

data class ExerciseRatio(
    val _id: String,
    val met: Float,
    val unit: ExerciseUnit,
    /**
     * Foreign key for Exercise domain model
     */
    var exerciseId: String? = null
) {
    override fun toString(): String {
        return "ExerciseRatio(_id=$_id, met=$met, unit=$unit, exerciseId=$exerciseId)"
    }
}

/*
 * Remote response holding a list of exercise unit items and one update time.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.remote.model

data class ExerciseUnitResponseDataModel(
    var updatedAt: Long,
    var exerciseUnits: List<ExerciseUnitDetailResponseDataModel>,
)

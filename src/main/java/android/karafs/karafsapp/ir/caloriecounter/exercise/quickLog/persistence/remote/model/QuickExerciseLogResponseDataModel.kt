/*
 * Groups detail entries in a mutable list alongside a single updatedAt value.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.model

data class QuickExerciseLogResponseDataModel(
    var updatedAt: Long,
    var quickAddExercises: MutableList<QuickExerciseLogDetailResponseDataModel>
)

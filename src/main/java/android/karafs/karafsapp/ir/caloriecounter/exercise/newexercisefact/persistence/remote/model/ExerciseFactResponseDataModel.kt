/*
 * Pairs a Long updatedAt value with a list of exercise fact detail items.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.remote.model

data class ExerciseFactResponseDataModel(
    var updatedAt: Long,
    var exerciseFacts: List<ExerciseFactDetailResponseModel>
)

/*
 * Holds one exercise instruction in its remote form, with mutable non-null properties that
 * ExerciseInstructionRemoteMapper copies into the domain model.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.remote.model

data class ExerciseInstructionRemoteModel(
    var objectId: String,
    var isDeleted: Boolean,
    var title: String,
    var categoryId: String,
    var video: String,
    var image: String,
    var isPremium: Boolean,

)

/*
 * Domain record of one exercise instruction, tied to its category through categoryId, with video
 * and image strings.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model

data class ExerciseInstruction(
    var objectId: String,
    var isDeleted: Boolean,
    var categoryId: String,
    var title: String,
    var video: String,
    var image: String,
    var isPremium: Boolean
)

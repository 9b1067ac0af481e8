/*
 * Holds one exercise instruction category as the server sends it; no field is nullable or has a
 * default.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.remote

data class ExerciseInstructionCategoryResponseModel(
    var objectId: String,
    var isDeleted: Boolean,
    var title: String,
    var image: String,
    var needsEquipment: Boolean,
    var isPremium: Boolean
)

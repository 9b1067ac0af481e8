/*
 * Describes one exercise instruction category as received remotely; only type may be null, every
 * other field is required.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.remote

data class ExerciseInstructionCategoryResponseModel(
    val objectId: String,
    val isDeleted: Boolean,
    val title: String,
    val image: String,
    val needsEquipment: Boolean,
    val isPremium: Boolean,
    val type: String?
)

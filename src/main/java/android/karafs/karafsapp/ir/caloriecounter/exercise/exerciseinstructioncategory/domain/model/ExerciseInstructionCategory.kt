/*
 * Plain mutable holder for an exercise instruction category: id, title, image string and three
 * flags.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.model

class ExerciseInstructionCategory(
    var objectId: String,
    var isDeleted: Boolean,
    var image: String,
    var title: String,
    var needsEquipment: Boolean,
    var isPremium: Boolean
)

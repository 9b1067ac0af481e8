/*
 * Room relation result that pairs one category row with every instruction row whose categoryId
 * equals the category's objectId, so a query can load a category and its instructions together.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.relation

import androidx.room.Embedded
import androidx.room.Relation
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.model.ExerciseInstructionEntity
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.model.ExerciseInstructionCategoryEntity

data class ExerciseInstructionCategoryRelation(
    @Embedded
    val category: ExerciseInstructionCategoryEntity,
    @Relation(
        parentColumn = "objectId",
        entityColumn = "categoryId"
    )
    val instructionList: List<ExerciseInstructionEntity>,
)

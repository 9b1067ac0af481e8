/*
 * Room query result that pairs one exercise row with every ratio row whose exerciseId equals the
 * exercise id, each loaded as an ExerciseRatioWithUnit.
 */
package ir.aldefen.telranix.android.data.exercise.newexercise.local.model

import androidx.room.Embedded
import androidx.room.Relation
import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.model.ExerciseRatioEntity
import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.model.ExerciseRatioWithUnit

data class ExerciseWithRatios(
    @Embedded val exercise: ExerciseEntity,
    @Relation(entity = ExerciseRatioEntity::class, parentColumn = "id", entityColumn = "exerciseId")
    val ratios: List<ExerciseRatioWithUnit>,
)

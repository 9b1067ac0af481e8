/*
 * Room query result that pairs an exercise_ratio row with the unit entity whose objectId matches
 * the row's unitId.
 */
package ir.aldefen.telranix.android.data.exercise.exersiseratio.local.model

import androidx.room.Embedded
import androidx.room.Relation
import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.model.ExerciseUnitEntity

data class ExerciseRatioWithUnit(
    @Embedded val ratio: ExerciseRatioEntity,

    @Relation(parentColumn = "unitId", entityColumn = "objectId")
    val unit: ExerciseUnitEntity
)

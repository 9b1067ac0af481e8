package ir.aldefen.telranix.android.data.exercise.exersiseratio.local.model

import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.model.ExerciseUnitEntity

/**
 * Pairs a ratio row with its unit row so mapToDomain can rebuild the full unit.
 */
data class ExerciseRatioWithUnit(
    val ratio: ExerciseRatioEntity,

    val unit: ExerciseUnitEntity
)

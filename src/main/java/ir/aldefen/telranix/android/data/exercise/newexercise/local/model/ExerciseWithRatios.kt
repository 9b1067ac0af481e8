package ir.aldefen.telranix.android.data.exercise.newexercise.local.model

import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.model.ExerciseRatioWithUnit

/**
 * One exercise row together with its ratios, each ratio paired with its unit.
 */
data class ExerciseWithRatios(
    val exercise: ExerciseEntity,
    val ratios: List<ExerciseRatioWithUnit>,
)

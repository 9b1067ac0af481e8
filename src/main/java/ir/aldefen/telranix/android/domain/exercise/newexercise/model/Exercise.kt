/*
 * Holds one exercise with its ratios, order, version and deleted flag. Its timestamps are strings,
 * unlike the Long updatedAt in ExerciseDataModel.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercise.model

import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio

data class Exercise(
    val id: String,
    val title: String,
    val order: Int,
    val version: Int,
    val ratios: List<ExerciseRatio>,
    val category: String,
    val deleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
)

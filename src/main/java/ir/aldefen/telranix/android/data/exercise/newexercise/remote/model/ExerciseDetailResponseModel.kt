/*
 * Holds one exercise record as received from the remote source, including its nested ratio
 * entries, before conversion to the domain Exercise.
 */
package ir.aldefen.telranix.android.data.exercise.newexercise.remote.model

import ir.aldefen.telranix.android.data.exercise.exersiseratio.remote.model.ExerciseRatioDetailResponseModel

data class ExerciseDetailResponseModel(
    val _id: String,
    val title: String,
    val order: Int,
    val version: Int,
    val ratios: List<ExerciseRatioDetailResponseModel>,
    val category: String,
    val deleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
)

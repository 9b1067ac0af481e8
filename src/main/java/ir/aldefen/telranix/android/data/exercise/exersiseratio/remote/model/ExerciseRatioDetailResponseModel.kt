/*
 * Shape of an exercise ratio as received remotely, with its unit nested as a full detail object.
 */
package ir.aldefen.telranix.android.data.exercise.exersiseratio.remote.model

import ir.aldefen.telranix.android.data.exercise.newexerciseunit.remote.model.ExerciseUnitDetailResponseModel

data class ExerciseRatioDetailResponseModel(
    val _id: String,
    val met: Float,
    val unit: ExerciseUnitDetailResponseModel
)

/*
 * Remote exercise record reduced to id and title, mapped to MinimalExerciseModel.
 */
package ir.aldefen.telranix.android.data.exercise.newexercise.remote.model

data class MinimalExerciseResponseModel(
    val _id: String,
    val title: String,
)

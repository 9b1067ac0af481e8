/*
 * Holds only an id and a title, the shape of remote search results.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercise.model

data class MinimalExerciseModel(
    val _id: String,
    val title: String
)

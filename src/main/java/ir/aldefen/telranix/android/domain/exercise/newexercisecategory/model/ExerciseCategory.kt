/*
 * Holds one exercise category with its id, title, deletion flag and version number, and its
 * timestamps kept as strings.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model

data class ExerciseCategory(
    val _id: String,
    val title: String,
    val deleted: Boolean,
    val version: Int,
    val createdAt: String,
    val updatedAt: String
)

/*
 * Gson shape of one instruction tag from the server, binding the JSON keys "_id", "deleted" and
 * "category" to Kotlin properties.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.remote.model

import com.google.gson.annotations.SerializedName

data class ExerciseInstructionTagRemoteModel(
    @SerializedName("_id")
    val id: String,
    @SerializedName("deleted")
    val isDeleted: Boolean,
    val name: String,
    @SerializedName("category")
    val categoryId: String,
)

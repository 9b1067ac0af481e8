/*
 * Gson-mapped shape of one exercise instruction from the server; the wire keys _id, deleted,
 * category and exercise land in the renamed properties objectId, isDeleted, categoryId and
 * exerciseId.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseInstruction.remote.model

import com.google.gson.annotations.SerializedName

data class ExerciseInstructionRemoteModel(
    @SerializedName("_id") val objectId: String,
    @SerializedName("deleted") val isDeleted: Boolean,
    val title: String,
    @SerializedName("category") val categoryId: String,
    val video: String? = null,
    val image: String,
    val isPremium: Boolean,
    @SerializedName("exercise") val exerciseId: String? = null,
    val description: String? = null, val level: String? = null,
    val time: Int? = null, val views: Int = 0,
    val updatedAt: String? = null, val tags: List<String> = emptyList()
)

/*
 * Holds one instruction tag category decoded by Gson; the JSON keys _id and deleted fill id and
 * isDeleted.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.remote.model

import com.google.gson.annotations.SerializedName

data class ExerciseInstructionTagCategoryRemoteModel(
    @SerializedName("_id")
    val id: String,
    @SerializedName("deleted")
    val isDeleted: Boolean,
    val name: String,
    val type: String,
)

/*
 * Gson target for one category from the server: the JSON keys id and deleted fill objectId and
 * isDeleted, and the other properties use their own names as keys.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.remote.model

import com.google.gson.annotations.SerializedName

data class ExerciseInstructionCategoryResponseModel(
    @SerializedName("id")
    val objectId: String,

    @SerializedName("deleted")
    val isDeleted: Boolean,
    val title: String,
    val image: String,
    val needsEquipment: Boolean,
    val isPremium: Boolean,
    val type: String?
)

/*
 * Body for editing an existing log, whose id is sent under the key _id.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only id and foods are required; the image and standard log fields default to null when not
 * given.
 */
data class EditAiFoodLogRequest(
    @SerializedName("_id")
    val id: String,
    @SerializedName("foods")
    val foods: List<AiFoodItem>,
    @SerializedName("standardFoodLogs")
    val standardFoodLogs: List<StandardFoodLogInput>? = null,
    @SerializedName("imageUri")
    val imageUri: String? = null
)

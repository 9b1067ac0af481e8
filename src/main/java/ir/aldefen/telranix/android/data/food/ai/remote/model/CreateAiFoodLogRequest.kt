/*
 * Body for creating a food log; each property is sent under its @SerializedName key, and none is
 * nullable.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import com.google.gson.annotations.SerializedName

data class CreateAiFoodLogRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("relatedDate")
    val relatedDate: Long,
    @SerializedName("foods")
    val foods: List<AiFoodItem>,
    @SerializedName("meal")
    val meal: String,
    @SerializedName("standardFoodLogs")
    val standardFoodLogs: List<StandardFoodLogInput>,
    @SerializedName("imageUri")
    val imageUri: String
)

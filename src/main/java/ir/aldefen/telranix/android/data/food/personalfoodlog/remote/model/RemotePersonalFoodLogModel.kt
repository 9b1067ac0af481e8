/*
 * Personal food log shape for Gson, where objectId maps to JSON key id and every field except
 * objectId and isDeleted defaults to null.
 */
package ir.aldefen.telranix.android.data.food.personalfoodlog.remote.model

import com.google.gson.annotations.SerializedName

data class RemotePersonalFoodLogModel(
    @SerializedName("id")
    val objectId: String,
    val createdAt: Long? = null,
    val size: Float? = null,
    val meal: String? = null,
    val foodUnitId: String? = null,
    val isDeleted: Boolean,
    val personalFoodId: String? = null
)

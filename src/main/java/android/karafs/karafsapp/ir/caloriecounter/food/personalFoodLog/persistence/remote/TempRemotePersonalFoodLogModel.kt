/*
 * Wire format for one food-log entry. Gson writes objectId under the JSON key id, and callers must
 * always supply objectId and isDeleted.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.remote

import com.google.gson.annotations.SerializedName

open class TempRemotePersonalFoodLogModel(
    @SerializedName("id") var objectId: String,
    var createdAt: Long? = null,
    var size: Float? = null,
    var meal: String? = null,
    var foodUnitId: String? = null,
    val isDeleted: Boolean,
    var personalFoodId: String? = null,
)

package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped response model.
 */

data class TempGetAllPersonalFoodLogResponse(

    @SerializedName("personalFoods")
    var personalFoods: ArrayList<PersonalFoodLogModel>,

    @SerializedName("updatedAt")
    var updatedAt: Long
)

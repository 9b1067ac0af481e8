/*
 * Pop-up section of the app-open response.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model

import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PopUpModel

import com.google.gson.annotations.SerializedName

/**
 * Gson fills popUpDataList from the JSON key popUpDatas; currentDisplayPopUpData holds a single
 * PopUpModel, and goalPopUp is a non-null flag.
 */
data class PopUpDataResponseDataModel(
    @SerializedName("popUpDatas") val popUpDataList: List<PopUpModel>?,
    val currentDisplayPopUpData: PopUpModel?,
    val goalPopUp: Boolean
)

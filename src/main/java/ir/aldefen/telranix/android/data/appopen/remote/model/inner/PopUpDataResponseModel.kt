/*
 * Bundles a list of pop-up details, an optional currently displayed one and a goal flag into one
 * immutable value.
 */
package ir.aldefen.telranix.android.data.appopen.remote.model.inner

import com.google.gson.annotations.SerializedName

/**
 * Gson fills popUpDataList from the JSON key "popUpDatas"; both it and currentDisplayPopUpData may
 * be null.
 */
data class PopUpDataResponseModel(
    @SerializedName("popUpDatas")
    val popUpDataList: List<PopUpDetailResponseModel>?,
    val currentDisplayPopUpData: PopUpDetailResponseModel?,
    val goalPopUp: Boolean
)

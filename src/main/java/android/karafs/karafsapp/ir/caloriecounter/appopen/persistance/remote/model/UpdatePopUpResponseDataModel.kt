/*
 * Carries the update pop-up's heading, subtitle and kind, with JSON keys mapped by Gson.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model

import com.google.gson.annotations.SerializedName

data class UpdatePopUpResponseDataModel(
    @SerializedName("mainHeader")
    val title: String,
    @SerializedName("mainHeaderSubtitle")
    val subtitle: String,
    val type: UpdateType
)

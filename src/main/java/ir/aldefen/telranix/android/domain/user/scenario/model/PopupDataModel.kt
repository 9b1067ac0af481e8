/*
 * Groups a nullable pop-up list, one nullable pop-up and a flag.
 */
package ir.aldefen.telranix.android.domain.user.scenario.model

class PopupDataModel(
    val popUpDataList: List<PopUpModel>?,
    val currentDisplayPopUpData: PopUpModel?,
    val goalPopUp: Boolean
)

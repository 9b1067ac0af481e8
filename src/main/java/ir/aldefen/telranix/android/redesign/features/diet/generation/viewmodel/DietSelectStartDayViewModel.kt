/*
 * Builds the day list with DietHelper.generateDaysData, marks entries whose day equals selectedDay
 * and publishes the result to startDayModels; a null selectedDay leaves every entry unselected.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.TortaTorDayModel
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

class DietSelectStartDayViewModel : BaseViewModel() {

    val startDayModels: SingleLiveEvent<List<TortaTorDayModel>> = SingleLiveEvent()

    fun getStartDayModels(selectedDay: Int?) {
        val result = DietHelper.generateDaysData()
        result.forEach {
            it.selected = (selectedDay != null && selectedDay == it.day)
        }
        startDayModels.value = result
    }
}

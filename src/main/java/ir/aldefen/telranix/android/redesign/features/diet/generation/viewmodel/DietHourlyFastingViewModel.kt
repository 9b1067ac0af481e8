/*
 * Provides the list of fasting hour options and marks one of them as selected. getFastingHours
 * loads a preset list that depends on whether dinner or breakfast is skipped.
 * setSelectedFastingHour then changes the flags on that same list.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingHourModel
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

class DietHourlyFastingViewModel : ViewModel() {

    val fastingHours = SingleLiveEvent<MutableList<FastingHourModel>>()

    fun getFastingHours(withoutDinner: Boolean) {
        fastingHours.value = if (withoutDinner) {
            DietHelper.generateFastingWithOutDinnerData()
        } else {
            DietHelper.generateFastingWithOutBreakfastData()
        }
    }

    /**
     * A null id changes nothing; otherwise only hours whose id matches become selected, and the
     * list is reassigned so observers are notified again.
     */
    fun setSelectedFastingHour(fastingHourModelId: Int?) {
        fastingHourModelId?.let { selectId ->
            fastingHours.value?.forEach { hour ->
                hour.selected = hour.id == selectId
            }
            fastingHours.value = fastingHours.value
        }
    }
}

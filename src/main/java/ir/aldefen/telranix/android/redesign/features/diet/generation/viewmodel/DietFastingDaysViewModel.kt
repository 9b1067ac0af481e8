/*
 * Tracks which fasting days the user has chosen, capped at a maximum count. getFastingDays must
 * run first to set the day list, the cap and the initial selection. After that, upsertSelected
 * toggles a single day. Each change rewrites the selected flag on every day and republishes the
 * lists through SingleLiveEvent.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

class DietFastingDaysViewModel : ViewModel() {

    val fastingDays = SingleLiveEvent<List<FastingDayModel>>()
    val selectedDays = SingleLiveEvent<MutableList<FastingDayModel>?>()
    val maxSelectCount = SingleLiveEvent<Int>()
    val showErrorMessage = SingleLiveEvent<Boolean>()

    /**
     * Keeps generated days whose day number appears in selectedDays; unknown numbers are dropped,
     * and repeated numbers add a day only once.
     */
    fun getFastingDays(maxSelectCount: Int, selectedDays: MutableList<Int>) {
        val fastingDays = DietHelper.generateFastingDaysData()

        this.maxSelectCount.value = maxSelectCount
        this.selectedDays.value = fastingDays.filter {
            selectedDays.contains(it.day)
        }.toMutableList()

        notifyDays(fastingDays)
    }

    /**
     * Toggles by day number. With a cap of 2 and days 1 and 3 chosen, tapping 3 removes it, while
     * tapping 5 sets showErrorMessage. Without a cap, the limit is 1.
     */
    fun upsertSelected(day: FastingDayModel) {
        val selectedIndex = selectedDays.value?.indexOfFirst {
            day.day == it.day
        }
        if (selectedIndex != null && selectedIndex >= 0) {
            selectedDays.value?.removeAt(selectedIndex)
            notifyDays(fastingDays.value)
        } else if ((selectedDays.value?.size ?: 0) < (maxSelectCount.value ?: 1)) {
            selectedDays.value?.add(day)
            notifyDays(fastingDays.value)
        } else {
            showErrorMessage.value = true
        }
        // Reassigns the same list because it was changed in place, so observers get notified
        // again.
        this.selectedDays.value = selectedDays.value
    }

    /**
     * Sets each day's flag by matching day numbers against the selection; a null list publishes an
     * empty one.
     */
    private fun notifyDays(days: List<FastingDayModel>?) {
        days?.onEach { itemDay ->
            val isSelected = selectedDays.value?.any { itemDay.day == it.day } ?: false
            itemDay.selected = isSelected
        }
        fastingDays.value = days ?: mutableListOf()
    }
}

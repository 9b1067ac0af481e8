/*
 * Builds the activity level choices and marks the items whose level equals the one passed in. It
 * then publishes them as a single list through SingleLiveEvent.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.redesign.features.diet.model.DietActivityModel
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

class DietSelectActivityLevelViewModel : ViewModel() {

    val activityLevels = SingleLiveEvent<MutableList<DietActivityModel>>()

    /**
     * The list is generated again on every call, so flags from an earlier call never carry over.
     */
    fun getActivityLevels(selectedActivityLevel: DietActivityLevel?) {
        val items = DietHelper.generateActivityLevelsData()
        items.forEach {
            it.selected = selectedActivityLevel == it.level
        }
        activityLevels.value = items
    }
}

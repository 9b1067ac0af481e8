/*
 * Holds string events describing one food and its unit for observers. Each private field is
 * exposed through a read-only property of the same event type, so callers still set values through
 * that property. Nothing in this class writes them, so each starts with no value until a caller
 * sets it.
 */
package ir.aldefen.telranix.android.redesign.features.food.viewmodel

import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

class FoodReportShareViewModel : ViewModel() {
    private val _foodName: SingleLiveEvent<String> = SingleLiveEvent()
    private val _foodId: SingleLiveEvent<String> = SingleLiveEvent()
    private val _foodFactId: SingleLiveEvent<String> = SingleLiveEvent()
    private val _foodUnitName: SingleLiveEvent<String> = SingleLiveEvent()
    private val _foodUnitId: SingleLiveEvent<String> = SingleLiveEvent()

    val foodName: SingleLiveEvent<String>
        get() = _foodName

    val foodId: SingleLiveEvent<String>
        get() = _foodId

    val foodFactId: SingleLiveEvent<String>
        get() = _foodFactId

    val foodUnitName: SingleLiveEvent<String>
        get() = _foodUnitName

    val foodUnitId: SingleLiveEvent<String>
        get() = _foodUnitId
}

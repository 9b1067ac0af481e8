/*
 * Holds two injected local-storage use cases and a set of single-delivery event holders for a diet
 * day: identifiers, day number, cheat flag, remaining count, error text and a success flag. Three
 * of them (title, description and the understand-button flag) are published to observers as
 * read-only LiveData, while writes stay private to this class.
 */
package ir.aldefen.telranix.android.redesign.features.diet.cheatday

import androidx.lifecycle.LiveData
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDayLogLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseUpdateDietDayLocal
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

class DietCheatDayViewModel(
    private val useCaseUpdateDietDayLocal: UseCaseUpdateDietDayLocal,
    private val useCaseSaveDietDayLogLocal: UseCaseSaveDietDayLogLocal
) : BaseViewModel() {

    private var errorMessage = SingleLiveEvent<String>()
    private var onSuccessChange = SingleLiveEvent<Boolean>()
    private var dietId = SingleLiveEvent<String>()
    private var dietDayId = SingleLiveEvent<String>()
    private var dietDay = SingleLiveEvent<Int>()
    private var dietDayIsCheat = SingleLiveEvent<Boolean>()
    private var dietRemainingCheatDayCount = SingleLiveEvent<Int>()

    private var _title = SingleLiveEvent<Int>()
    /**
     * Exposing the SingleLiveEvent only as LiveData keeps observers from posting values into it.
     */
    val title: LiveData<Int> get() = _title

    private var _description = SingleLiveEvent<Int>()
    val description: LiveData<Int> get() = _description

    private var _showUnderstandButton = SingleLiveEvent<Boolean>()
    val showUnderstandButton: LiveData<Boolean> get() = _showUnderstandButton

}

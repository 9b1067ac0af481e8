/*
 * Feeds a macros screen through observable fields. sedData publishes the user name, food
 * suggestions sized from a calorie target and a fixed list of three tips, all synchronously.
 * insertWeightLog and editWeightLog run their use case in viewModelScope with the inherited
 * coroutineExceptionHandler. They post true on a non-null result and false on null, each on its
 * own event, so observers can tell which call finished.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.CreateWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.EditWeightLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.MacroModel
import ir.aldefen.telranix.android.redesign.features.diet.model.MacroTipsModel
import ir.aldefen.telranix.android.redesign.features.food.util.FoodFactSuggestionHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class MacrosViewModel(
    private val createWeightLog: CreateWeightLog,
    private val editWeightLog: EditWeightLog
) : BaseViewModel() {

    val userName = SingleLiveEvent<String>()
    val showLockView = MutableLiveData(false)
    val suggestions = SingleLiveEvent<List<MacroModel>>()
    val tips = SingleLiveEvent<List<MacroTipsModel>>()
    val onSuccessInsertWeightLog = SingleLiveEvent<Boolean?>()
    val onSuccessEditWeightLog = SingleLiveEvent<Boolean?>()

    fun editWeightLog(weightLog : WeightLog){
        viewModelScope.launch(coroutineExceptionHandler) {
            // The let lambda ends in an assignment and so yields Unit, never null, so the run
            // branch fires only when the use case returns null.
            editWeightLog.executeUseCase(EditWeightLog.RequestValues(weightLog))
                ?.let{
                    onSuccessEditWeightLog.value = true
                }?:run{
                    onSuccessEditWeightLog.value = false
                }
        }
    }

    fun generateSuggestion(calorie: Int) {
        // calorie target raised by five percent
        val value = calorie * 5 / 100 + calorie
        suggestions.value = FoodFactSuggestionHelper.getFourFirstSuggestionList(value.toFloat(), 1f)
    }

    fun generateTips() {
        // A new list is built on every call, so each call emits three tips again.
        tips.value = mutableListOf(
            MacroTipsModel(
                R.string.macro_food_tip,
                R.drawable.ic_macro
            ),
            MacroTipsModel(
                R.string.macro_activity_tip,
                R.drawable.ic_activity
            ),
            MacroTipsModel(
                R.string.macro_target_tip,
                R.drawable.ic_goal_weight
            )
        )
    }

    fun insertWeightLog(weightLog : WeightLog){
        viewModelScope.launch(coroutineExceptionHandler) {
            createWeightLog.executeUseCase(CreateWeightLog.RequestValues(weightLog))
                ?.let{
                    onSuccessInsertWeightLog.value = true
                }?:run{
                    onSuccessInsertWeightLog.value = false
                }
        }
    }

    /**
     * Emits the name first, then suggestions, then tips, each to its own observer.
     */
    fun sedData(name: String, calorie: Int) {
        userName.value = name
        generateSuggestion(calorie)
        generateTips()
    }
}

/*
 * Saves a quick food entry through CreateQuickFoodLog and reports the outcome through two one-shot
 * events. The entry holds a name, calories and optional protein for one meal on a chosen day.
 */
package ir.aldefen.telranix.android.redesign.features.food.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.CreateQuickFoodLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

class QuickAddViewModel(
    private val createQuickFoodLog: CreateQuickFoodLog
) : BaseViewModel() {

    val insertQuickFoodLogSuccessful = SingleLiveEvent<ExerciseModel>()
    val insertQuickFoodLogError = SingleLiveEvent<Unit>()

    fun saveQuickAddLog(name: String?, calorie: Float, protein: Float?, meal: Meal, date: Date) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Each save gets a fresh random id. addDate is the moment of saving, while relatedDate
            // is the day passed in by the caller.
            val quickFoodLog = createQuickFoodLog.executeUseCase(CreateQuickFoodLog.RequestValues(
                QuickFoodLog(
                    UUID.randomUUID().toString(), isDeleted = false, addDate = Date(), relatedDate = date,
                    meal = meal, name = name, calorie = calorie, protein = protein
                )
            ))
            // A non-null result from the use case counts as success, and null counts as failure;
            // neither event carries a value.
            if(quickFoodLog != null) {
                insertQuickFoodLogSuccessful.call()
            } else {
                insertQuickFoodLogError.call()
            }

        }
    }

}

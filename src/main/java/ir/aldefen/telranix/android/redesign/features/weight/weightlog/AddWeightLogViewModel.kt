/*
 * Holds the state for logging one day's weight: a log is looked up by date, and a save then either
 * edits that log or creates a new one. On construction, the view model loads today's active diet
 * into weightGoal, startWeight and dietGoal. Those three values feed the progress percentage that
 * is posted after each save. Screens observe the public LiveData fields for the shown weight, the
 * save outcome and that percentage. getWeightLogByDate should complete before handleLog, because
 * it sets both the date and the log that decide between edit and insert.
 */
package ir.aldefen.telranix.android.redesign.features.weight.weightlog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.messages.MiscHelpers
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.food.util.FoodHelper
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.CreateWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.EditWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetWeightLogByDate
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import kotlinx.coroutines.launch
import java.util.Date

class AddWeightLogViewModel(
    private val useCaseGetActiveDietFromLocal: UseCaseGetActiveDietFromLocal,
    private val createWeightLog: CreateWeightLog,
    private val getWeightLogByDate: GetWeightLogByDate,
    private val editWeightLog: EditWeightLog
) : BaseViewModel() {

    /**
     * This is set only when a log exists for a requested date. While it is non-null, handleLog
     * edits this log instead of inserting a new one.
     */
    private val mWeightLog = MutableLiveData<WeightLog>()
    /**
     * It starts as the moment the view model is created, until getWeightLogByDate replaces it.
     */
    private var selectedDate: Date = Date()
    val selectedWeight = MutableLiveData<String>()

    val onSuccessInsert = MutableLiveData<Boolean>()
    val onSuccessEdit = MutableLiveData<Boolean>()
    val onFailed = MutableLiveData<Boolean>()
    val weightGoal = MutableLiveData<Float>()
    val startWeight = MutableLiveData<Float>()
    val dietGoal = MutableLiveData<DietGoal>()
    /**
     * Carries goal progress as a whole percentage. Only this class can assign it.
     */
    var fireWeightLogNotification = MutableLiveData<Int>()
        private set

    init {
        getActiveDiet()
    }

    private fun editWeightLog(weightLog: WeightLog) {
        // Both save paths treat a non-null use-case result as success and a null result as
        // failure.
        viewModelScope.launch(coroutineExceptionHandler) {
            val data = editWeightLog.executeUseCase(EditWeightLog.RequestValues(weightLog))
            if (data != null) {
                onSuccessEdit.value = true
            } else {
                onFailed.value = true
            }
            // The progress check runs even when the edit returned null.
            handleWeightLogNotification(weightLog)
        }
    }

    private fun getActiveDiet() {
        // If no active diet comes back, the three goal fields stay unset and no progress
        // percentage is ever posted.
        viewModelScope.launch {
            val selectedTabDietLocal = useCaseGetActiveDietFromLocal.executeUseCase(
                UseCaseGetActiveDietFromLocal.RequestValues(
                    MiscHelpers.getStartOfDayMillis(
                        DateHelper
                    )
                )
            )

            if (selectedTabDietLocal != null) {
                weightGoal.value = selectedTabDietLocal.goalWeight
                startWeight.value = selectedTabDietLocal.startWeight
                dietGoal.value = selectedTabDietLocal.goal
            }
        }
    }

    private fun handleWeightLogNotification(weightLog: WeightLog) {
        // A percentage is posted only when all three diet values are loaded, the goal is weight
        // gain or weight loss, and the saved log falls on today.
        startWeight.value?.let { startWeightValue ->
            weightGoal.value?.let { weightGoalValue ->
                dietGoal.value?.let { dietGoalValue ->
                    if (dietGoalValue == DietGoal.WEIGHT_GAIN || dietGoalValue == DietGoal.WEIGHT_LOSS) {
                        val logRelatedDate = weightLog.relatedDate
                        // Both sides are reduced to start-of-day millis, so a log at any time
                        // today matches.
                        if (MiscHelpers.getStartOfDayMillis(DateHelper) == DateHelper.getStartOfDayDateTime(
                                logRelatedDate
                            ).time
                        ) {
                            // progress from the start weight toward the goal weight, in percent
                            var percentage = 0.0f
                            weightLog.weightAmount.let { weightLogAmount ->
                                when (dietGoalValue) {
                                    // For example, with start 70, goal 80 and logged 75:
                                    // (75-70)/(80-70) = 0.5, which becomes 50.
                                    DietGoal.WEIGHT_GAIN -> {
                                        percentage =
                                            (weightLogAmount - startWeightValue) / (weightGoalValue - startWeightValue)
                                    }
                                    else -> {
                                        // For example, with weight loss from start 90 toward goal
                                        // 80 and logged 85: (90-85)/(90-80) = 0.5, which becomes
                                        // 50. Passing the goal gives more than 100, and moving
                                        // away from it gives a negative value.
                                        percentage =
                                            (startWeightValue - weightLogAmount) / (startWeightValue - weightGoalValue)
                                    }
                                }
                                percentage *= 100
                            }
                            // toInt truncates toward zero, so 49.9 posts 49.
                            fireWeightLogNotification.value = percentage.toInt()
                        }
                    }
                }
            }
        }
    }

    private fun insertWeightLog(weightLog: WeightLog) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val data = createWeightLog.executeUseCase(CreateWeightLog.RequestValues(weightLog))
            if (data != null) {
                onSuccessInsert.value = true
            } else {
                onFailed.value = true
            }
            handleWeightLogNotification(weightLog)
        }
    }

    fun getWeightLogByDate(date: Date) {
        // The date is recorded before the lookup finishes, so a later insert uses it even when no
        // log exists for that date.
        selectedDate = date
        viewModelScope.launch(coroutineExceptionHandler) {
            val weightLog =
                getWeightLogByDate.executeUseCase(GetWeightLogByDate.RequestValues(date))
            // When no log is found, mWeightLog and selectedWeight keep their previous values.
            if (weightLog != null) {
                mWeightLog.value = weightLog
                selectedWeight.value = FoodHelper.getActualAmount(weightLog.weightAmount)
            }
        }
    }

    /**
     * With a loaded log, the new weight is written onto that same object and saved through edit.
     * Without one, a fresh log is created.
     */
    fun handleLog(weight: Float) {
        if (mWeightLog.value != null) {
            val editLog = mWeightLog.value
            editLog?.let {
                it.weightAmount = weight
                editWeightLog(it)
            }
        } else {
            // The new log is stamped with the date last passed to getWeightLogByDate, or now.
            val insertLog = WeightLog(
                selectedDate,
                false,
                weightAmount = weight,
                weightNote = null,
                imageId = null
            )
            insertWeightLog(insertLog)
        }
    }

    /**
     * This changes only the displayed text. mWeightLog is untouched, so the edit-or-insert choice
     * stays the same.
     */
    fun sedDefaultWeight(weight: Float) {
        selectedWeight.value = FoodHelper.getActualAmount(weight)
    }
}

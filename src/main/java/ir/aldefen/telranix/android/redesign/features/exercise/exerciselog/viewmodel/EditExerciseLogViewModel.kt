/*
 * Loads one exercise log for editing, gathers the data an edit screen shows with it, and saves the
 * edit, publishing every result through one-shot live events. getExerciseLogById starts the chain:
 * it publishes the log, then launches a lookup of the weight log near the log's date and a ratio
 * lookup. The ratio lookup is keyed by exercise id or by fact id, and its last step fetches the
 * exercise. A null result, or an empty ratio list, fires onError with no message. editExerciseLog
 * runs on its own and reports through onSuccessEdit or onFailedEdit.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseById
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.EditExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetExerciseLogById
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatioListByIdsUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatiosByExerciseIdsUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetNearWeightLogByDate
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import java.util.Date

class EditExerciseLogViewModel(
        private val getExerciseLogById: GetExerciseLogById,
        private val getNearWeightLogByDate: GetNearWeightLogByDate,
        private val getExerciseRatioListByIdsUseCase: GetExerciseRatioListByIdsUseCase,
        private val getExerciseRatiosByExerciseIdsUseCase: GetExerciseRatiosByExerciseIdsUseCase,
        private val getExerciseById: GetExerciseById,
        private val editExerciseLog: EditExerciseLog
) : BaseViewModel(){

    //region response
    val onSuccessEdit = SingleLiveEvent<Unit>()
    val onFailedEdit = SingleLiveEvent<String>()
    //endregion

    //region error
    val onError = SingleLiveEvent<String>()
    //endregion

    val mExerciseLog = SingleLiveEvent<ExerciseLog>()
    val mWeightLog = SingleLiveEvent<WeightLog>()
    /**
     * Holds every ratio returned for the log's exercise, while mExerciseRatio holds the one whose
     * unit matches the log's unit.
     */
    val mExerciseRatioList = SingleLiveEvent<MutableList<ExerciseRatio>>()
    val mExerciseRatio = SingleLiveEvent<ExerciseRatio>()
    val mExercise = SingleLiveEvent<Exercise>()

    /**
     * Last step of both ratio lookups; publishes the exercise or fires onError when none is found.
     */
    private fun getExercise(exerciseId: String){
        viewModelScope.launch(coroutineExceptionHandler) {
            val exercise = getExerciseById.executeUseCase(GetExerciseById.RequestValues(exerciseId))

            if (exercise != null){
                mExercise.value = exercise
            }else {
                onError.call()
            }
        }
    }

    /**
     * Used when the log has an exercise id; that id is wrapped in a one-element list because the
     * use case takes a list of exercise ids.
     */
    private fun getExerciseRatioByExerciseId(exerciseId: String, unitId: String?){

        viewModelScope.launch(coroutineExceptionHandler) {
            val result = getExerciseRatiosByExerciseIdsUseCase.executeUseCase(GetExerciseRatiosByExerciseIdsUseCase.RequestValues(mutableListOf(exerciseId)))

            if (result != null){
                if (result.isNotEmpty()){
                    // find keeps the first ratio whose unit id equals unitId and yields null when
                    // none matches, so mExerciseRatio can be set to null even though the list is
                    // not empty.
                    mExerciseRatio.value =  result.find { it.unit.id == unitId }
                    mExerciseRatioList.value =  result.toMutableList()
                    getExercise(exerciseId)
                }else {
                    onError.call()
                }
            }else {
                onError.call()
            }
        }
    }

    /**
     * Used when the log has no exercise id: ratios are fetched by the fact id, again as a
     * one-element list.
     */
    private fun getExerciseRatioByFactId(exerciseFactId: String, unitId: String?){

        viewModelScope.launch(coroutineExceptionHandler) {
            val result = getExerciseRatioListByIdsUseCase.executeUseCase(GetExerciseRatioListByIdsUseCase.RequestValues(mutableListOf(exerciseFactId)))

            if (result != null){
                if (result.isNotEmpty()){
                    mExerciseRatio.value =  result.find { it.unit.id == unitId }
                    mExerciseRatioList.value =  result.toMutableList()
                    // The exercise id is not known on this path, so it is read from the last ratio
                    // in the result.
                    getExercise(result.last().exerciseId ?: "")
                }else {
                    onError.call()
                }
            }else {
                onError.call()
            }
        }
    }

    /**
     * Publishes the weight log the use case finds near the given date, or fires onError when there
     * is none.
     */
    private fun getNearWeightLog(date: Date){

        viewModelScope.launch(coroutineExceptionHandler) {
            val weightLog = getNearWeightLogByDate.executeUseCase(GetNearWeightLogByDate.RequestValues(date))

            if (weightLog != null){
                mWeightLog.value = weightLog
            }else {
                onError.call()
            }
        }
    }

    /**
     * Passes all six arguments to the use case unchanged and in the same order; any non-null
     * result counts as a successful edit.
     */
    fun editExerciseLog(exerciseLogId: String, relatedDate: Long, exerciseUnitSize: Float, exerciseFactId: String?, exerciseId: String?, unitId: String?){

        viewModelScope.launch(coroutineExceptionHandler) {
            val result = editExerciseLog.executeUseCase(EditExerciseLog.RequestValues(
                exerciseLogId,
                relatedDate,
                exerciseUnitSize,
                exerciseFactId,
                exerciseId,
                unitId
            ))

            if (result != null){
                onSuccessEdit.call()
            }else {
                onFailedEdit.call()
            }
        }
    }

    fun getExerciseLogById(id: String){

        viewModelScope.launch(coroutineExceptionHandler) {
            val exerciseLog = getExerciseLogById.executeUseCase(GetExerciseLogById.RequestValues(id))

            if (exerciseLog != null){
                mExerciseLog.value = exerciseLog
                // The weight lookup and the ratio lookup run in separate coroutines, so their
                // results may arrive in either order.
                getNearWeightLog(exerciseLog.relatedDate)

                // For example, a log with a null exerciseId and exerciseFactId "f1" leads to
                // getExerciseRatioByFactId("f1", unitId); otherwise its exerciseId is used.
                if (exerciseLog.exerciseId == null) getExerciseRatioByFactId(exerciseLog.exerciseFactId ?: "", exerciseLog.unitId)
                else getExerciseRatioByExerciseId(exerciseLog.exerciseId ?: "", exerciseLog.unitId)
            }else {
                onError.call()
            }
        }
    }
}

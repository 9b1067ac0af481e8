/*
 * Loads the exercises logged most often in a date range and saves new exercise logs, reporting
 * results through one-shot live events. The frequent list chains three use cases: logged entries
 * become exercise fact ids ranked by how often they occur, those ids fetch ratio records, and the
 * records' exercise ids fetch the exercises, which are mapped for the view. A null result at any
 * step stops the chain and fires mError. Each request runs in viewModelScope with the base class's
 * exception handler.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseListByIds
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.CreateExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetFrequentExercise
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatioListByIdsUseCase
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseViewMapper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import java.util.Date

class ExerciseLogViewModel(
    private val createExerciseLog: CreateExerciseLog,
    private val getFrequentExercise: GetFrequentExercise,
    private val getExerciseRatioListByIdsUseCase: GetExerciseRatioListByIdsUseCase,
    private val getExerciseListByIds: GetExerciseListByIds
) : BaseViewModel() {
    val mResponseInsert = SingleLiveEvent<Unit>()
    val mError = SingleLiveEvent<String>()
    /**
     * Emitted once per successful frequent-exercise load.
     */
    val mResponseFrequentExercise = SingleLiveEvent<List<ExerciseModel>>()

    fun getFrequentExerciseList(endDate: Date, startDate: Date) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val list = getFrequentExercise.executeUseCase(
                GetFrequentExercise.RequestValues(
                    endDate = endDate,
                    startDate = startDate
                )
            )
            if (list == null) {
                mError.call()
                return@launch
            }
            // Ranks ids by how often they occur, for example [a, b, a, c, a, b] gives counts a=3,
            // b=2, c=1 and the order [a, b, c]. Ties keep the order of first appearance.
            val sort = list.map { it.exerciseFactId }.groupingBy { it }.eachCount().toList()
                .sortedByDescending { it.second }.map { it.first }

            // Null fact ids are counted in the ranking but removed before the lookup.
            val exerciseRatio = getExerciseRatioListByIdsUseCase.executeUseCase(
                GetExerciseRatioListByIdsUseCase.RequestValues(
                    exerciseRatioIds = sort.filterNotNull()
                )
            )
            if (exerciseRatio == null) {
                mError.call()
                return@launch
            }
            val tempList = mutableListOf<String>()

            // Ratio records without an exercise id are skipped, so fewer exercises may come back
            // than ids were ranked.
            exerciseRatio.forEach { exerciseSpinnerModel ->
                exerciseSpinnerModel.exerciseId?.let { tempList.add(it) }
            }
            val exerciseModelList = getExerciseListByIds.executeUseCase(
                GetExerciseListByIds.RequestValues(
                    tempList
                )
            )
            if (exerciseModelList != null) {
                mResponseFrequentExercise.value =
                    ExerciseViewMapper.mapFromDomainList(exerciseModelList)
            } else {
                mError.call()
            }

        }
    }

    /**
     * The created value is not used: only whether it is null decides between mResponseInsert and
     * mError.
     */
    fun insertExerciseLog(exerciseLog: ExerciseLog) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val list = createExerciseLog.executeUseCase(
                CreateExerciseLog.RequestValues(
                    exerciseLog = exerciseLog
                )
            )
            if (list != null) {
                mResponseInsert.call()
            } else {
                mError.call()
            }
        }
    }

}

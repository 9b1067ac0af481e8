/*
 * Connects four favorite-exercise use cases to the UI, running each call in viewModelScope under
 * the base coroutineExceptionHandler and publishing outcomes through SingleLiveEvent fields the
 * screen observes. Loading favorites is a two-step chain: the stored favorite entries are fetched,
 * their exercise ids are collected, and those ids are passed to a second use case whose exercises
 * are mapped to ExerciseModel. Save and delete emit a Unit event only when their use case returns
 * a non-null result.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.DeleteFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.GetFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.SaveFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseListByIds
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseViewMapper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Date

class FavoriteExerciseViewModel(
    private val saveFavoriteExercise: SaveFavoriteExercise,
    private val getFavoriteExercise: GetFavoriteExercise,
    private val getExerciseListByIds: GetExerciseListByIds,
    private val deleteFavoriteExercise: DeleteFavoriteExercise
) : BaseViewModel() {

    /**
     * Each of these events fires once per successful operation, so a rotated or re-attached
     * observer does not replay an old result.
     */
    val mResponseSaveFavoriteExercise: SingleLiveEvent<Unit> = SingleLiveEvent()
    val mResponseDeleteFavoriteExercise: SingleLiveEvent<Unit> = SingleLiveEvent()
    val mResponseGetFavoriteExercise: SingleLiveEvent<List<ExerciseModel>> = SingleLiveEvent()
    private val mError: SingleLiveEvent<String> = SingleLiveEvent()


    /**
     * Delete an exercise from the favorites list.
     */
    fun deleteFavoriteExercise(exerciseId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result =
                deleteFavoriteExercise.executeUseCase(DeleteFavoriteExercise.RequestValues(exerciseId))
            // A null result emits nothing, so the observer cannot tell failure from silence.
            result?.let {
                mResponseDeleteFavoriteExercise.call()
            }
        }
    }

    /**
     * Get the user's favorite exercises.
     */
    fun getFavoriteExercise() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // A null favorites list ends the coroutine before the second use case runs, and no
            // event is sent.
            val favoriteList = getFavoriteExercise.executeUseCase(GetFavoriteExercise.RequestValues())
                ?: return@launch
            // The capacity matches the favorites count; map is used only for its side effect, so
            // favorites with ids "a" and "b" give exerciseIds ["a", "b"] in the same order.
            val exerciseIds = ArrayList<String>(favoriteList.size)
            favoriteList.map { exerciseIds.add(it.exerciseId) }

            val task = getExerciseListByIds.executeUseCase(GetExerciseListByIds.RequestValues(exerciseIds))
            task?.let {
                // viewModelScope resumes on the main dispatcher, so assigning value here happens
                // on the main thread.
                mResponseGetFavoriteExercise.value = ExerciseViewMapper.mapFromDomainList(it)
            }
        }
    }


    /**
     * Add an exercise to the favorites list.
     *
     * @param exerciseId is the id of target exercise.
     * @param addDate is the date which the exercise has been added
     */
    fun saveFavoriteExercise(exerciseId: String, addDate: Date) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = saveFavoriteExercise.executeUseCase(SaveFavoriteExercise.RequestValues(exerciseId,addDate))
            result?.let {
                mResponseSaveFavoriteExercise.call()
            }
        }
    }


}

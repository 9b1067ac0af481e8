/*
 * Loads all exercise categories and publishes the outcome through one-shot events.
 * getExerciseCategoryList starts a coroutine in viewModelScope and calls the
 * GetAllExerciseCategory use case. It then either posts the mapped list to mResponse or fires
 * mError when the use case returns null. Exceptions thrown inside the coroutine go to
 * coroutineExceptionHandler rather than to either event.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.usecase.GetAllExerciseCategory
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseCategoryModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseCategoryViewMapper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class AllExerciseCategoryViewModel(private val getAllExerciseCategory: GetAllExerciseCategory) :
    BaseViewModel() {

    val mResponse: SingleLiveEvent<List<ExerciseCategoryModel>> = SingleLiveEvent()
    val mError: SingleLiveEvent<String> = SingleLiveEvent()

    fun getExerciseCategoryList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response =
                getAllExerciseCategory.executeUseCase(GetAllExerciseCategory.RequestValues())

            if (response != null) {
                // Setting value must happen on the main thread; viewModelScope runs on the main
                // dispatcher by default, so the assignment is allowed here.
                mResponse.value = ExerciseCategoryViewMapper.mapFromDomainList(response)
            } else {
                // mError is fired with no message, so observers learn only that loading failed.
                mError.call()
            }
        }
    }
}

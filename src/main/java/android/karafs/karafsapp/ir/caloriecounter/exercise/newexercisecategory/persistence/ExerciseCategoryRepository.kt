/*
 * Forwards exercise-category sync results and list requests to the injected local repository, so
 * every call on this repository ends up in local storage.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.domain.model.ExerciseCategory
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local.IExerciseCategoryLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

class ExerciseCategoryRepository(private val mExerciseCategoryLocalRepository: IExerciseCategoryLocalRepository)
    : IExerciseCategoryRepository {


    override fun syncExerciseWithSyncData(result: List<ExerciseCategory>?) {
        // A null sync result is dropped without touching storage, while an empty list is still
        // passed on.
        if (result != null) mExerciseCategoryLocalRepository.upsertExerciseCategory(result)
    }

    override fun getExerciseCategoryList(listener: RequestListener<List<ExerciseCategory>>) {
        mExerciseCategoryLocalRepository.getExerciseCategoryList(listener)
    }

}

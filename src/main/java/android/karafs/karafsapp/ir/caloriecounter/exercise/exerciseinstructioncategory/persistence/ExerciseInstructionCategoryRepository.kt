/*
 * Writes category data received from a sync into local storage. A non-null list goes straight to
 * the local repository's upsert, and any exception from that upsert propagates to the caller.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.model.ExerciseInstructionCategory
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local.IExerciseInstructionCategoryLocalRepository

class ExerciseInstructionCategoryRepository(private val mLocalRepository: IExerciseInstructionCategoryLocalRepository): IExerciseInstructionCategoryRepository {

    override fun syncExerciseInstructionCategoryWithSyncData(list: List<ExerciseInstructionCategory>?) {
        // Only null is skipped. An empty list is still passed on, and the DAO receives an empty
        // batch.
        if (list != null) {
            mLocalRepository.upsertExerciseInstructionCategories(list)
        }
    }
}

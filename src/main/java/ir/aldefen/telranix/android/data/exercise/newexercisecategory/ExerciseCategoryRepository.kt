/*
 * Puts a local store and a remote source behind one domain repository interface and forwards each
 * call unchanged. Reads of the category list go only to the local store. Fetches of changes since
 * a timestamp go only to the remote source. Syncing writes a given list into the local store, so
 * remote categories appear in later reads only after the caller passes them to the sync method.
 */
package ir.aldefen.telranix.android.data.exercise.newexercisecategory

import ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.IExerciseCategoryLocalRepository
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote.IExerciseCategoryRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.IExerciseCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategory
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategoryDataModel

class ExerciseCategoryRepository(
    private val mExerciseCategoryLocalRepository: IExerciseCategoryLocalRepository,
    private val mExerciseCategoryRemoteRepository: IExerciseCategoryRemoteRepository
) : IExerciseCategoryRepository {

    override suspend fun getExerciseCategoryList(): List<ExerciseCategory>? {
        return mExerciseCategoryLocalRepository.getExerciseCategoryList()
    }

    /**
     * Whatever the remote source returns, whether the data model or a String-typed failure,
     * reaches the caller untouched.
     */
    override suspend fun getRemoteUserExerciseCategories(updatedAt: Long): BaseResult<ExerciseCategoryDataModel, String> {
        return mExerciseCategoryRemoteRepository.getRemoteUserExerciseCategories(updatedAt)
    }

    /**
     * The Unit? result of the local upsert is dropped, so the caller is not told when the write
     * fails.
     */
    override suspend fun syncExerciseCategoriesWithSyncData(list: List<ExerciseCategory>) {
        //update locally exercise categories if there is:
        mExerciseCategoryLocalRepository.upsertExerciseCategory(list)
    }
}

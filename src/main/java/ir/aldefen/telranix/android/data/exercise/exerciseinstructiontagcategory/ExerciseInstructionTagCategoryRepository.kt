/*
 * Splits tag category work between a remote source and a local store. The server call goes
 * straight to the remote repository, while reading all categories, finding one by type and saving
 * a list go to the local repository. No caching or merging happens here, so data fetched from the
 * server reaches the local store only if a caller passes it to the upsert method.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory

import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.IExerciseInstructionTagCategoryLocalRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.remote.IExerciseInstructionTagCategoryRemoteRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.IExerciseInstructionTagCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model.ExerciseInstructionTagCategory

class ExerciseInstructionTagCategoryRepository(
    private val mLocalRepository: IExerciseInstructionTagCategoryLocalRepository,
    private val mRemoteRepository: IExerciseInstructionTagCategoryRemoteRepository,
) : IExerciseInstructionTagCategoryRepository {

    override suspend fun getAllExerciseInstructionTagCategoriesFromServer() =
        mRemoteRepository.getAllExerciseInstructionTagCategories()

    override suspend fun getAllExerciseInstructionTagCategoryListFromLocal() =
        mLocalRepository.getAllExerciseInstructionTagCategoryList()

    override suspend fun getExerciseInstructionTagCategoryByType(type: String) =
        mLocalRepository.getExerciseInstructionTagCategoryByType(type)

    /**
     * With the local repository shown, this clears the stored categories before inserting the list
     * rather than merging them.
     */
    override suspend fun upsertExerciseInstructionTagCategories(list: List<ExerciseInstructionTagCategory>) =
        mLocalRepository.upsertExerciseInstructionTagCategories(list)
}

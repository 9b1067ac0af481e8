/*
 * Routes exercise instruction category requests between two sources: server fetches go to the
 * remote repository, while lookups by id and the category-with-instructions relation are read from
 * local storage. Sync writes a list into local storage through an upsert. Nothing here fills local
 * storage from the server on its own, so local reads return only what was earlier stored.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory

import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.IExerciseInstructionCategoryLocalRepository
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.remote.IExerciseInstructionCategoryRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.IExerciseInstructionCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel

/**
 * Concrete repository for exercise instruction categories.
 *
 * @property [mRemoteRepository] Fetches exercise instruction categories from the server.
 *
 * @property [mLocalRepository] Reads and stores exercise instruction categories locally.
 */
class ExerciseInstructionCategoryRepository(
    private val mLocalRepository: IExerciseInstructionCategoryLocalRepository,
    private val mRemoteRepository: IExerciseInstructionCategoryRemoteRepository
) : IExerciseInstructionCategoryRepository {
    /**
     * Returns the remote BaseResult unchanged and stores nothing; to make the categories visible
     * to the local reads, pass the list to syncExerciseInstructionCategories.
     */
    override suspend fun getAllExerciseInstructionCategoriesFromServer(): BaseResult<List<ExerciseInstructionCategory>?, String> = mRemoteRepository.getAllExerciseInstructionCategories()

    /**
     * Reads only the local store; the server is never queried for an id missing there.
     */
    override suspend fun getExerciseInstructionCategoryById(
        categoryId: String
    ): ExerciseInstructionCategory? = mLocalRepository.getExerciseInstructionCategoryById(categoryId)

    /**
     * Also local-only: returns the local repository's categories paired with their instructions.
     */
    override suspend fun getExerciseInstructionCategoryWithInstructions(): List<ExerciseInstructionCategoryRelationModel>? = mLocalRepository.getExerciseInstructionCategoryWithInstructions()

    override suspend fun syncExerciseInstructionCategories(list: List<ExerciseInstructionCategory>): Unit? {
        // The nullable Unit from the local upsert is passed back as is.
        return mLocalRepository.upsertExerciseInstructionCategories(list)
    }
}

/*
 * Wraps the category DAO in suspend calls that run on the given dispatcher, which is IO by
 * default. It converts Room entities to domain models and back through
 * ExerciseInstructionCategoryLocalMapper. Every method catches any Exception, prints its stack
 * trace and returns null, so callers must treat a null result as failure.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local

import android.util.Log
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.model.ExerciseInstructionCategoryLocalMapper
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExerciseInstructionCategoryLocalRepository(
    private val exerciseInstructionCategoryDao: ExerciseInstructionCategoryDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IExerciseInstructionCategoryLocalRepository {

    override suspend fun getExerciseInstructionCategoryById(categoryId: String) =
        withContext(dispatcher) {
            try {
                val exerciseInstructionCategory = exerciseInstructionCategoryDao.getExerciseInstructionCategoryById(categoryId)
                // A missing row also yields null here, so the caller cannot tell "no such id"
                // apart from a failed query.
                exerciseInstructionCategory?.let {
                    ExerciseInstructionCategoryLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                // logging
                Log.i("WORKOUT", "fetching exercise instruction category by id failed")
                null
            }
        }

    override suspend fun getExerciseInstructionCategoryWithInstructions() =
        withContext(dispatcher) {
            try {
                // Each relation becomes a domain pair of a category and its instructions. An empty
                // table gives an empty list rather than null, so null from this method only means
                // the read or the mapping threw.
                val list = exerciseInstructionCategoryDao.getExerciseInstructionCategoryWithInstructions()
                    .map {
                        ExerciseInstructionCategoryLocalMapper.mapToDomain(it)
                    }
                list
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }

    override suspend fun upsertExerciseInstructionCategories(
        categories: List<ExerciseInstructionCategory>
    ) = withContext(dispatcher) {
        try {
            val list = categories.map { ExerciseInstructionCategoryLocalMapper.mapFromDomain(it) }
                .toMutableList()
            // The upsert is a full replace: every stored category is deleted before the new list
            // is inserted. Categories absent from the argument disappear, and an empty argument
            // leaves the table empty.
            exerciseInstructionCategoryDao.deleteAll()
            exerciseInstructionCategoryDao.insert(list)
            // Unit marks success, and the catch branch yields null, which together form the Unit?
            // result the interface declares.
            Unit
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            // logging
            Log.i("WORKOUT", "failed to update or insert exercise instruction categories")
            null
        }
    }
}

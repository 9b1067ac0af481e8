/*
 * Reads and writes tags in the Room database, switching every call to the given dispatcher (IO by
 * default) so DAO work leaves the caller's thread. Each method converts between entities and
 * domain objects with ExerciseInstructionTagLocalMapper. Each one also catches any exception, logs
 * it under the EXERCISE INS TAG label and does not rethrow it.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local

import ir.aldefen.telranix.android.data.advice.local.ExceptionLogger
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.model.ExerciseInstructionTagLocalMapper
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExerciseInstructionTagLocalRepository(
    private val exerciseInstructionTagDao: ExerciseInstructionTagDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IExerciseInstructionTagLocalRepository {

    override suspend fun getAllExerciseInstructionTagList(): List<ExerciseInstructionTag>? =
        withContext(dispatcher) {
            try {
                exerciseInstructionTagDao.getAllExerciseInstructionTagList()?.map {
                    ExerciseInstructionTagLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                // A failure returns null, so callers can tell a failed read from an empty table,
                // which gives an empty list.
                ExceptionLogger.logError(e, "EXERCISE INS TAG", "getAllExerciseInstructionTagList failed")
                null
            }
        }

    override suspend fun getExerciseInstructionTagListByTagCategoryId(id: String): List<ExerciseInstructionTag>? =
        withContext(dispatcher) {
            try {
                exerciseInstructionTagDao.getExerciseInstructionTagListByTagCategoryId(
                    id
                )?.map {
                    ExerciseInstructionTagLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                // Same rule as the full read: null means the query threw, and an empty list means
                // no tag has this category.
                ExceptionLogger.logError(e, "EXERCISE INS TAG", "getExerciseInstructionTagListByTagCategoryId failed")
                null
            }
        }

    /**
     * Errors are swallowed after logging, so this returns normally whether or not the write
     * succeeded.
     */
    override suspend fun upsertExerciseInstructionTags(list: List<ExerciseInstructionTag>) {
        withContext(dispatcher) {
            try {
                // Mapping runs before the delete, so a mapping error leaves the stored tags
                // untouched.
                val entities = list.map { ExerciseInstructionTagLocalMapper.mapFromDomain(it) }.toMutableList()
                exerciseInstructionTagDao.apply {
                    // Clearing first makes the table hold exactly the given list: tags missing
                    // from it are dropped, and an empty list leaves the table empty.
                    deleteAll()
                    insert(entities)
                }
                Unit
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "EXERCISE INS TAG", "upsertExerciseInstructionTags failed")
                null
            }
        }
    }
}

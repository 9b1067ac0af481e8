/*
 * Runs the instruction DAO calls on a background dispatcher and turns their failures into a
 * printed stack trace instead of a thrown exception. Each method switches to the dispatcher with
 * withContext, maps domain objects to entities or back through the local mapper, and wraps the DAO
 * call in try/catch. On failure the catch block yields null, so readers return null and writers
 * simply finish; callers never see the exception.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local

import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO because the DAO methods are plain blocking functions,
 * not suspend ones; another dispatcher can be injected.
 */
class ExerciseInstructionLocalRepository(
    private val exerciseInstructionDao: ExerciseInstructionDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IExerciseInstructionLocalRepository {

    // Replaces all stored instructions with the given list
    override suspend fun upsertExerciseInstructions(instructions: List<ExerciseInstruction>): Unit =
        withContext(dispatcher) {
            try {
                // Mapping runs before deleteAll, so an exception thrown while mapping leaves the
                // old rows untouched.
                val entities = instructions
                    .map { ExerciseInstructionLocalMapper.mapFromDomain(it) }
                    .toMutableList()
                exerciseInstructionDao.deleteAll()
                exerciseInstructionDao.insert(entities)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }

    override suspend fun setExerciseInstructionsLevel(tagId: String, level: String) =
        withContext(dispatcher) {
            // The try expression's type is the DAO's Unit widened by the catch's null, so this
            // returns Unit? and a null result means the update failed.
            try {
                exerciseInstructionDao.setExerciseInstructionsLevel(tagId, level)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }

    override suspend fun setExerciseInstructionsDuration(id: String, duration: Long) =
        withContext(dispatcher) {
            try {
                exerciseInstructionDao.setExerciseInstructionsDuration(id, duration)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }

    override suspend fun setExerciseInstructionBookmarked(exerciseInstructionIdList: List<String>) =
        withContext(dispatcher) {
            try {
                exerciseInstructionDao.setExerciseInstructionsBookmarked(exerciseInstructionIdList)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }

    override suspend fun updateExerciseInstruction(exerciseInstruction: ExerciseInstruction) =
        withContext(dispatcher) {
            try {
                exerciseInstructionDao.update(
                    ExerciseInstructionLocalMapper.mapFromDomain(
                        exerciseInstruction
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }

    override suspend fun getExerciseInstructionListByIds(ids: List<String>): List<ExerciseInstruction>? =
        withContext(dispatcher) {
            try {
                // The DAO result is nullable and ?. passes a null straight through, so a null from
                // the DAO and a caught exception both reach the caller as null.
                exerciseInstructionDao.getExerciseInstructionListByIds(ids)?.map {
                    ExerciseInstructionLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }

    override suspend fun getBookmarkedExerciseInstructions(): List<ExerciseInstruction>? =
        withContext(dispatcher) {
            try {
                // This DAO query returns a non-null list, so here null only comes from the catch
                // block, and having no bookmarks gives an empty list.
                exerciseInstructionDao.getBookmarkedExerciseInstructions().map {
                    ExerciseInstructionLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }
        }
}

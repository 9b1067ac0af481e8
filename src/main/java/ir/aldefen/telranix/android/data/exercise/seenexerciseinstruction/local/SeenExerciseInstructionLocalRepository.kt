/*
 * Reads and writes seen-instruction records through the DAO, switching to the injected dispatcher
 * (IO by default) and converting between entity and domain model with the mapper. Failures are
 * logged under the SEEN_EXE_INSTRUCT tag and are not rethrown. A failed read returns null, and a
 * failed write gives the caller no signal.
 */
package ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local

import ir.aldefen.telranix.android.data.advice.local.ExceptionLogger
import ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.model.SeenExerciseInstructionLocalMapper
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.model.SeenExerciseInstructionModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeenExerciseInstructionLocalRepository(
    private val seenExerciseInstructionDao: SeenExerciseInstructionDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ISeenExerciseInstructionLocalRepository {
    override suspend fun getSeenExerciseInstructionList(): List<SeenExerciseInstructionModel>? {
        return withContext(dispatcher) {
            try {
                seenExerciseInstructionDao.getSeenExerciseInstructionList()?.map {
                    SeenExerciseInstructionLocalMapper.toDomain(
                        it
                    )
                }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "SEEN_EXE_INSTRUCT", "get seen exercise instruction list failed")
                null
            }
        }
    }

    override suspend fun upsertSeenExerciseInstruction(model: SeenExerciseInstructionModel) {
        withContext(dispatcher) {
            try {
                // The mapper stamps updatedAt with the current time, so each write records when it
                // happened.
                seenExerciseInstructionDao.insert(SeenExerciseInstructionLocalMapper.fromDomain(model))
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "SEEN_EXE_INSTRUCT", "create seen exercise instruction failed")
            }
        }
    }
}

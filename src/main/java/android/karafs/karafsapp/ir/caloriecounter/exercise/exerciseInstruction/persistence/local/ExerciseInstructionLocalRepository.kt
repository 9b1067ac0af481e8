/*
 * Wraps the Room DAO so callers work only with domain models, mapping each entity through
 * ExerciseInstructionLocalMapper. The read methods never throw: they report the mapped result
 * through the listener's onSuccess or an exception's message through onError. Writes take no
 * listener and let exceptions reach the caller. Each DAO call runs on the calling thread.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

class ExerciseInstructionLocalRepository(private val exerciseInstructionDao: ExerciseInstructionDao) :
    IExerciseInstructionLocalRepository {
    /**
     * onSuccess is called inside the try block, so an exception thrown by the listener's own
     * onSuccess is also caught and reported through onError.
     */
    override fun getAllExerciseInstructionList(listener: RequestListener<List<ExerciseInstruction>>) {
        try {
            listener.onSuccess(exerciseInstructionDao.getAllExerciseInstructionList().map {
                ExerciseInstructionLocalMapper.mapToDomain(it)
            })
        } catch (e: Exception) {
            // The exception's message can be null, so onError may receive null.
            listener.onError(e.message)
        }
    }

    /**
     * Every item is mapped before the single DAO call, so the whole list is written in one upsert.
     */
    override fun upsertExerciseInstructions(instructions: List<ExerciseInstruction>) {
        try {
            exerciseInstructionDao.upsertExerciseInstructions(instructions.map {
                ExerciseInstructionLocalMapper.mapFromDomain(it)
            })
        } catch (e: Exception) {
            // Failures are passed on to the caller
            throw e
        }
    }

    /**
     * Reports through onError, not by throwing, when the DAO lookup or the mapping fails.
     */
    override fun getExerciseInstructionsById(
        requestListener: RequestListener<ExerciseInstruction>,
        id: String
    ) {
        try {
            requestListener.onSuccess(
                ExerciseInstructionLocalMapper.mapToDomain(exerciseInstructionDao.getExerciseInstructionsById(id))
            )
        } catch (e: Exception) {
            requestListener.onError(e.message)
        }
    }

    override fun getExerciseInstructionsByQuery(
        requestListener: RequestListener<List<ExerciseInstruction>>,
        query: String
    ) {
        try {
            // The query text goes straight into the DAO's LIKE pattern; no match gives onSuccess
            // with an empty list.
            requestListener.onSuccess(exerciseInstructionDao.getExerciseInstructionsByQuery(query).map {
                ExerciseInstructionLocalMapper.mapToDomain(it)
            })
        } catch (e: Exception) {
            requestListener.onError(e.message)
        }
    }
}

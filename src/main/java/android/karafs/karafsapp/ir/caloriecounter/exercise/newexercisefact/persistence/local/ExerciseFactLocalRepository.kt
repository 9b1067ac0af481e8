/*
 * Runs ExerciseFactDao queries and turns their rows into domain ExerciseFact objects through
 * ExerciseFactLocalMapper. Each read reports one outcome on its listener: onSuccess with the
 * mapped data, or onError with a fixed message when any exception is thrown. The upsert reports
 * nothing to its caller and only logs a failure. The DAO work happens on whatever thread calls
 * these methods, so callers choose the threading.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.util.Log

class ExerciseFactLocalRepository(private val exerciseFactDao: ExerciseFactDao) :
    IExerciseFactLocalRepository {

    /**
     * Loads the entire table. An empty table gives onSuccess with an empty list.
     */
    override fun getExerciseFact(listener: RequestListener<List<ExerciseFact>>) {
        try {
            val exerciseFact = exerciseFactDao.getExerciseFact()
            listener.onSuccess(exerciseFact.map {
                ExerciseFactLocalMapper.mapToDomain(it)
            })
        } catch (ex: Exception) {
            ex.message
            // The message is the same whatever the cause, so the original exception details do not
            // reach the listener.
            listener.onError("result getExerciseFact is null")
        }
    }

    override fun getExerciseFactByExerciseIdUnitId(
        listener: RequestListener<ExerciseFact>,
        exerciseId: String,
        unitId: String
    ) {
        try {
            // When no row matches, the DAO yields null. mapToDomain then throws on its non-null
            // parameter, and the catch turns that into onError.
            listener.onSuccess(ExerciseFactLocalMapper.mapToDomain(exerciseFactDao.getExerciseFactByExerciseIdUnitId(exerciseId, unitId)))
        } catch (ex: Exception) {
            ex.message
            listener.onError("result getExerciseFactByExerciseIdUnitId is null")
        }
    }

    override fun getExerciseFactsByExerciseFactIds(
        listener: RequestListener<List<ExerciseFact>>,
        exerciseFactIds: List<String>
    ) {
        try {
            listener.onSuccess(
                exerciseFactIds.map {
                    ExerciseFactLocalMapper.mapToDomain(
                        exerciseFactDao.getExerciseFactByExerciseFactId(it)
                    )
                }
            )
        } catch (ex: Exception) {
            ex.message
            listener.onError("result getExerciseFactByExerciseFactId is null")
        }
    }

    override fun getExerciseFactsByExerciseId(
        listener: RequestListener<List<ExerciseFact>>,
        query: String?
    ) {
        // A null query invokes neither onSuccess nor onError, so the caller receives no callback.
        if (query != null) {
            try {
                val exerciseFacts = exerciseFactDao.getExerciseFactsByExerciseId(query)
                listener.onSuccess(exerciseFacts.map {
                    ExerciseFactLocalMapper.mapToDomain(it)
                })
            } catch (ex: Exception) {
                ex.message
                listener.onError("result getExerciseFactsByExerciseId is null")
            }
        }
    }

    override fun getExerciseFactsByExerciseIds(
        listener: RequestListener<List<ExerciseFact>>,
        exerciseIds: List<String>
    ) {
        try {
            // An empty exerciseIds list produces an empty IN clause, which matches no rows and so
            // gives onSuccess with an empty list.
            val exerciseFacts = exerciseFactDao.getExerciseFactsByExerciseIds(exerciseIds)
            listener.onSuccess(exerciseFacts.map {
                ExerciseFactLocalMapper.mapToDomain(it)
            })
        } catch (ex: Exception) {
            ex.message
            listener.onError("result getExerciseFactsByExerciseIds is null")
        }
    }

    override fun getExerciseFactsByFactIds(
        listener: RequestListener<List<ExerciseFact>>,
        factIds: List<String>
    ) {
        try {
            // Uses a single IN query, unlike getExerciseFactsByExerciseFactIds. Ids with no row
            // are simply left out, and the order comes from the database.
            val exerciseFacts = exerciseFactDao.getExerciseFactsByFactIds(factIds)
            listener.onSuccess(exerciseFacts.map {
                ExerciseFactLocalMapper.mapToDomain(it)
            })
        } catch (ex: Exception) {
            ex.message
            listener.onError("result getExerciseFactsByFactIds is null")
        }
    }

    override fun upsertExerciseFact(exerciseFacts: List<ExerciseFact>) {
        try {
            // The whole list goes to the DAO in one call, so rows with conflicting keys are
            // replaced.
            exerciseFactDao.createOrUpdate(exerciseFacts.map {
                ExerciseFactLocalMapper.mapFroDomain(it)
            })
        } catch (ex: Exception) {
            // Failures are only logged, and the caller cannot tell whether the write succeeded.
            Log.e("EXERCISE FACT", ex.message?:"no related message")
        }
    }
}

/*
 * Serves exercise reads and writes from ExerciseDao and maps entities to domain models with
 * ExerciseLocalMapper. Each read runs its DAO call synchronously and reports through the listener:
 * onSuccess with the mapped result, or onError with a fixed message if anything throws. Writes map
 * in the other direction and take no listener, so a failed write is only logged.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local.model.ExerciseEntity
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.util.Log

class ExerciseLocalRepository(private val exerciseDao: ExerciseDao) : IExerciseLocalRepository {

    override fun getAllExercise(listener: RequestListener<List<Exercise>>) {
        try {
            val result: MutableList<Exercise> = mutableListOf()

            for (exercise in exerciseDao.getAllExercise()) {
                result.add(ExerciseLocalMapper.mapToDomain(exercise))
            }

            // An empty table gives onSuccess with an empty list, not onError. Because onSuccess is
            // called inside the try, an exception thrown by the listener itself also leads to
            // onError.
            listener.onSuccess(result)
        } catch (e: Exception) {
            // The exception is discarded, and only a fixed message reaches the listener.
            listener.onError("result getAllExercise failed")
        }
    }

    override fun getExerciseById(listener: RequestListener<Exercise>, id: String) {
        try {
            listener.onSuccess(
                ExerciseLocalMapper.mapToDomain(
                    exerciseDao.getExerciseById(id)
                )
            )
        } catch (e: Exception) {
            listener.onError("result getExerciseById failed")
        }
    }

    override fun getExerciseListByExerciseIds(listener: RequestListener<List<Exercise>>, ids: List<String>) {
        try {
            val exerciseList: MutableList<Exercise> = mutableListOf()

            // Ids are looked up one at a time, in order, so the result keeps the caller's order
            // and any duplicates. For example, ids [a, b, a] give three exercises. If one lookup
            // throws, the whole request fails and no partial list is delivered.
            ids.forEach {
                exerciseList.add(
                    ExerciseLocalMapper.mapToDomain(
                        exerciseDao.getExerciseById(it)
                    )
                )
            }

            listener.onSuccess(exerciseList)
        } catch (e: Exception) {
            listener.onError("result getExerciseById failed")
        }
    }

    override fun getExerciseListByQuery(listener: RequestListener<List<Exercise>>, query: String) {
        try {
            val exerciseList = exerciseDao.getExerciseListByQuery(query)

            val result: MutableList<Exercise> = mutableListOf()

            for (exercise in exerciseList) {
                result.add(ExerciseLocalMapper.mapToDomain(exercise))
            }

            listener.onSuccess(result)
        } catch (e: Exception) {
            listener.onError("result getExerciseListByQuery failed")
        }
    }

    override fun upsertExercise(exercise: List<Exercise>) {
        try {
            val exerciseEntityList: MutableList<ExerciseEntity> = mutableListOf()

            exercise.forEach {
                exerciseEntityList.add(ExerciseLocalMapper.mapFromDomain(it))
            }

            // All entities are written in one DAO call, but only after every exercise has been
            // mapped.
            exerciseDao.upsertExercise(exerciseEntityList)
        } catch (e: Exception) {
            // The error is logged and swallowed, so callers of upsertExercise cannot tell that the
            // write failed.
            Log.e("EXERCISE LOG", e.message ?: "no related message")
        }
    }
}

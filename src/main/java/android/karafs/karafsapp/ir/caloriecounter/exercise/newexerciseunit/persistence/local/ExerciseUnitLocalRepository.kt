/*
 * Local store behind the exercise unit repository. Each read calls the Room DAO, maps the entities
 * to domain objects and reports through the listener, turning any exception into a fixed error
 * message. Writes map in the other direction, and their failures are only logged.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model.ExerciseUnit
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.util.Log

class ExerciseUnitLocalRepository(private val exerciseUnitDao: ExerciseUnitDao): IExerciseUnitLocalRepository {
    override fun getAllExerciseUnits(listener: RequestListener<List<ExerciseUnit>>) {
        try {
            listener.onSuccess(exerciseUnitDao.getAllExerciseUnits().map {
                ExerciseUnitLocalMapper.mapToDomain(it)
            })
        } catch (e: Exception) {
            e.message
            listener.onError("result getAllExerciseUnits is null")
        }
    }

    override fun getExerciseUnitByID(listener: RequestListener<List<ExerciseUnit>>, exerciseUnitId: List<String>) {
        try {
            // The !! makes a null DAO result throw, so the catch reports it through the listener
            // as an error instead of crashing.
            listener.onSuccess(exerciseUnitDao.getExerciseUnitByID(exerciseUnitId)!!.map {
                ExerciseUnitLocalMapper.mapToDomain(it)
            })
        } catch (e: Exception) {
            e.message
            listener.onError("result getExerciseUnitByID is null")
        }
    }

    override fun getExerciseUnitObjectByID(listener: RequestListener<ExerciseUnit>, exerciseUnitId: String?) {
        // A null id never reaches the DAO; the caller gets the same error text as for a missing
        // row.
        if (exerciseUnitId != null) {
            try {
                listener.onSuccess(
                    ExerciseUnitLocalMapper.mapToDomain(exerciseUnitDao.getExerciseUnitObjectByID(exerciseUnitId)!!))
            } catch (e: Exception) {
                e.message
                listener.onError("result getExerciseUnitObjectByID is null")
            }
        } else {
            listener.onError("result getExerciseUnitObjectByID is null")
        }
    }

    override fun upsertExerciseUnits(exerciseUnits: List<ExerciseUnit>) {
        exerciseUnitDao.let {
            try{
                it.createOrUpdateExerciseUnit(exerciseUnits.map {
                    ExerciseUnitLocalMapper.mapFromDomain(it)
                })
            } catch (e: Exception) {
                // The exception goes no further than this info-level log, because the method has
                // no listener to report to.
                Log.i("EXERCISE UNIT", e.message ?: "no related message")
            }
        }
    }
}

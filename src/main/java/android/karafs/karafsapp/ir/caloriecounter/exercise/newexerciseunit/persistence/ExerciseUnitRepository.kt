/*
 * Sends every read and write for exercise units straight to a local store, so callers depend only
 * on IExerciseUnitRepository. Reads reply through the caller's listener, while the sync method
 * writes and gives no reply.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model.ExerciseUnit
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local.IExerciseUnitLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

class ExerciseUnitRepository(private val mExerciseLocalRepository : IExerciseUnitLocalRepository ) : IExerciseUnitRepository{
    override fun getAllExerciseUnits(listener: RequestListener<List<ExerciseUnit>>) {
        mExerciseLocalRepository.getAllExerciseUnits(listener)
    }

    override fun getExerciseUnitByID(listener: RequestListener<List<ExerciseUnit>>, exerciseUnitId: List<String>) {
        mExerciseLocalRepository.getExerciseUnitByID(listener,exerciseUnitId)
    }

    override fun getExerciseUnitObjectByID(listener: RequestListener<ExerciseUnit>, exerciseUnitId: String?) {
        mExerciseLocalRepository.getExerciseUnitObjectByID(listener,exerciseUnitId)
    }

    /**
     * A null list from sync data is skipped entirely; a non-null list, even an empty one, goes to
     * upsertExerciseUnits.
     */
    override fun syncExerciseUnitWithSyncData(list: List<ExerciseUnit>?) {
        list?.let {
            mExerciseLocalRepository.upsertExerciseUnits(it)
        }
    }
}

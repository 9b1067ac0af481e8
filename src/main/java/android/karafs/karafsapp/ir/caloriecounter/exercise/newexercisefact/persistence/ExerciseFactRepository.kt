/*
 * Passes every exercise-fact lookup and the sync write straight through to the injected
 * IExerciseFactLocalRepository. Results are not returned; they reach the caller through the
 * RequestListener, which the local layer calls with onSuccess or onError.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.local.IExerciseFactLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

class ExerciseFactRepository(private val mExerciseFactLocalRepository: IExerciseFactLocalRepository) : IExerciseFactRepository {
    override fun getExerciseFactByExerciseIdUnitId(
        listener: RequestListener<ExerciseFact>,
        exerciseId: String,
        unitId: String
    ) {
        mExerciseFactLocalRepository.getExerciseFactByExerciseIdUnitId(listener, exerciseId, unitId)
    }

    override fun getExerciseFactsByExerciseFactIds(
        listener: RequestListener<List<ExerciseFact>>,
        exerciseFactIds: List<String>
    ) {
        mExerciseFactLocalRepository.getExerciseFactsByExerciseFactIds(listener, exerciseFactIds)
    }

    override fun getExerciseFactsByExerciseId(
        listener: RequestListener<List<ExerciseFact>>,
        query: String?
    ) {
        mExerciseFactLocalRepository.getExerciseFactsByExerciseId(listener, query)
    }

    override fun getExerciseFactsByExerciseIds(listener: RequestListener<List<ExerciseFact>>, exerciseIds: List<String>) {
        mExerciseFactLocalRepository.getExerciseFactsByExerciseIds(listener, exerciseIds)
    }

    override fun getExerciseFactsByFactIds(listener: RequestListener<List<ExerciseFact>>, factIds: List<String>) {
        // Delegates to the local per-id lookup, not the local getExerciseFactsByFactIds. So
        // results follow the order of factIds, and one missing id sends the whole call to onError.
        mExerciseFactLocalRepository.getExerciseFactsByExerciseFactIds(listener, factIds)
    }

    override fun syncExerciseFactWithSyncData(list: List<ExerciseFact>?) {
        // A null list is ignored: nothing is written and nothing is reported.
        list?.let { mExerciseFactLocalRepository.upsertExerciseFact(it) }
    }

}

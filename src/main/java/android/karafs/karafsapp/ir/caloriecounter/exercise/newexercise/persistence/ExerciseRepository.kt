/*
 * Implements IExerciseRepository by forwarding each call to an IExerciseLocalRepository, so all
 * reads and writes go to local storage. Read methods pass the caller's RequestListener straight
 * through, so the local layer reports success or error. Only the sync path adds logic of its own.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local.IExerciseLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

class ExerciseRepository(private val mExerciseLocalRepository: IExerciseLocalRepository) : IExerciseRepository {

    override fun getAllExercise(listener: RequestListener<List<Exercise>>) {
        mExerciseLocalRepository.getAllExercise(listener)
    }

    override fun getExerciseById(listener: RequestListener<Exercise>, id: String) {
        mExerciseLocalRepository.getExerciseById(listener, id)
    }

    override fun getExerciseListByExerciseIds(listener: RequestListener<List<Exercise>>, ids: List<String>) {
        mExerciseLocalRepository.getExerciseListByExerciseIds(listener, ids)
    }

    override fun getExerciseListByQuery(listener: RequestListener<List<Exercise>>, query: String) {
        mExerciseLocalRepository.getExerciseListByQuery(listener, query)
    }

    override fun syncExerciseWithSyncData(list: List<Exercise>?) {
        // A null list means no sync data arrived, so nothing is written and stored exercises stay
        // as they are.
        list?.let {
            mExerciseLocalRepository.upsertExercise(it)
        }
    }
}

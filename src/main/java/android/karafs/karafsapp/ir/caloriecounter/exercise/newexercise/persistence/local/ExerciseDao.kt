/*
 * Declares synchronous access to stored exercise entities on top of GeneralDao.
 * ExerciseLocalRepository calls it inside try/catch blocks.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local.model.ExerciseEntity

interface ExerciseDao : GeneralDao {
    fun getAllExercise(): List<ExerciseEntity>

    /**
     * The return type is non-null, so callers catch any failure to find an id as an exception and
     * report it as onError.
     */
    fun getExerciseById(id: String): ExerciseEntity

    fun getExerciseListByQuery(query: String): List<ExerciseEntity>

    fun upsertExercise(list: List<ExerciseEntity>)
}

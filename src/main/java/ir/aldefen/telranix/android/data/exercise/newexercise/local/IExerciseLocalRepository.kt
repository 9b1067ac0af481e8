/*
 * Contract for the local exercise store: suspending reads whose nullable results let an
 * implementation report failure as null, plus a batch upsert of domain exercises.
 */
package ir.aldefen.telranix.android.data.exercise.newexercise.local

import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise

interface IExerciseLocalRepository {
    suspend fun getAllExercise(): List<Exercise>?
    suspend fun getExerciseListByQuery(query: String): List<Exercise>?
    suspend fun getExerciseById(id: String): Exercise?
    suspend fun getExerciseListByExerciseIds(ids: List<String>): List<Exercise>?
    suspend fun upsertExercise(exercise: List<Exercise>)

}

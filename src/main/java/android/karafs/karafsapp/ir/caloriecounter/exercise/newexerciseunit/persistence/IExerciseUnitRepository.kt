/*
 * Defines how exercise units are read and how synced ones are stored: reads send results or errors
 * through a RequestListener instead of returning them, and sync accepts a nullable list.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model.ExerciseUnit
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseUnitRepository {
    fun getAllExerciseUnits(listener: RequestListener<List<ExerciseUnit>>)
    fun syncExerciseUnitWithSyncData(list: List<ExerciseUnit>?)
    fun getExerciseUnitByID(listener: RequestListener<List<ExerciseUnit>>, exerciseUnitId: List<String>)
    fun getExerciseUnitObjectByID(listener: RequestListener<ExerciseUnit>, exerciseUnitId: String?)

}

/*
 * Defines the on-device exercise unit store: reads answer through a RequestListener, and
 * upsertExerciseUnits takes domain units to write and returns nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model.ExerciseUnit
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IExerciseUnitLocalRepository{
        fun getAllExerciseUnits(listener: RequestListener<List<ExerciseUnit>>)
        fun upsertExerciseUnits(exerciseUnits: List<ExerciseUnit>)
        fun getExerciseUnitByID(listener: RequestListener<List<ExerciseUnit>>, exerciseUnitId: List<String>)
        fun getExerciseUnitObjectByID(listener: RequestListener<ExerciseUnit>, exerciseUnitId: String?)
}

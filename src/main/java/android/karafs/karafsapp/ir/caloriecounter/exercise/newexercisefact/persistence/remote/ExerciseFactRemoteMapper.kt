/*
 * Converts remote exercise fact items into domain ExerciseFact objects through companion
 * functions, so no instance is needed; callers use mapToDomainList, which runs the private
 * per-item mapper on each element.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.remote.model.ExerciseFactDetailResponseModel

class ExerciseFactRemoteMapper {
    companion object {
        /**
         * Copies all five fields by name, with no conversion or checks.
         */
        private fun mapToDomain(dataModel: ExerciseFactDetailResponseModel): ExerciseFact {
            return ExerciseFact(
                objectId = dataModel.objectId,
                isDeleted = dataModel.isDeleted,
                exerciseId = dataModel.exerciseId,
                exerciseUnitId = dataModel.exerciseUnitId,
                met = dataModel.met
            )
        }

        /**
         * Returns a new mutable list in input order; an empty input gives an empty list.
         */
        fun mapToDomainList(dataModelList: List<ExerciseFactDetailResponseModel>): MutableList<ExerciseFact> {
            val list = mutableListOf<ExerciseFact>()
            dataModelList.forEach { model ->
                list.add(mapToDomain(model))
            }
            return list
        }
    }
}

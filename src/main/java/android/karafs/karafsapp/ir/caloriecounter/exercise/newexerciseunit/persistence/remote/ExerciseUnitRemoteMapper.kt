/*
 * Converts a list of remote exercise unit response items into domain ExerciseUnit objects. Each
 * item is passed through a private per-item mapper, and the results keep the input order.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model.ExerciseUnit
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.remote.model.ExerciseUnitDetailResponseDataModel

class ExerciseUnitRemoteMapper {
    companion object {
        /**
         * Copies only the id, name and deletion flag; the item's updateAt value is dropped.
         */
        private fun mapToDomain(dataModel: ExerciseUnitDetailResponseDataModel): ExerciseUnit =
            ExerciseUnit(
                dataModel.objectId,
                dataModel.name,
                dataModel.isDeleted
            )

        fun mapToDomainList(dataModelList: List<ExerciseUnitDetailResponseDataModel>): List<ExerciseUnit> =
            mutableListOf<ExerciseUnit>().apply {
                // An empty input list yields an empty result list.
                dataModelList.forEach(fun(exerciseUnitDataModel: ExerciseUnitDetailResponseDataModel) {
                    this.add(mapToDomain(exerciseUnitDataModel))
                })
            }
    }
}

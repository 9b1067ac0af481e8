/*
 * Turns remote exercise fact details into domain ExerciseFact objects through companion functions,
 * so no mapper instance is needed.
 */
package ir.aldefen.telranix.android.data.exercise.newexercisefact.remote.model

import ir.aldefen.telranix.android.domain.exercise.newexercisefact.model.ExerciseFact

class ExerciseFactRemoteMapper {

    companion object {
        /**
         * Copies every field unchanged except objectId, which becomes id.
         */
        private fun mapToDomain(model: ExerciseFactDetailResponseModel): ExerciseFact =
            ExerciseFact(
                id = model.objectId,
                isDeleted = model.isDeleted,
                exerciseId = model.exerciseId,
                exerciseUnitId = model.exerciseUnitId,
                met = model.met,
            )

        /**
         * The result matches input order and length; empty input gives an empty list.
         */
        fun mapToDomainList(dataModelList: List<ExerciseFactDetailResponseModel>): List<ExerciseFact> {
            val dataList = mutableListOf<ExerciseFact>()
            dataModelList.forEach { model ->
                dataList.add(mapToDomain(model))
            }
            return dataList
        }
    }

}

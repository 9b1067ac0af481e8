/*
 * Converts server exercise-unit models into domain ExerciseUnit objects; the list form maps each
 * element through mapToDomain and keeps the input order.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciseunit.remote.model

import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit

class ExerciseUnitRemoteMapper {
    companion object {
        fun mapToDomain(model: ExerciseUnitDetailResponseModel): ExerciseUnit {
            return ExerciseUnit(model._id, model.title)
        }

        fun mapToDomainList(modelList: List<ExerciseUnitDetailResponseModel>): List<ExerciseUnit> {
            // Sized to the input, so an empty input gives an empty list.
            val domainList: MutableList<ExerciseUnit> = ArrayList(modelList.size)
            for (model in modelList) {
                domainList.add(mapToDomain(model))
            }
            return domainList
        }
    }
}

/*
 * Turns remote exercise ratio responses into domain ratios. Each item goes through a private
 * converter, which callers can reach only through the list method.
 */
package ir.aldefen.telranix.android.data.exercise.exersiseratio.remote.model

import ir.aldefen.telranix.android.data.exercise.newexerciseunit.remote.model.ExerciseUnitRemoteMapper
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio

class ExerciseRatioRemoteMapper {

    companion object {
        /**
         * No exerciseId is passed here, so ratios built from remote data carry the domain
         * constructor's default for that field.
         */
        private fun mapToDomain(model: ExerciseRatioDetailResponseModel): ExerciseRatio {
            return ExerciseRatio(
                _id = model._id,
                met = model.met,
                unit = ExerciseUnitRemoteMapper.mapToDomain(model.unit)
            )
        }

        fun mapToDomainList(modelList: List<ExerciseRatioDetailResponseModel>): List<ExerciseRatio> {
            // The list is sized to the input and keeps its order, so an empty input gives an empty
            // list.
            val result = ArrayList<ExerciseRatio>(modelList.size)
            for (i in modelList) {
                result.add(mapToDomain(i))
            }
            return result
        }
    }
}

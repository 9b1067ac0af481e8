/*
 * Converts remote exercise records into domain models: either full Exercise objects, whose ratios
 * go through the ratio mapper, or minimal id-and-title models. Only the two list functions are
 * public. Each walks its input in order and hands every element to a private single-item
 * converter.
 */
package ir.aldefen.telranix.android.data.exercise.newexercise.remote.model

import ir.aldefen.telranix.android.data.exercise.exersiseratio.remote.model.ExerciseRatioRemoteMapper
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.MinimalExerciseModel

class ExerciseRemoteMapper {
    companion object {

        private fun mapToDomain(
            model: ExerciseDetailResponseModel
        ): Exercise {
            // Ratios are converted by the ratio mapper's list function. Every other field is
            // copied unchanged, with _id becoming id.
            return Exercise(
                id = model._id,
                title = model.title,
                order = model.order,
                version = model.version,
                ratios = ExerciseRatioRemoteMapper.mapToDomainList(model.ratios),
                category = model.category,
                deleted = model.deleted,
                createdAt = model.createdAt,
                updatedAt = model.updatedAt
            )
        }
        private fun mapToDomainMinimal(
            model: MinimalExerciseResponseModel
        ): MinimalExerciseModel {
            return MinimalExerciseModel(
                _id = model._id,
                title = model.title
            )
        }
        fun mapToDomainList(modelList: List<ExerciseDetailResponseModel>?): List<Exercise> {
            val domainBoardList = mutableListOf<Exercise>()
            // A null input list yields an empty list rather than an error. The output keeps input
            // order, one element per input.
            modelList?.let {
                for (model in it) {
                    domainBoardList.add(mapToDomain(model))
                }
            }
            return domainBoardList

        }
        fun mapToDomainListMinimal(modelList: List<MinimalExerciseResponseModel>?): List<MinimalExerciseModel> {
            val domainBoardList = mutableListOf<MinimalExerciseModel>()
            modelList?.let {
                for (model in it) {
                    domainBoardList.add(mapToDomainMinimal(model))
                }
            }
            return domainBoardList

        }
    }
}

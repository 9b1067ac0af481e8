/*
 * Converts response DTOs into ExerciseCategory domain objects field by field. mapToDomainList is
 * the public entry point and calls the private mapToDomain for each item.
 */
package ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote.model

import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategory

/**
 * Maps Exercise Category Data Transfer Objects (DTOs) to Domain Models.
 */
class ExerciseCategoryRemoteMapper {

    companion object {

        private fun mapToDomain(
            dataModel: ExerciseCategoryDetailResponseModel?
        ): ExerciseCategory? {
            return dataModel?.let {
                ExerciseCategory(
                    _id = it._id,
                    title = it.title,
                    deleted = it.deleted,
                    version = it.version,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt
                )
            }
        }

        fun mapToDomainList(
            dataModelList: List<ExerciseCategoryDetailResponseModel>?
        ): List<ExerciseCategory> {
            val mutableList = mutableListOf<ExerciseCategory>()
            // A null input list yields an empty list. A null element is skipped because
            // return@forEach moves on to the next item, so [a, null, b] gives two categories.
            dataModelList?.forEach {
                mutableList.add(mapToDomain(it) ?: return@forEach)
            }
            return mutableList
        }
    }
}

/*
 * Turns domain ExerciseCategory values into ExerciseCategoryModel view objects. The public list
 * mapper walks the input and sends each element through the private single mapper, which copies
 * _id, title and deleted across unchanged.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model

import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategory

abstract class ExerciseCategoryViewMapper {
    companion object {

        private fun mapFromDomain(domainModel: ExerciseCategory?): ExerciseCategoryModel? =
            domainModel?.let {
                ExerciseCategoryModel(
                    it._id,
                    it.title,
                    it.deleted
                )
            }

        /**
         * A null input list yields an empty list, not null, so callers never need a null check on
         * the result.
         */
        fun mapFromDomainList(domainModelList: List<ExerciseCategory>?): List<ExerciseCategoryModel> {
            return mutableListOf<ExerciseCategoryModel>().apply {
                domainModelList?.forEach {
                    mapFromDomain(it)?.let { result ->
                        add(result)
                    }
                }
            }
        }
    }
}

/*
 * Turns server category response items into domain categories. Only mapToDomainList can be called
 * from outside, and it wraps the private per-item mapper.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.domain.model.ExerciseCategory
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.remote.model.ExerciseCategoryDetailResponseModel

class ExerciseCategoryRemoteMapper {

    companion object {
        private fun mapToDomain(dataModel: ExerciseCategoryDetailResponseModel?): ExerciseCategory? {
            return dataModel?.let { remote ->
                ExerciseCategory(remote.objectId, remote.name, remote.isDeleted)
            }
        }

        fun mapToDomainList(dataModelList: List<ExerciseCategoryDetailResponseModel>?): List<ExerciseCategory> {
            val items = ArrayList<ExerciseCategory>()
            // A null input list gives an empty result, and any item that the per-item mapper
            // returns null for is left out.
            dataModelList?.forEach { dataModel ->
                mapToDomain(dataModel)?.let { items.add(it) }
            }
            return items
        }
    }


}

/*
 * Converts exercise entries parsed from the remote response into domain Exercise objects. Each
 * field (objectId, name, exerciseCategories, isDeleted) is copied across one to one. Outside
 * callers use only the list method, which runs the private single-item mapper on each entry.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.remote.model.ExerciseDetailResponseDataModel

class ExerciseRemoteMapper {
    companion object {
        private fun mapToDomain(dataModel: ExerciseDetailResponseDataModel): Exercise {
            return Exercise(
                    objectId = dataModel.objectId,
                    name = dataModel.name,
                    exerciseCategories = dataModel.exerciseCategories,
                    isDeleted = dataModel.isDeleted
            )
        }

        /**
         * Builds a new list with one Exercise per input entry, in input order; an empty input
         * gives an empty list.
         */
        fun mapToDomainList(dataModelList: List<ExerciseDetailResponseDataModel>): List<Exercise> {
            val list = mutableListOf<Exercise>()

            for (model in dataModelList) {
                list += mapToDomain(model)
            }

            return list
        }
    }
}

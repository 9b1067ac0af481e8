/*
 * Converts server favorite entries into domain FavoriteExercise objects and turns the Long addDate
 * into a java.util.Date. Only the list method is public, and it calls the private single-item
 * mapper once for each entry.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.model

import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise
import java.util.Date

class FavoriteExerciseRemoteMapper {
    companion object {
        private fun mapToDomain(dataModel: FavoriteExerciseDetailResponseModel?): FavoriteExercise? {
            dataModel?.let {
                return FavoriteExercise(
                    exerciseId = dataModel.exerciseId,
                    isDeleted = dataModel.isDeleted,
                    addDate = Date(dataModel.addDate)
                )
            } ?: kotlin.run {
                return null
            }
        }


        /**
         * A null input gives an empty mutable list rather than null; for example, two entries give
         * two FavoriteExercise items in the same order.
         */
        fun mapToDomainList(dataModelList: List<FavoriteExerciseDetailResponseModel>?): List<FavoriteExercise> {
            val oldList: ArrayList<FavoriteExercise> = ArrayList()
            dataModelList?.let {
                for (dataModel in dataModelList) {
                    mapToDomain(dataModel)?.let {
                        oldList.add(it)
                    }
                }
            }
            return oldList
        }
    }
}

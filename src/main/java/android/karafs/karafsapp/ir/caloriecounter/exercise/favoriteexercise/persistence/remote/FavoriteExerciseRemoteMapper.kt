/*
 * Converts favorite-exercise responses from the server into domain FavoriteExercise objects, one
 * at a time or as a list. The list method passes each item through the single-item method and
 * keeps only non-null results.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.model.FavoriteExercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.model.FavoriteExerciseDetailResponseModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

class FavoriteExerciseRemoteMapper {
    companion object{
        /**
         * A null response returns null. Otherwise the id and deletion flag are copied, and the
         * millisecond addDate is turned into a java.util.Date.
         */
        fun mapToDomain(dataModel: FavoriteExerciseDetailResponseModel?, status: ObjectStatus) : FavoriteExercise? {
            dataModel?.let {
                return FavoriteExercise(
                    exerciseId = it.exerciseId,
                    isDeleted = it.isDeleted,
                    addDate = Date(it.addDate)
                )
            }
            return null
        }

        /**
         * A null list returns an empty list, never null, so callers can loop over the result
         * without checking it first.
         */
        fun mapToDomainList(dataModelList: List<FavoriteExerciseDetailResponseModel>?, status: ObjectStatus) : List<FavoriteExercise>{
            val list = mutableListOf<FavoriteExercise>()
            dataModelList?.let {
                for (item in it){
                    val mappedItem = mapToDomain(item, status)
                    mappedItem?.let {
                        list.add(it)
                    }
                }
            }

            return list
        }
    }
}

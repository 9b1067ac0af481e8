/*
 * Converts favorite exercises between the domain model and the Room entity. The Date becomes epoch
 * milliseconds and back, so a Date one second after the epoch is stored as 1000 and returns as the
 * same instant. Only exerciseId, isDeleted and addDate are copied. The entity's status keeps
 * whatever value the entity starts with, so callers that need a status set it after mapping.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.model.FavoriteExercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local.model.FavoriteExerciseEntity
import java.util.Date

class FavoriteExerciseLocalMapper {
    companion object {
        fun mapFromDomain(domainModel : FavoriteExercise) : FavoriteExerciseEntity {
            return domainModel.run {
                FavoriteExerciseEntity(
                    exerciseId = exerciseId,
                    isDeleted = isDeleted,
                    addDate = addDate.time
                )
            }
        }
        fun mapToDomain(entityModel : FavoriteExerciseEntity): FavoriteExercise {
            return entityModel.run {
                FavoriteExercise(
                    exerciseId = exerciseId,
                    isDeleted = isDeleted,
                    addDate = Date(addDate)
                )
            }
        }
    }
}

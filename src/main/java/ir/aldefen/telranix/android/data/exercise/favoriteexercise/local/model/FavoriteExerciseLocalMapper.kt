/*
 * Converts favourite exercises between the domain model and the local entity. The Date becomes its
 * millisecond value on the way in and is rebuilt from it on the way out.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.model

import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise

import java.util.Date

abstract class FavoriteExerciseLocalMapper {
    companion object {
        /**
         * Status is not passed, so every entity built here gets the default NEW status.
         */
        fun mapFromDomain(domainModel: FavoriteExercise): FavoriteExerciseEntity {
            return FavoriteExerciseEntity(
                exerciseId = domainModel.exerciseId,
                isDeleted = domainModel.isDeleted,
                addDate = domainModel.addDate.time
            )
        }

        /**
         * The entity's status is not carried into the domain model.
         */
        fun mapToDomain(entityModel: FavoriteExerciseEntity): FavoriteExercise {
            return FavoriteExercise(
                exerciseId = entityModel.exerciseId,
                isDeleted = entityModel.isDeleted,
                addDate = Date(entityModel.addDate)
            )
        }
    }
}

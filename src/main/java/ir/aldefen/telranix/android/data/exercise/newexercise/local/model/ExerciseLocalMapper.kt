/*
 * Converts between Room exercise rows and the domain Exercise through companion functions, so
 * callers never create the abstract class. There are two read paths. A joined row brings its
 * ratios, each converted by the ratio mapper. A bare row gets an empty ratio list. Writing
 * produces only a bare row, so any ratios on the domain model are dropped here and must be stored
 * through their own path.
 */
package ir.aldefen.telranix.android.data.exercise.newexercise.local.model

import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.model.ExerciseRatioLocalMapper
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise

abstract class ExerciseLocalMapper {
    companion object {
        /**
         * Copies each field of the embedded exercise and converts each ratio into a mutable list,
         * keeping the order Room returned. An exercise with no ratio rows gets an empty list.
         */
        fun mapToDomainWithRatios(entityModel: ExerciseWithRatios): Exercise {
            return Exercise(
                id = entityModel.exercise.id,
                title = entityModel.exercise.title,
                order = entityModel.exercise.order,
                version = entityModel.exercise.version,
                ratios = entityModel.ratios.map { ExerciseRatioLocalMapper.mapToDomain(it) }
                    .toMutableList(),
                category = entityModel.exercise.category,
                deleted = entityModel.exercise.deleted,
                createdAt = entityModel.exercise.createdAt,
                updatedAt = entityModel.exercise.updatedAt
            )
        }
        /**
         * Used when ratios were not loaded. A fresh ArrayList leaves the domain model with an
         * empty list that can still be added to.
         */
        fun mapToDomainWithoutRatio(entityModel: ExerciseEntity): Exercise {
            return Exercise(
                id = entityModel.id,
                title = entityModel.title,
                order = entityModel.order,
                version = entityModel.version,
                ratios = ArrayList(),
                category = entityModel.category,
                deleted = entityModel.deleted,
                createdAt = entityModel.createdAt,
                updatedAt = entityModel.updatedAt
            )
        }
        /**
         * Every scalar field is copied both ways, so mapFromDomain(mapToDomainWithoutRatio(e))
         * equals e under data class equality.
         */
        fun mapFromDomain(domainModel: Exercise): ExerciseEntity {
            return ExerciseEntity(
                id = domainModel.id,
                title = domainModel.title,
                order = domainModel.order,
                version = domainModel.version,
                category = domainModel.category,
                deleted = domainModel.deleted,
                createdAt = domainModel.createdAt,
                updatedAt = domainModel.updatedAt
            )
        }
    }
}

/*
 * Converts domain exercises into ExerciseModel view objects, from either full Exercise records or
 * MinimalExerciseModel records. Each list mapper sends its elements through the matching single
 * mapper and returns a new list, which is empty when the input list is null. No mapper here sets
 * isStar, so it stays at its default of false.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model

import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.MinimalExerciseModel

abstract class ExerciseViewMapper {
    companion object {
        fun mapFromDomain(domainModel: Exercise?): ExerciseModel? =
            domainModel?.let {
                // The one category is wrapped in a one-element list, so a null category still
                // gives a list of size one holding null.
                ExerciseModel(
                    it.id,
                    it.title,
                    mutableListOf(it.category),
                    it.deleted
                )
            }

        fun mapFromDomainList(domainModelList: List<Exercise>?): List<ExerciseModel> {
            return mutableListOf<ExerciseModel>().apply {
                domainModelList?.forEach {
                    mapFromDomain(it)?.let { result ->
                        add(result)
                    }
                }
            }
        }

        /**
         * Minimal records carry only an id and a title, so categories start empty and deleted is
         * fixed to false.
         */
        fun mapFromDomainMinimal(domainModel: MinimalExerciseModel?): ExerciseModel? =
            domainModel?.let {
                ExerciseModel(
                    it._id,
                    it.title,
                    mutableListOf(),
                    false
                )
            }

        fun mapFromDomainListMinimal(domainModelList: List<MinimalExerciseModel>?): List<ExerciseModel> {
            return mutableListOf<ExerciseModel>().apply {
                domainModelList?.forEach {
                    mapFromDomainMinimal(it)?.let { result ->
                        add(result)
                    }
                }
            }
        }
    }
}

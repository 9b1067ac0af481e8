/*
 * Finds the exercises logged most often in a date range by chaining three asynchronous repository
 * lookups: the exercise logs, then the exercise facts for the logged fact ids, then the exercises
 * those facts point to. Each lookup starts only inside the previous one's success callback, so
 * they run strictly in order. The first null response or error ends the chain with one onError
 * call. Only the last step reports onSuccess.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.IExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.IExerciseFactRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.IExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

import java.util.Date

class GetFrequentExercise(private val mExerciseLogRepository: IExerciseLogRepository,
                          private val exerciseFactRepository: IExerciseFactRepository,
                          private val exerciseRepository: IExerciseRepository) :
        UseCase<GetFrequentExercise.RequestValues, GetFrequentExercise.ResponseValues>() {

    /**
     * Returns nothing directly; every outcome is delivered through useCaseCallback.
     */
    override fun executeUseCase(requestValues: RequestValues) {
        // The end date is passed before the start date, the same order RequestValues declares them
        // in.
        mExerciseLogRepository.getFrequentExerciseList(object : RequestListener<List<ExerciseLog>> {
            override fun onSuccess(response: List<ExerciseLog>?) {
                if (response != null) {
                    // fact ids ordered by how often they were logged, most frequent first
                    val exerciseFactIds = response.map { it.exerciseFactId }
                            .groupingBy { it }.eachCount().entries.sortedByDescending { it.value }
                            .map { it.key }
                    // Worked example: logged fact ids [7, 3, 7] count to {7=2, 3=1} and become [7,
                    // 3]. Duplicates collapse to one id, and ties keep first-seen order because
                    // eachCount keeps encounter order and sortedByDescending is stable.
                    exerciseFactRepository.getExerciseFactsByExerciseFactIds(object : RequestListener<List<ExerciseFact>> {
                        override fun onSuccess(response: List<ExerciseFact>?) {
                            if (response != null) {
                                // Exercise ids are taken in whatever order the fact repository
                                // returned the facts; nothing here sorts them again by frequency.
                                exerciseRepository.getExerciseListByExerciseIds(object : RequestListener<List<Exercise>> {
                                    override fun onSuccess(response: List<Exercise>?) {
                                        if (response != null) {
                                            useCaseCallback.onSuccess(ResponseValues(response))
                                        } else
                                            useCaseCallback.onError("no result")
                                    }

                                    override fun onError(message: String?) {
                                        // A null message turns into the text "null", because
                                        // Kotlin's plus on a nullable String accepts null.
                                        useCaseCallback.onError(message+"")
                                    }

                                }, response.map { it.exerciseId })
                            } else
                                useCaseCallback.onError("no result")
                        }

                        override fun onError(message: String?) {
                            useCaseCallback.onError(message+"")
                        }

                    }, exerciseFactIds)
                } else
                    useCaseCallback.onError("no result")
            }

            override fun onError(message: String?) {
                useCaseCallback.onError(message+"")
            }
        },requestValues.endDate,requestValues.startDate)

    }


    /**
     * Bounds of the period whose logs are counted.
     */
    data class RequestValues(val endDate: Date, val startDate: Date) : UseCase.RequestValue

    /**
     * Nullable in its type, but this use case only builds it from a non-null list.
     */
    data class ResponseValues(val exerciseList: List<Exercise>?) : UseCase.ResponseValue

}

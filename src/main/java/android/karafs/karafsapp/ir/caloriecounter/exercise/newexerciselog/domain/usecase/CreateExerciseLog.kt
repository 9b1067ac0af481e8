/*
 * Wraps a single repository insert as a use case: executeUseCase passes the request's log to the
 * repository, then reports success with an empty response.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.IExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateExerciseLog(private val mExerciseLogRepository: IExerciseLogRepository): UseCase<CreateExerciseLog.RequestValues,CreateExerciseLog.ResponseValues>(){
    override fun executeUseCase(requestValues: RequestValues) {
        mExerciseLogRepository.createExerciseLog(requestValues.exerciseLog)
        // Any return value of the repository call is ignored, so success is signalled whenever
        // that call returns without throwing.
        useCaseCallback.onSuccess(ResponseValues())
    }
    data class RequestValues(val exerciseLog: ExerciseLog) : RequestValue
    class ResponseValues() : ResponseValue{
    }
}

/*
 * Updates an existing exercise log: the request names it by id and supplies a new date, quantity
 * and exercise fact, which executeUseCase forwards to the repository before signalling success.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.IExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class EditExerciseLog(private val mExerciseLogRepository: IExerciseLogRepository):
        UseCase<EditExerciseLog.RequestValues,EditExerciseLog.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mExerciseLogRepository.editExerciseLog(requestValues.exerciseLogId,requestValues.relatedDate,
                requestValues.exerciseUnitSize,requestValues.exerciseFactId)
        useCaseCallback.onSuccess(ResponseValues())    }

    /**
     * relatedDate is a Long, not the Date held in ExerciseLog, so callers must convert before
     * building a request.
     */
    data class RequestValues (val exerciseLogId: String, val relatedDate:Long,
                              val exerciseUnitSize:Float,val exerciseFactId:String) : RequestValue
    class ResponseValues() : ResponseValue {
    }
}

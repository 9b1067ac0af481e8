/*
 * Contract for uploading one step log, with the outcome delivered later through the listener
 * instead of returned.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog

interface IStepLogRemoteRepository {
    fun putStepLog(listener: RequestListener<StepLog>, stepLog: StepLog)
}

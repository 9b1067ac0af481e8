/*
 * Contract for sending a step log remotely, giving Unit on success or an error with a String
 * message.
 */
package ir.aldefen.telranix.android.data.step.steplog.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog

interface IStepLogRemoteRepository {

    suspend fun putStepLog(stepLog: StepLog): BaseResult<Unit, String>

}

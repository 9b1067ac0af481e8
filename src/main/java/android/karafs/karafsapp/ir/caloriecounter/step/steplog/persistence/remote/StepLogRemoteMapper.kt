/*
 * Converts step-log entries received from the server into domain StepLog objects, through a
 * companion so no instance is needed.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.remote.model.StepLogDetailResponseModel
import java.util.Date

class StepLogRemoteMapper {
    companion object {
        fun mapToDomainList(dataModelList: List<StepLogDetailResponseModel>?): List<StepLog> {
            // A null list yields an empty list, so callers never handle null.
            return dataModelList?.map { mapToDomain(it) } ?: emptyList()
        }

        private fun mapToDomain(dataModel: StepLogDetailResponseModel): StepLog {
            // Date(String) throws IllegalArgumentException for unparseable text; the second
            // argument is always false here.
            return StepLog(
                Date(dataModel.date),
                false,
                dataModel.amount
            )
        }
    }
}

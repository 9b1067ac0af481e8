/*
 * Converts server step log entries into domain StepLog objects, parsing each date string through
 * DateConvertHelper. Only the list entry point is public, and it hands each element to the private
 * single-item mapper.
 */
package ir.aldefen.telranix.android.data.step.steplog.remote.model

import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog

class StepLogRemoteMapper {

    companion object {
        /**
         * Every log from the server is mapped with isDeleted set to false.
         */
        private fun mapToDomain(dataModel: StepLogDetailResponseModel): StepLog = StepLog(
            relatedDate = DateConvertHelper.convertDateTimeStringToDate(date = dataModel.date),
            isDeleted = false,
            stepAmount = dataModel.amount
        )

        /**
         * A null list gives an empty list rather than null, so callers need no null check, and
         * entries keep their server order.
         */
        fun mapToDomainList(dataModelList: List<StepLogDetailResponseModel>?): List<StepLog> {
            return dataModelList?.map { mapToDomain(it) } ?: emptyList()
        }
    }

}

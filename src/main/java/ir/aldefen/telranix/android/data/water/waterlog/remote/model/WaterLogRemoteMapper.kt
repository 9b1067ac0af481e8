/*
 * Converts water log entries between the domain WaterLog and the remote
 * WaterLogDetailResponseModel, turning dates into strings and back through DateConvertHelper.
 */
package ir.aldefen.telranix.android.data.water.waterlog.remote.model

import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog

class WaterLogRemoteMapper {
    companion object {
        fun mapFromDomain(dataModel: WaterLog): WaterLogDetailResponseModel{
            return WaterLogDetailResponseModel(
                    date = DateConvertHelper.convertDateToString(dataModel.relatedDate),
                    amount = dataModel.waterAmount
            )
        }

        /**
         * Every mapped entry gets isDeleted false because the remote model has no such field, so a
         * deleted flag set on a domain log is lost after mapFromDomain and then mapToDomain.
         */
        fun mapToDomain(dataModel: WaterLogDetailResponseModel): WaterLog {
            return WaterLog(
                    relatedDate = DateConvertHelper.convertDateTimeStringToDate(dataModel.date),
                    isDeleted = false,
                    waterAmount = dataModel.amount
            )
        }

        /**
         * A null list yields an empty list rather than null, so callers need no null check; two
         * response entries give two WaterLogs in the same order.
         */
        fun mapToDomainList(dataModelList: List<WaterLogDetailResponseModel>?): List<WaterLog>{
            if(dataModelList != null) {
                return dataModelList.map { mapToDomain(it) }
            }
            return listOf()
        }
    }
}

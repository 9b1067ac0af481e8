/*
 * Converts water logs between the domain WaterLog and the server's detail model. The date becomes
 * a string on the way out and is parsed back on the way in.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.remote.model.WaterLogDetailResponseModel
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util.DateConvertHelper

import java.util.Date

class WaterLogRemoteMapper {
    companion object {
        fun mapFromDomain(dataModel: WaterLog): WaterLogDetailResponseModel {
            return WaterLogDetailResponseModel(DateConvertHelper.convertDateToString(dataModel.relatedDate),
                    dataModel.waterAmount)
        }

        fun mapToDomain(dataModel: WaterLogDetailResponseModel): WaterLog {
            // java.util.Date(String) parses through Date.parse and throws IllegalArgumentException
            // on text it cannot read. Each mapped entry is marked not deleted.
            return WaterLog(Date(dataModel.date),
                    false,
                    dataModel.amount
            )

        }

        /**
         * A null list maps to an empty list, so callers never receive null.
         */
        fun mapToDomainList(dataModelList: List<WaterLogDetailResponseModel>?): List<WaterLog> {
            return dataModelList
                    ?.map { mapToDomain(it) }
                    ?: listOf()
        }
    }
}

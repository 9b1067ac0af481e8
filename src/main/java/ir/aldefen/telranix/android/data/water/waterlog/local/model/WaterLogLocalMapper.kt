/*
 * Converts water logs between the domain model and the local entity, turning the domain date into
 * an Int through DateConvertHelper and back again. The status field is not copied in either
 * direction, so each entity built here starts as ObjectStatus.NEW.
 */
package ir.aldefen.telranix.android.data.water.waterlog.local.model

import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog

abstract class WaterLogLocalMapper {
    companion object {
        fun mapFromDomain(domainModel: WaterLog): WaterLogEntity {
            return WaterLogEntity(
                relatedDate = DateConvertHelper.convertDateToInt(domainModel.relatedDate),
                isDeleted = domainModel.isDeleted,
                waterAmount = domainModel.waterAmount
            )
        }

        fun mapToDomain(localData: WaterLogEntity): WaterLog {
            return WaterLog(
                relatedDate = DateConvertHelper.convertIntToDate(localData.relatedDate),
                isDeleted = localData.isDeleted,
                waterAmount = localData.waterAmount
            )
        }
    }
}

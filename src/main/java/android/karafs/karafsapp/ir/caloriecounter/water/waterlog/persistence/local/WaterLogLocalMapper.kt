/*
 * Converts water logs between the domain form, which holds a Date, and the Room entity, which
 * stores that day as an integer from DateConvertHelper.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.local.model.WaterLogEntity
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util.DateConvertHelper

class WaterLogLocalMapper {

    companion object {
        fun mapFromDomain(domainModel: WaterLog): WaterLogEntity {
            return WaterLogEntity(DateConvertHelper.convertDateToInt(domainModel.relatedDate),
                    domainModel.isDeleted, domainModel.waterAmount)
        }

        /**
         * Only the date, isDeleted and waterAmount cross over, so an entity's sync status is never
         * carried into the domain model.
         */
        fun mapToDomain(localData: WaterLogEntity): WaterLog {
            return WaterLog(DateConvertHelper.convertIntToDate(localData.relatedDate),
                    localData.isDeleted, localData.waterAmount)

        }
    }
}

/*
 * Converts step logs between the domain StepLog and the local StepLogEntity, turning the date into
 * an Int on the way in and back into a date on the way out through DateConvertHelper.
 */
package ir.aldefen.telranix.android.data.step.steplog.local.model

import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog

abstract class StepLogLocalMapper {
    companion object{
        fun mapFromDomain(domainModel: StepLog): StepLogEntity = domainModel.run {
            // status is not passed, so every entity built here starts as ObjectStatus.NEW.
            StepLogEntity(
                relatedDate = DateConvertHelper.convertDateToInt(relatedDate),
                isDeleted = isDeleted,
                stepAmount = stepAmount,
            )
        }

        fun mapToDomain(localData: StepLogEntity): StepLog = localData.run {
            // The entity's status is not carried into the StepLog built here.
            StepLog(
                relatedDate = DateConvertHelper.convertIntToDate(relatedDate),
                isDeleted = isDeleted,
                stepAmount = stepAmount,
            )
        }
    }

}

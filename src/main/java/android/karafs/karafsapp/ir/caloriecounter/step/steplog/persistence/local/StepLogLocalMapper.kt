/*
 * Converts between the StepLog domain model and StepLogEntity. DateConvertHelper turns the domain
 * Date into the Int form the table stores, and back again.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local.model.StepLogEntity
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util.DateConvertHelper

class StepLogLocalMapper {
    companion object {
        fun mapFromDomain(domainModel: StepLog): StepLogEntity {
            // Only relatedDate, isDeleted and stepAmount are passed across, in that positional
            // order.
            return StepLogEntity(
                DateConvertHelper.convertDateToInt(domainModel.relatedDate),
                domainModel.isDeleted,
                domainModel.stepAmount
            )
        }

        fun mapToDomain(localData: StepLogEntity): StepLog {
            return StepLog(
                DateConvertHelper.convertIntToDate(localData.relatedDate),
                localData.isDeleted,
                localData.stepAmount
            )
        }
    }
}

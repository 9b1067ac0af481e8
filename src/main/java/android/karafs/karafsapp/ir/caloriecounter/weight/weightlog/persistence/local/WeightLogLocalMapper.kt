/*
 * Converts weight logs between the stored entity and the domain model. relatedDate is translated
 * between the Int kept in the database and a Date, and four other fields are copied unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.model.WeightLogEntity
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util.DateConvertHelper

class WeightLogLocalMapper {
    companion object {
        /**
         * Only these five fields cross in either direction. Any other entity field is not read
         * here and, when building an entity, takes its constructor default.
         */
        fun mapToDomain(entityModel: WeightLogEntity) = WeightLog(
            relatedDate = DateConvertHelper.convertIntToDate(entityModel.relatedDate),
            isDeleted = entityModel.isDeleted,
            weightAmount = entityModel.weightAmount,
            weightNote = entityModel.weightNote,
            imageId = entityModel.imageId
        )

        fun mapFromDomain(domainModel: WeightLog) = WeightLogEntity(
            relatedDate = DateConvertHelper.convertDateToInt(domainModel.relatedDate),
            isDeleted = domainModel.isDeleted,
            weightAmount = domainModel.weightAmount,
            weightNote = domainModel.weightNote,
            imageId = domainModel.imageId
        )
    }
}

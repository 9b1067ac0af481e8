/*
 * Converts between the domain WeightLog and the Room row, turning the Date into the integer key
 * through DateConvertHelper and back again.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.local.model

import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

abstract class WeightLogLocalMapper {

    companion object {
        /**
         * status is not passed, so each entity built here starts as NEW, whatever the domain
         * object held.
         */
        fun mapFromDomain(domainModel: WeightLog) = WeightLogEntity(
            relatedDate = DateConvertHelper.convertDateToInt(domainModel.relatedDate),
            isDeleted = domainModel.isDeleted,
            weightAmount = domainModel.weightAmount,
            weightNote = domainModel.weightNote,
            imageId = domainModel.imageId
        )

        /**
         * The entity's status field is not read when the domain object is built.
         */
        fun mapToDomain(entityModel: WeightLogEntity) = WeightLog(
            relatedDate = DateConvertHelper.convertIntToDate(entityModel.relatedDate),
            isDeleted = entityModel.isDeleted,
            weightAmount = entityModel.weightAmount,
            weightNote = entityModel.weightNote,
            imageId = entityModel.imageId
        )
    }
}

/*
 * Converts weight logs between the domain WeightLog and the remote models: mapFromDomain builds
 * WeightLogParamsModel with the date turned into a string, while mapToDomain and mapToDomainList
 * rebuild WeightLog from WeightLogDetailResponseModel by parsing date-time strings.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.remote.model

import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLogParamsModel

class WeightLogRemoteMapper {

    companion object {
        fun mapFromDomain(dataModel: WeightLog): WeightLogParamsModel =
            WeightLogParamsModel(
                DateConvertHelper.convertDateToString(dataModel.relatedDate),
                dataModel.weightAmount,
                dataModel.weightNote,
                dataModel.isDeleted,
                dataModel.imageId
            )

        fun mapToDomain(model: WeightLogDetailResponseModel): WeightLog = with(model) {
            // Every mapped entry gets the literal false as its second constructor argument,
            // whatever the response contained.
            WeightLog(
                DateConvertHelper.convertDateTimeStringToDate(relatedDate),
                false,
                weight,
                note,
                imageId
            )
        }

        /**
         * A null list returns null, not an empty list, and an empty list maps to an empty list.
         */
        fun mapToDomainList(modelList: List<WeightLogDetailResponseModel>?): List<WeightLog>? =
            modelList?.map { mapToDomain(it) }
    }
}

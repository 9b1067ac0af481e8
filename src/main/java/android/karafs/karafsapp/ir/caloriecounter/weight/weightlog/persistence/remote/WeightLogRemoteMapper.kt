/*
 * Converts weight log data between the server response model and the domain WeightLog, in both
 * directions. mapToDomainList feeds each element through mapToDomain and keeps only the non-null
 * results. mapFromDomain turns the domain Date back into a string through DateConvertHelper.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote.model.WeightLogDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util.DateConvertHelper
import java.util.Date

class WeightLogRemoteMapper {
    companion object {
        /**
         * Yields null when dataModel is null, so callers get a nullable WeightLog and must check
         * it.
         */
        fun mapToDomain(dataModel: WeightLogDetailResponseDataModel?, status: ObjectStatus) = dataModel?.let {
            WeightLog(
                    Date(dataModel.relatedDate),
                    false,
                    dataModel.weight,
                    dataModel.note,
                    dataModel.imageId)
        }

        /**
         * A null input list gives an empty list, never null; order is kept, so three input items
         * give three WeightLogs.
         */
        fun mapToDomainList(dataModelList: List<WeightLogDetailResponseDataModel>?, status: ObjectStatus): List<WeightLog> {
            val domainList: MutableList<WeightLog> = mutableListOf()
            dataModelList?.forEach {
                mapToDomain(it, status)?.let { weightLog -> domainList.add(weightLog) }
            }
            return domainList
        }

        /**
         * Field order here must match the constructor of WeightLogDetailResponseDataModel, since
         * the arguments are passed by position.
         */
        fun mapFromDomain(dataModel: WeightLog) = WeightLogDetailResponseDataModel(
                DateConvertHelper.convertDateToString(dataModel.relatedDate),
                dataModel.weightAmount,
                dataModel.weightNote,
                dataModel.isDeleted,
                dataModel.imageId)
    }
}

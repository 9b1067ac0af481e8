package ir.aldefen.telranix.android.data.goal.weightgoal.remote.model

import ir.aldefen.telranix.android.domain.goal.weightgoal.model.WeightGoalType

import java.util.Date

import pu.b_2

class WeightGoalRemoteMapper {
    companion object {
        /**
         * WeightGoalType.valueOf throws IllegalArgumentException unless type exactly matches a
         * constant name. Dates are read as epoch milliseconds, so 0 maps to the epoch itself.
         */
        fun mapToDomain(model: WeightGoalDetailResponseModel): b_2 {
            return b_2(
                model.objectId,
                model.isDeleted,
                WeightGoalType.valueOf(model.type),
                model.referenceId,
                model.startDate.let { startMillis -> Date(startMillis) },
                model.endDate?.let { endMillis -> Date(endMillis) },
                model.startWeight,
                model.parent,
            )
        }

        /**
         * A null list gives null rather than an empty list; one unknown type fails the whole list.
         */
        fun mapToDomainList(modelList: List<WeightGoalDetailResponseModel>?): List<b_2>? {
            return modelList?.map { mapToDomain(it) }
        }
    }
}

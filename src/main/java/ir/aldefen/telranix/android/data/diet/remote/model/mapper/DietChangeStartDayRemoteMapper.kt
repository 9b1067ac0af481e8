/*
 * Converts a remote start-day change response into its domain form by copying createdAt,
 * updatedAt, startDate and endDate by position, through a stateless companion function.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.mapper

import ir.aldefen.telranix.android.data.diet.remote.model.DietChangeStartDayResponse
import ir.aldefen.telranix.android.domain.diet.model.DietChangeStartDayResponseDomain

class DietChangeStartDayRemoteMapper {

    companion object {
        fun mapToDomain(dataModel: DietChangeStartDayResponse): DietChangeStartDayResponseDomain {
            return DietChangeStartDayResponseDomain(
                dataModel.createdAt,
                dataModel.updatedAt,
                dataModel.startDate,
                dataModel.endDate,
            )
        }
    }
}

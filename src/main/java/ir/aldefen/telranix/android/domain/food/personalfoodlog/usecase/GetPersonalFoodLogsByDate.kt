/*
 * Returns the personal food logs between two Dates by forwarding startDate and endDate, in that
 * order, to the repository. The nullable list it gives back is returned unchanged.
 */
package ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfoodlog.IPersonalFoodLogRepository
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import java.util.Date

/**
 * Use Case om persoonlijke voedsellogboeken op te halen voor een specifieke datumbereik.
 */
class GetPersonalFoodLogsByDate(private val iPersonalFoodLogRepository: IPersonalFoodLogRepository) :
    RegularUseCase<GetPersonalFoodLogsByDate.RequestValues, List<PersonalFoodLogModel>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        iPersonalFoodLogRepository.getPersonalFoodLogsByDate(requestValues.startDate, requestValues.endDate)

    /**
     * Neither date is checked here. Whether the bounds are inclusive, and what happens when
     * startDate falls after endDate, are both left to the repository.
     */
    data class RequestValues(val startDate: Date, val endDate: Date) : RequestValue
}

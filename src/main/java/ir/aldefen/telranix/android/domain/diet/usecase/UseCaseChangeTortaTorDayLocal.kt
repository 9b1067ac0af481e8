package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository

/**
 * Calls changeTortaTorDateLocal. Unlike the remote variant, which takes a day number, this stores
 * explicit start and end times plus the updated string.
 */
class UseCaseChangeTortaTorDayLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseChangeTortaTorDayLocal.RequestValues, Unit?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit? {
        return iDietRepository.changeTortaTorDateLocal(
            requestValues.dietId,
            requestValues.startTime,
            requestValues.endTime,
            requestValues.updated
        )
    }

    class RequestValues(
        val dietId: String,
        val startTime: Long,
        val endTime: Long,
        val updated: String
    ) : RequestValue
}

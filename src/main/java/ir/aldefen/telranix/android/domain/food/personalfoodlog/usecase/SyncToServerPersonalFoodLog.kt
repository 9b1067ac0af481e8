/*
 * Sends a caller-supplied list of personal food logs to the repository's
 * syncPersonalFoodLogsToServer and returns its BaseResult unchanged. The caller must therefore
 * check which side of that result, Unit or String?, was produced.
 */
package ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfoodlog.IPersonalFoodLogRepository
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel

/**
 * Use Case om persoonlijke voedsellogboeken naar de server te synchroniseren.
 */
class SyncToServerPersonalFoodLog(
    private val repository: IPersonalFoodLogRepository
) : RegularUseCase<SyncToServerPersonalFoodLog.RequestValues, BaseResult<Unit, String?>>() {

    /**
     * The list is passed on exactly as given, including when it is empty. Choosing which logs to
     * send is up to the caller.
     */
    data class RequestValues(val personalFoodList: List<PersonalFoodLogModel>) : RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String?> {
        return repository.syncPersonalFoodLogsToServer(requestValues.personalFoodList)
    }
}

/*
 * Records a personal food log by passing the model from RequestValues unchanged to the
 * repository's addPersonalFoodLog. No checks happen here, and the use case returns Unit.
 */
package ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfoodlog.IPersonalFoodLogRepository
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel

/**
 * Use Case om een persoonlijk voedsel te loggen.
 */
class AddPersonalFoodLog(private val iPersonalFoodLogRepository: IPersonalFoodLogRepository) :
    RegularUseCase<AddPersonalFoodLog.RequestValues, Unit>() {

    /**
     * The body is an expression, so the return type follows the suspend repository call, and the
     * caller waits until that call finishes.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        iPersonalFoodLogRepository.addPersonalFoodLog(requestValues.personalFoodLog)

    data class RequestValues(val personalFoodLog: PersonalFoodLogModel) : RequestValue
}

/*
 * Use case that forwards one WeightLog to the repository's update call and returns its nullable
 * Unit result as is, with no checks of its own.
 */
package ir.aldefen.telranix.android.domain.weight.weightlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

class UpdateWeightLog(
    private val mRepository: IWeightLogRepository
): RegularUseCase<UpdateWeightLog.RequestValues,Unit?>(){
    override suspend fun executeUseCase(
        requestValues: RequestValues
    ): Unit? {
        // A null from the repository reaches the caller unchanged as null.
        return mRepository.updateWeightLog(requestValues.weightLog)
    }
    data class RequestValues(
        val weightLog: WeightLog
    ): RequestValue
}

/*
 * Passes a local disease read straight to the repository and returns its nullable list unchanged,
 * adding no logic of its own.
 */
package ir.aldefen.telranix.android.domain.food.disease.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.disease.IDiseasesRepository
import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain

class UseCaseGetDiseaseLocal (private val iDiseasesRepository: IDiseasesRepository
) : RegularUseCase<UseCaseGetDiseaseLocal.RequestValues, List<DiseaseDomain>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<DiseaseDomain>? {
        return iDiseasesRepository.getDiseasesLocal()
    }

    /**
     * Carries no fields, since the local read takes no input.
     */
    class RequestValues : RequestValue
}

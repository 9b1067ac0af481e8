/*
 * Forwards a list of diseases to the repository for local insertion and returns the repository's
 * nullable list of Long values unchanged.
 */
package ir.aldefen.telranix.android.domain.food.disease.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.disease.IDiseasesRepository
import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain

class UseCaseSaveDiseaseLocal (private val iDiseasesRepository: IDiseasesRepository
) : RegularUseCase<UseCaseSaveDiseaseLocal.RequestValues, List<Long>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<Long>? {
        // requestValues must be non-null; null fails before the repository is reached.
        return iDiseasesRepository.insertDiseasesLocal(requestValues.diseases)
    }

    /**
     * Wraps the diseases to insert; the list is passed on as given, so an empty list reaches the
     * repository unchanged.
     */
    class RequestValues(val diseases: List<DiseaseDomain>) : RequestValue
}

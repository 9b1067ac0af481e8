/*
 * Returns the GLP-1 medication catalog from the catalog repository as a list, passing the result
 * through valueOrThrow; no filtering or sorting happens here.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1CatalogMedication
import ir.aldefen.telranix.android.domain.glp1.IGlp1CatalogRepository

/** Read the GLP-1 medication catalog. */
class GetGlp1Medications(
    auth: IAuthRepository,
    private val repository: IGlp1CatalogRepository,
) : BaseUseCase<GetGlp1Medications.RequestValue, List<Glp1CatalogMedication>>(auth) {

    override suspend fun executeUseCase(params: RequestValue): List<Glp1CatalogMedication> =
        valueOrThrow(repository.medications())

    /**
     * Carries no parameters, so every call requests the full catalog.
     */
    class RequestValue : BaseUseCase.RequestValue
}

/*
 * Fetches the chart series from the chart repository and returns it unwrapped, through a
 * BaseUseCase that needs no input.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1ChartSeries
import ir.aldefen.telranix.android.domain.glp1.IGlp1ChartRepository

/** Loads the chart series. */
class GetGlp1Chart(
    auth: IAuthRepository,
    private val repository: IGlp1ChartRepository
) : BaseUseCase<GetGlp1Chart.RequestValue, Glp1ChartSeries>(auth) {

    /**
     * Has no fields, since the fetch takes no arguments.
     */
    class RequestValue : BaseUseCase.RequestValue

    /**
     * An exception from valueOrThrow propagates out instead of a series being returned.
     */
    override suspend fun executeUseCase(params: RequestValue): Glp1ChartSeries =
        repository.chart().valueOrThrow()
}

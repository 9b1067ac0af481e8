/*
 * Deletes every locally stored diet and then every diet meal log, one after the other in the
 * calling coroutine.
 */
package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteAllDietMealLogsLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteAllDietsLocal
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class ClearUserPersonalDietAndLogHelper {

    /**
     * As a KoinComponent, the companion gets both use cases lazily from Koin on first use, so Koin
     * must be started before clearLog runs.
     */
    companion object : KoinComponent {

        private val useCaseDeleteAllDietsLocal: UseCaseDeleteAllDietsLocal by inject()
        private val useCaseDeleteAllDietMealLogsLocal: UseCaseDeleteAllDietMealLogsLocal by inject()

        suspend fun clearLog() {
            useCaseDeleteAllDietsLocal.executeUseCase(UseCaseDeleteAllDietsLocal.RequestValues())
            useCaseDeleteAllDietMealLogsLocal.executeUseCase(
                UseCaseDeleteAllDietMealLogsLocal.RequestValues()
            )
        }
    }
}

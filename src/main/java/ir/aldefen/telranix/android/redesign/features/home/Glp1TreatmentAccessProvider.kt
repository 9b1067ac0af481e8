/*
 * Resolves GetGlp1TreatmentAccess from the Koin container reached through the held
 * ComponentCallbacks, forwarding the optional qualifier and parameters. Each invoke repeats the
 * lookup, so the Koin definition decides whether one shared instance or a new one is returned.
 */
package ir.aldefen.telranix.android.redesign.features.home

import android.content.ComponentCallbacks
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1TreatmentAccess
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class Glp1TreatmentAccessProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> GetGlp1TreatmentAccess {
    override fun invoke(): GetGlp1TreatmentAccess =
        callbacks.getKoin().get(
            clazz = GetGlp1TreatmentAccess::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}

/*
 * Resolves MainActionViewModel via Koin's getViewModel on the held activity, forwarding the
 * qualifier, owner factory and parameters untouched. Callers receive a plain ViewModel and must
 * cast it.
 */
package ir.aldefen.telranix.android.redesign.features.home

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainActionViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    /**
     * Whether this yields a new or an existing instance is decided by the ViewModelStore from the
     * owner factory.
     */
    override fun invoke(): ViewModel =
        activity.getViewModel(
            qualifier = qualifier,
            owner = owner,
            clazz = MainActionViewModel::class,
            parameters = parameters,
        )
}

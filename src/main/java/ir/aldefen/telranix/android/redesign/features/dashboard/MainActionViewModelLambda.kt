/*
 * Resolves MainActionViewModel through Koin's getViewModel on each invocation with the stored
 * qualifier and parameters; with MainActionOwnerLambda as the owner function, the view model
 * belongs to the hosting activity, so every fragment of that activity using it shares one
 * instance.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainActionViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> MainActionViewModel {

    override fun invoke(): MainActionViewModel {
        return fragment.getViewModel(qualifier, owner = owner, clazz = MainActionViewModel::class, parameters = parameters)
    }
}

/*
 * Resolves the AuthViewModel through Koin's getViewModel each time it is invoked, using the stored
 * qualifier and parameters and the store owner from the owner function, such as the activity
 * supplied by AuthOwnerLambda, so fragments sharing that owner get one instance.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AuthViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> AuthViewModel {

    override fun invoke(): AuthViewModel {
        return fragment.getViewModel(qualifier, owner = owner, clazz = AuthViewModel::class, parameters = parameters)
    }
}

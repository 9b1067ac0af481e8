/*
 * Resolves a ProfileViewModel through Koin in the store that the owner lambda returns, so
 * fragments sharing that store share the instance.
 */
package ir.aldefen.telranix.android.redesign.features.food

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel

class SettingsFactory(private val fragment: Fragment, qualifier: Qualifier?, private val owner: () -> ViewModelOwner, parameters: ParametersDefinition?) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel {
        // Constructor qualifier and parameters are ignored here; Koin receives null for both and
        // selects by class and store.
        return fragment.getViewModel(null, owner, ProfileViewModel::class, null)
    }
}

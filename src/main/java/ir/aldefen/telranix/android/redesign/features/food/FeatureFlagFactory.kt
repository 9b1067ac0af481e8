/*
 * Supplies a FeatureFlagViewModel to a lazy delegate by asking Koin for it in the ViewModelStore
 * that the owner lambda wraps, creating it there only if absent.
 */
package ir.aldefen.telranix.android.redesign.features.food

import androidx.fragment.app.Fragment

import feature.FeatureFlagViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FeatureFlagFactory(private val fragment: Fragment, qualifier: Qualifier?, private val owner: () -> ViewModelOwner, parameters: ParametersDefinition?) : () -> FeatureFlagViewModel {
    override fun invoke(): FeatureFlagViewModel {
        // Qualifier and parameters are passed as null, so the instance is chosen by class and
        // store alone.
        return fragment.getViewModel(null, owner, FeatureFlagViewModel::class, null)

    }
}

/*
 * Looks up AiTextFoodSearchViewModel through Koin for the fragment each time it is invoked,
 * passing along the stored qualifier, owner supplier and optional parameters.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.redesign.features.food.ai.text.AiTextFoodSearchViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

private class AiTextFoodSearchViewModelProvider(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val owner: () -> ViewModelOwner,
	private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
	/**
	 * The owner and parameters functions are only called from inside this lookup, so building the
	 * provider before the fragment attaches is fine.
	 */
	override fun invoke() = fragment.getViewModel<AiTextFoodSearchViewModel>(qualifier, owner = owner, parameters = parameters)
}

/*
 * Resolves FoodLogViewModel from Koin for the given fragment whenever invoked, forwarding the
 * stored qualifier, owner supplier and optional definition parameters.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

private class FoodLogViewModelProvider(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val owner: () -> ViewModelOwner,
	private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
	/**
	 * A null qualifier selects the unnamed definition; which store holds the instance depends
	 * entirely on the ViewModelOwner the owner function returns.
	 */
	override fun invoke() = fragment.getViewModel<FoodLogViewModel>(qualifier, owner = owner, parameters = parameters)
}

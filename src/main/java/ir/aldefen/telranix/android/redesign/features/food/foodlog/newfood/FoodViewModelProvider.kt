/*
 * Obtains FoodViewModel from Koin for the fragment when invoked, forwarding the stored qualifier,
 * the owner supplier and the optional parameters function.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

private class FoodViewModelProvider(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val owner: () -> ViewModelOwner,
	private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
	/**
	 * Passing an activity owner shares one instance across fragments of that activity, while a
	 * fragment owner gives each fragment its own.
	 */
	override fun invoke() = fragment.getViewModel<FoodViewModel>(qualifier, owner = owner, parameters = parameters)
}

/*
 * Retrieves NewFoodViewModel from Koin for the fragment when invoked, forwarding the stored
 * qualifier, the owner supplier and the optional definition parameters.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

private class NewFoodViewModelProvider(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val owner: () -> ViewModelOwner,
	private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
	/**
	 * With a null parameters function no definition parameters are supplied, and a null qualifier
	 * resolves the unnamed NewFoodViewModel definition.
	 */
	override fun invoke() = fragment.getViewModel<NewFoodViewModel>(qualifier, owner = owner, parameters = parameters)
}

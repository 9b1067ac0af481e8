/*
 * Resolves MainActionViewModel from Koin for the fragment whenever invoked, handing over the
 * stored qualifier, the owner supplier and the optional parameters function.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

private class MainActionViewModelProvider(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val owner: () -> ViewModelOwner,
	private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
	/**
	 * The owner is evaluated inside this lookup, so the returned instance is whichever one lives
	 * in that owner's store, created there if absent.
	 */
	override fun invoke() = fragment.getViewModel<MainActionViewModel>(qualifier, owner = owner, parameters = parameters)
}

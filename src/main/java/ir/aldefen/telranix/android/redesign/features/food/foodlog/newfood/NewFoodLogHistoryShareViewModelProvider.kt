/*
 * Looks up NewFoodLogHistoryShareViewModel through Koin on each call, using the fragment together
 * with the stored qualifier, owner supplier and nullable parameters function.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

private class NewFoodLogHistoryShareViewModelProvider(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val owner: () -> ViewModelOwner,
	private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
	/**
	 * Nothing is resolved at construction time; the owner and parameters functions run only here,
	 * so the fragment must be in a usable state when this runs.
	 */
	override fun invoke() = fragment.getViewModel<NewFoodLogHistoryShareViewModel>(qualifier, owner = owner, parameters = parameters)
}

/*
 * Fetches FoodReportShareViewModel from Koin on each invocation, using the fragment plus the
 * stored qualifier, owner supplier and nullable parameters function.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodReportShareViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

private class FoodReportShareViewModelProvider(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val owner: () -> ViewModelOwner,
	private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
	/**
	 * Nothing resolves at construction; owner and parameters are evaluated during this call, so an
	 * activity-based owner needs the fragment attached by then.
	 */
	override fun invoke() = fragment.getViewModel<FoodReportShareViewModel>(qualifier, owner = owner, parameters = parameters)
}

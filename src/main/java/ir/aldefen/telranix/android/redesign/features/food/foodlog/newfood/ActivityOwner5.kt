/*
 * Produces an activity-level Koin view-model owner from the fragment, evaluated lazily;
 * requireActivity fails if no activity is attached.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

private class ActivityOwner5(private val fragment: Fragment) :
    () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment.requireActivity())
}

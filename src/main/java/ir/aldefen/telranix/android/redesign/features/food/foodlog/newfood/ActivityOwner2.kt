/*
 * Supplies the host activity as Koin view-model owner, resolved only when invoked; throws while
 * the fragment is unattached.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

private class ActivityOwner2(private val fragment: Fragment) :
    () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment.requireActivity())
}

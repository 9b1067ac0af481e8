/*
 * Hands Koin the fragment's host activity as view-model owner; requireActivity throws if the
 * fragment is detached.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

private class ActivityOwner1(private val fragment: Fragment) :
    () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment.requireActivity())
}

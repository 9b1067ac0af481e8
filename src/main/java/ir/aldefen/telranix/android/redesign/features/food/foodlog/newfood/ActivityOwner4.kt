/*
 * Wraps the fragment's host activity as a Koin view-model owner; calling before the fragment
 * attaches throws IllegalStateException.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

private class ActivityOwner4(private val fragment: Fragment) :
    () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment.requireActivity())
}

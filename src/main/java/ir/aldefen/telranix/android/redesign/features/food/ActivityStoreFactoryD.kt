/*
 * Produces an owner over the activity's ViewModelStore, so view models outlive this fragment and
 * are shared with siblings; requireActivity throws when detached.
 */
package ir.aldefen.telranix.android.redesign.features.food

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityStoreFactoryD(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner(fragment.requireActivity().viewModelStore)
    }
}

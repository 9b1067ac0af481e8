/*
 * Wraps the fragment's own ViewModelStore, so view models obtained through it last only as long as
 * this fragment.
 */
package ir.aldefen.telranix.android.redesign.features.food

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentStoreFactory(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner(fragment.viewModelStore)
    }
}

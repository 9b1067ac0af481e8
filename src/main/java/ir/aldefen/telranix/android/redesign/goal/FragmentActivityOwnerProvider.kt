/*
 * Supplies the fragment's host activity as the view model store owner, and throws if the fragment
 * is detached.
 */
package ir.aldefen.telranix.android.redesign.goal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentActivityOwnerProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.activity!!
}

/*
 * Supplies the fragment's host activity as a ViewModel store owner, and throws if the fragment is
 * detached.
 */
package ir.aldefen.telranix.android.redesign.features.food

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityOwnerProvider4(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity!!
    }
}

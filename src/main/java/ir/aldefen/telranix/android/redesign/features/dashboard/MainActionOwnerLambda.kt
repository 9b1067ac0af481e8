package ir.aldefen.telranix.android.redesign.features.dashboard

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/** Supplies the hosting activity as owner of the shared main action view model. */
class MainActionOwnerLambda(
    private val fragment: Fragment,
) : () -> ViewModelOwner {

    /**
     * Throws if the fragment is not attached; activity scope shares the view model with sibling
     * fragments.
     */
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment.requireActivity())
    }
}

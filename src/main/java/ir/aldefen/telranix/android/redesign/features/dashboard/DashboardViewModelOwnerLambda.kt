package ir.aldefen.telranix.android.redesign.features.dashboard

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/** Supplies the fragment itself as owner of the dashboard view model. */
class DashboardViewModelOwnerLambda(
    private val fragment: Fragment,
) : () -> ViewModelOwner {

    /**
     * Fragment scope means the view model is cleared with this fragment and never shared.
     */
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}

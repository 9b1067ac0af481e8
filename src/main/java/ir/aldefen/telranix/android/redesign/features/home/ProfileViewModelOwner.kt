/*
 * Produces a ViewModelOwner from the held activity on each invoke, binding view models to the
 * activity's store.
 */
package ir.aldefen.telranix.android.redesign.features.home

import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ProfileViewModelOwner(private val activity: AppCompatActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity)
}

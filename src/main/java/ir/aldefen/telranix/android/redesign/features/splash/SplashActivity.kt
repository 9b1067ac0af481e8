/*
 * Inflates the splash screen's data-binding layout and binds it to a SplashNavigationViewModel
 * supplied by Koin. The layout's binding expressions, driven by that view model, determine what
 * the screen shows.
 */
package ir.aldefen.telranix.android.redesign.features.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ir.aldefen.telranix.android.redesign.databinding.ActivitySplashBinding
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {
    private var _binding: ActivitySplashBinding? = null

    private val binding: ActivitySplashBinding
        get() = checkNotNull(_binding)

    private val splashNavigationViewModel: SplashNavigationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySplashBinding.inflate(layoutInflater)
        binding.setViewModel(splashNavigationViewModel)
        // Binding expressions only follow LiveData values when a lifecycle owner is set.
        binding.lifecycleOwner = this
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding releases the inflated views once the activity is destroyed.
        _binding = null
    }
}

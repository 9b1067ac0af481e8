/*
 * Registers the two home view models with Koin. Each Koin viewModel entry builds a new instance
 * for the owner that requests it.
 */
package ir.aldefen.telranix.android.redesign.features.home.koinmodule

import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainModule = module {
    viewModel { (MainActionViewModel()) }
    // Each get() is resolved by type, in constructor order, so the four use cases must be declared
    // in some loaded module.
    viewModel { (MainViewModel(get(), get(), get(), get())) }
}

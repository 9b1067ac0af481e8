/*
 * Registers CalorieNetViewModel2 with Koin's viewModel factory, so its lifetime follows the
 * Android ViewModel store.
 */
package ir.aldefen.telranix.android.redesign.features.calorienet.koinmodule

import ir.aldefen.telranix.android.redesign.features.calorienet.viewmodel.CalorieNetViewModel2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Installs the CalorieNetViewModel2.
 */
val calorieNetKoinModule: Module = module {
    viewModel {
        // Each of the eight get() calls resolves one constructor argument by its type.
        CalorieNetViewModel2(get(), get(), get(), get(), get(), get(), get(), get())
    }
}

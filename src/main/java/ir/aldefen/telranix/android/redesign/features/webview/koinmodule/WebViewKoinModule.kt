/*
 * Koin module that lets the web view screen get its view model injected.
 */
package ir.aldefen.telranix.android.redesign.features.webview.koinmodule

import ir.aldefen.telranix.android.redesign.features.webview.viewmodel.WebViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val webViewKoinModule = module {
    // get() resolves the view model's token use case from the Koin container.
    viewModel { WebViewViewModel(get()) }
}

package ir.aldefen.telranix.android.redesign.features.webview.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetTokenComplete
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

class WebViewViewModel(private val getTokenComplete: GetTokenComplete) : ViewModel() {

    private val _url = MutableLiveData<String?>()
    val url: LiveData<String?> = _url

    val tokenError = SingleLiveEvent<Unit>()

    /**
     * Resolves the URL to load, only once. When [appendAuthToken] is true, reads the auth
     * token and appends it as a `token` query parameter.
     * If no token is available, [tokenError] fires and [url] stays null so the WebView stays blank.
     */
    fun load(baseUrl: String, appendAuthToken: Boolean) {
        // A non-null url means it is already resolved, so repeat calls keep the first URL. After a
        // token failure it stays null, so a later call tries again.
        if (_url.value != null) return
        if (!appendAuthToken) {
            _url.value = baseUrl
            return
        }
        val auth = getTokenComplete.executeUseCase()?.auth
        // A blank token is treated the same as a missing one.
        if (auth.isNullOrBlank()) {
            tokenError.call()
            return
        }
        _url.value = Uri.parse(baseUrl)
            .buildUpon()
            .appendQueryParameter("token", auth)
            .build()
            .toString()
    }
}

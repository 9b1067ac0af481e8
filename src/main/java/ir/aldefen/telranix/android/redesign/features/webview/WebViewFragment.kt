/*
 * Hosts a WebView whose address comes from WebViewViewModel. onViewCreated sets the toolbar and
 * configures the WebView, then observes url and tokenError, and finally calls load with the
 * navigation arguments. A page's file upload goes through onShowFileChooser, which stores the
 * page's callback and launches the system picker. onFileChooserResult hands the picked URIs back
 * and clears the callback. The progress bar hides when loading reaches 100 or when the view model
 * reports a token error.
 */
package ir.aldefen.telranix.android.redesign.features.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.redesign.databinding.FragmentWebViewBinding
import ir.aldefen.telranix.android.redesign.features.webview.viewmodel.WebViewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A web page in the app (MainGraphDirections.actionGoToWebViewFragment: url, title, appendAuthToken), e.g. the
 * drawer's ticket page. The view model resolves the URL, adding the auth token when asked.
 */
class WebViewFragment : Fragment() {

    private var _binding: FragmentWebViewBinding? = null
    private val binding get() = _binding!!

    private val webViewViewModel: WebViewViewModel by viewModel()

    /** The page's pending file request, answered once by onFileChooserResult. */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onFileChooserResult(it) }

    fun onCloseClicked(view: View) {
        findNavController().navigateUp()
    }

    fun onFileChooserResult(result: ActivityResult) {
        // A cancelled pick parses to null, which tells the page that no file was chosen.
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        // Cleared so that a later result cannot answer the same callback a second time.
        filePathCallback = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Uses ?. because progress callbacks can still arrive after onDestroyView has
                // cleared _binding.
                _binding?.webViewProgress?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onShowFileChooser(
                webView: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?
            ): Boolean {
                // A request still open is answered empty, as the page may ask only one at a time.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = callback
                // params is asserted non-null, and its intent opens a picker for the page's
                // requested file types.
                fileChooserLauncher.launch(params!!.createIntent())
                // Returning true tells the WebView that the callback will be answered here.
                return true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.webViewToolbar.setToolbarTitle(args.getString("title").orEmpty())
        binding.webViewToolbar.setOnCloseListener { onCloseClicked(it) }
        initWebView()
        // Tied to viewLifecycleOwner so the observer stops with the view; a null url loads
        // nothing.
        webViewViewModel.url.observe(viewLifecycleOwner) { url -> url?.let { binding.webView.loadUrl(it) } }
        webViewViewModel.tokenError.observe(viewLifecycleOwner) { binding.webViewProgress.visibility = View.GONE }
        // A missing "url" argument throws here, and a missing appendAuthToken reads as false.
        webViewViewModel.load(args.getString("url")!!, args.getBoolean("appendAuthToken"))
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment keeps no reference to the destroyed view.
        _binding = null
        super.onDestroyView()
    }
}

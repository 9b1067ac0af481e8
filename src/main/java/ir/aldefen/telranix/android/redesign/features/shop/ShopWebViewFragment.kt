/*
 * Shows a shop page in a WebView, with its state coming from the activity-scoped ShopViewModel.
 * When the view is created, a pending payment URL stored in the view model is loaded directly; if
 * there is none, a token request is made for a fixed address. Each URL emitted on webViewUrl sets
 * up the WebView again and loads that URL. A shopUrl emission starts a token request for its link,
 * and any token error finishes the activity. The close button and the back press both go through
 * close().
 */
package ir.aldefen.telranix.android.redesign.features.shop

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
import android.webkit.WebView
import android.webkit.WebViewClient
import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.domain.shop.url.model.ShopUrlModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentShopWebViewBinding
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShopWebViewFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentShopWebViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! assertion.
     */
    private val binding get() = _binding!!

    private val args: ShopWebViewFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so fragments sharing the activity see the same LiveData and the
     * same initPaymentUrl.
     */
    private val shopViewModel: ShopViewModel by sharedViewModel()

    /**
     * When opened from a notification, MainActivity is started before this activity finishes;
     * otherwise the activity just finishes.
     */
    private fun close() {
        if (args.fromNotification)
            startActivity(Intent(requireContext(), MainActivity::class.java))

        requireActivity().finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(mUrl: String) {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // The client captures mUrl, and each initWebView call installs a new client, so the reload
        // link always targets the most recently loaded URL.
        binding.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // contains() matches the reload marker anywhere in the URL, not only as a prefix.
                val uri = Uri.parse(url).toString()

                // The reload link reloads the URL this client was set up with and refreshes
                // subscription state. Every other URL is left to the WebView.
                if (uri.contains("exampleapp://app/reload")) {
                    binding.webView.loadUrl(mUrl)
                    shopViewModel.updateSubscriptionState()
                    return true
                }

                // Returning false lets the WebView load the URL itself.
                return false
            }
        }

        binding.webView.loadUrl(mUrl)
    }

    private fun initialView() {
        binding.shopToolbar.setOnCloseListener(this)
    }

    private fun observeData() {
        // Observers are bound to viewLifecycleOwner, so they stop before onDestroyView nulls the
        // binding that initWebView reads.
        shopViewModel.webViewUrl.observe(viewLifecycleOwner) { url: String ->
            initWebView(url)
        }
        shopViewModel.shopUrl.observe(viewLifecycleOwner) { shopUrl: ShopUrlModel ->
            shopViewModel.getToken(shopUrl.link)
        }
        // The error text is ignored, so any emission closes the screen; the safe call does nothing
        // if the fragment is detached.
        shopViewModel.mErrorToken.observe(viewLifecycleOwner) { _: String ->
            activity?.finish()
        }
    }

    override fun onClick(view: View?) {
        // A null view or any other id is ignored.
        when (view?.id) {
            R.id.imgClose -> close()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShopWebViewBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData on the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the reference is dropped to release the view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialView()
        observeData()

        // A pending payment URL is opened once; otherwise a token is requested for the shop page
        shopViewModel.initPaymentUrl.value?.let {
            // Clearing the value before loading it means a recreated view takes the token path
            // instead of reopening the payment.
            shopViewModel.initPaymentUrl.value = null
            initWebView(it)
        } ?: run {
            shopViewModel.getToken("https://service.example/")
        }

        // Because the callback is always enabled, back closes the screen and never walks the
        // WebView's history. Registering it with viewLifecycleOwner removes it together with the
        // view.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        }

        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
    }

    companion object
}

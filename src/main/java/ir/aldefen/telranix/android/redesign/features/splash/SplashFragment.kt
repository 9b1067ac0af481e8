/*
 * Drives the splash screen as a chain of view-model requests that ends in a navigation.
 * onViewCreated starts the token fetch and attaches the observers. A fetched token is validated, a
 * validated token triggers loading diets, and received diets trigger the app-open call. A failure
 * at any step, or either app-open result, calls navigateToDestination, which uses tokenState to
 * choose the login screen or, after a subscription sync, a deep link or MainActivity. A logout
 * response goes straight to login.
 */
package ir.aldefen.telranix.android.redesign.features.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentSplashBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.splash.model.TokenStateEnum
import ir.aldefen.telranix.android.redesign.features.splash.util.SplashSharedPreference
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashViewModel
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.SyncDataHelper
import ir.aldefen.telranix.android.redesign.util.EspressoIdlingResource
import ir.aldefen.telranix.android.redesign.util.isNotNullAndEmpty
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : TelranixFragment() {
    private var _binding: FragmentSplashBinding? = null
    private val mSplashViewModel by viewModel<SplashViewModel>()
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding: FragmentSplashBinding get() = _binding!!
    /**
     * Built on first access. If the fragment has no context at that moment, requireContext throws,
     * and lazy caches null for the fragment's lifetime, so callers must use safe calls.
     */
    private val splashPreference by lazy(fun (): SplashSharedPreference? {
        try {
            val preferences = SplashSharedPreference.initialWith(requireContext().applicationContext)
            return preferences
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return null
        }
    })

    /**
     * Auth token state, updated by the LiveData subscriptions and read in navigateToDestination().
     */
    private var tokenState: TokenStateEnum = TokenStateEnum.INVALID

    /**
     * Guard to prevent multiple navigations if navigateToDestination is triggered
     * by more than one LiveData event.
     */
    private var navigationInProgress = false

    /**
     * Reports only when notifications are turned off. If the fragment is detached, it prints the
     * exception and reports nothing.
     */
    private fun checkAreNotificationsEnable() {
        try {
            if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                mSplashViewModel.trackNotificationIsDisabled()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun navigateToDestination() {
        // Prevent multiple navigations if triggered by more than one event
        if (navigationInProgress) return
        navigationInProgress = true

        when (tokenState) {
            // INVALID comes either from mErrorToken or from the field's initial value.
            TokenStateEnum.INVALID -> navigateToIntro()
            TokenStateEnum.VALID -> {
                // The coroutine is bound to the view lifecycle, so destroying the view cancels it.
                viewLifecycleOwner.lifecycleScope.launch(coroutineExceptionHandler) {
                    // A failed sync is swallowed so that navigation still goes ahead.
                    runCatching {
                        updateUserSubscription()
                    }
                    // Throws if the view was destroyed during the sync, so no activity is started
                    // for a fragment that is gone.
                    ensureActive()

                    val intent = activity?.intent
                    val extras = intent?.extras
                    val url = extras?.getString("url")
                    val deepLinkUri = if (url.isNotNullAndEmpty()) Uri.parse(url) else null
                    // Only URLs with the aldefen scheme (any case) are opened as deep links.
                    // Missing, empty or other URLs fall back to MainActivity.
                    if (deepLinkUri != null && deepLinkUri.scheme.equals("aldefen", ignoreCase = true)) {
                        val deepLinkIntent = Intent(Intent.ACTION_VIEW, deepLinkUri)
                        startActivity(deepLinkIntent)
                    } else {
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                    }
                    // Finishes this activity and every activity below it in the task, so Back
                    // cannot return to the splash.
                    requireActivity().finishAffinity()
                }
            }
        }
    }

    /**
     * Neither reads nor sets navigationInProgress, so it can run even after navigateToDestination
     * has already fired.
     */
    private fun navigateToIntro() {
        val navController = findNavController()
        val action = SplashFragmentDirections.actionSplashFragmentToLoginFragment()
        navController.safeNavigate(action)
    }

    /**
     * Each observer moves the chain forward one step. For example, token OK, validation OK, diets
     * received, app-open success ends in one navigateToDestination call with tokenState VALID.
     */
    private fun subscribeView() {
        mSplashViewModel.apply {
            mResponseToken.observe(viewLifecycleOwner) {
                // tokenState stays VALID even if validation fails later, so mErrorTokenValidate
                // also takes the VALID branch.
                tokenState = TokenStateEnum.VALID
                validateToken()
            }
            mErrorToken.observe(viewLifecycleOwner) {
                tokenState = TokenStateEnum.INVALID
                navigateToDestination()
            }
            mResponseTokenValidate.observe(viewLifecycleOwner) {
                getDiets()
            }
            mErrorTokenValidate.observe(viewLifecycleOwner) {
                navigateToDestination()
            }
            dietsReceived.observe(viewLifecycleOwner) {
                try {
                    // If the fragment is detached, appOpen is skipped and only the stack trace is
                    // printed.
                    appOpen(requireContext().applicationContext)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            onFailedAppOpen.observe(viewLifecycleOwner) {
                navigateToDestination()
            }
            onSuccessAppOpen.observe(viewLifecycleOwner) {
                navigateToDestination()
            }
            mResponseUserLogout.observe(viewLifecycleOwner) {
                navigateToIntro()
            }
        }
    }

    private suspend fun updateUserSubscription() {
        // Passes true exactly when BillingHelper.shouldUseRevenueCat returns false.
        SyncDataHelper.syncUserDataFromServer(!BillingHelper.shouldUseRevenueCat())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Balances the increment made in onViewCreated.
        EspressoIdlingResource.decrement()
        super.onDestroy()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.SPLASH)
        // Keeps Espresso waiting until onDestroy decrements the counter.
        EspressoIdlingResource.increment()
        TelranixEventLogger.log("splash_visited")
        // Recorded before the token request starts.
        splashPreference?.setSplashCheckIn(true)
        mSplashViewModel.getToken()
        mSplashViewModel.initialAdvertiseId(requireContext())
        checkAreNotificationsEnable()
        subscribeView()
    }


}

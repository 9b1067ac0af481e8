/*
 * Runs the login screen. The phone button opens the mobile-number flow. The Google button clears
 * local preferences and content, starts Google sign-in and passes the returned ID token to
 * LoginViewModel. When the view model publishes a response, its userType decides the next screen:
 * registration, after the tokens are copied into the activity-shared DataShareViewModel, or data
 * loading, after a use case decides whether GLP-1 setup follows. A value posted back under
 * "load_data_request" starts MainActivity and finishes the activity, while a three-page slider
 * auto-advances on a main-thread Handler until onDestroyView stops it.
 */
package ir.aldefen.telranix.android.redesign.features.account.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

import ir.aldefen.telranix.android.domain.account.login.model.LoginWithGmailParamsModel
import ir.aldefen.telranix.android.domain.common.baseusecase.UseCaseResult
import ir.aldefen.telranix.android.domain.glp1.usecase.ShouldShowGlp1Setup
import ir.aldefen.telranix.android.payment.util.Keys
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.app.util.AppOpenSharedPreferences
import ir.aldefen.telranix.android.redesign.databinding.FragmentLoginBinding
import ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum
import ir.aldefen.telranix.android.redesign.features.account.model.UserType
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.LoginViewModel
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1DebugFlags
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.invite.util.InviteFriendSharedPreference
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.WorkerHelper
import ir.aldefen.telranix.android.redesign.util.applyTransition
import ir.aldefen.telranix.android.redesign.util.hide
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.show

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Set as the layout's listener in onViewCreated and given to the slider adapter as its
 * GeneralBindingListener, whose onHolderClicked does nothing here.
 */
class LoginFragment : TelranixFragment(), View.OnClickListener, GeneralBindingListener {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModel<LoginViewModel>()
    /**
     * Scoped to the activity rather than this fragment, so the email and tokens written here are
     * still readable after navigating to the registration screen.
     */
    private val mShareViewModel by sharedViewModel<DataShareViewModel>()
    private val mAuthViewModel by viewModel<AuthViewModel>()
    private val shouldShowGlp1Setup by inject<ShouldShowGlp1Setup>()

    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var userEmail: String? = null
    /**
     * Created on first use from the application context; first use is inside the sign-in result
     * callback, while the fragment is attached, so requireContext does not throw.
     */
    private val appOpenSharedPreferences: AppOpenSharedPreferences by lazy {
        AppOpenSharedPreferences(
            requireContext().applicationContext
        )
    }
    private val inviteFriendSharedPreference: InviteFriendSharedPreference by lazy {
        InviteFriendSharedPreference.initialWith(
            requireContext().applicationContext
        )
    }
    /**
     * Stays DEFAULT until a response arrives, and detectUserType does nothing for DEFAULT, so no
     * navigation happens before the backend answers.
     */
    private var userType: UserType = UserType.DEFAULT




    /**
     * Chooses the next destination from userType, which the mResponse observer sets just before
     * calling this.
     */
    private fun detectUserType() {
        when (userType) {
            UserType.NEW_USER -> {
                // Copied before navigating so the registration screen can read both tokens from
                // the shared view model.
                mShareViewModel.getCompleteToken().value = viewModel.completeToken.value
                mShareViewModel.getRefreshToken().value = viewModel.refreshToken.value
                navigateToRegister()
            }

            UserType.COMPLETE_USER -> {
                // Ask whether the GLP-1 setup should follow data loading;
                // the debug flag can force it.
                lifecycleScope.launch {
                    val result = shouldShowGlp1Setup.run(
                        ShouldShowGlp1Setup.RequestValue(
                            Glp1DebugFlags.forceSetup(requireContext())
                        )
                    )
                    // A non-Success result or null data both become false, so data loading still
                    // goes ahead, just without the setup step.
                    val showSetup = (result as? UseCaseResult.Success)?.data ?: false
                    navigateToLoadData(showGlp1Setup = showSetup)
                }
            }

            else -> {}
        }
    }


    /**
     * Any value posted under this key on this entry's saved state, whatever its content, opens
     * MainActivity and closes the current activity.
     */
    private fun getBackData() {
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("load_data_request")
            ?.observe(viewLifecycleOwner) {
                startActivity(
                    Intent(
                        activity,
                        MainActivity::class.java
                    )
                )
                requireActivity().finish()
            }
    }

    private fun initView() {
        signWithGoogle()
        setupAdapter()
    }

    private fun loginWithGoogle() {
        // If an account is still cached, it is signed out first and the picker launches only once
        // signOut completes, so the user can choose an account again. The client is set in
        // initView and is non-null until onDetach.
        val account = GoogleSignIn.getLastSignedInAccount(requireContext())
        if (account == null) {
            startForResultSignIn.launch(mGoogleSignInClient!!.signInIntent)
        } else {
            mGoogleSignInClient?.signOut()?.addOnCompleteListener {
                startForResultSignIn.launch(mGoogleSignInClient!!.signInIntent)
            }
        }
    }


    private fun navigateToLoadData(showGlp1Setup: Boolean) {
        findNavController().safeNavigate(
            LoginFragmentDirections.actionLoginFragmentToLoadDataFragment(
                LoadDataEnum.FROM_LOGIN,
                showGlp1 = showGlp1Setup
            )
        )
    }

    private fun navigateToLoginWithPhone() {
        SignupFunnel.completed(SignupFunnelStep.LOGIN)
        findNavController().safeNavigate(
            LoginFragmentDirections.actionLoginFragmentToMobileNumberFragment()
        )
    }

    private fun navigateToRegister() {
        // The LOGIN step completes here; the new user goes on to registration.
        SignupFunnel.completed(SignupFunnelStep.LOGIN)
        findNavController().safeNavigate(
            LoginFragmentDirections.actionLoginFragmentToInfoFragment("")
        )
    }

    private fun observeData() {
        viewModel.email.observe(viewLifecycleOwner) {
            it?.let {
                mShareViewModel.setEmail(it)
            }
        }

        // LiveData redelivers its latest value when the view is recreated; resetting it to null
        // below and skipping null here stops one response from navigating twice.
        viewModel.mResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The Google sign-in was accepted by the backend.
                SignupFunnel.authVerified("email", "verified_email")
                TelranixEventLogger.log(
                    "auth_verify_completed",
                    hashMapOf("scenario" to "verified_email")
                )
                mShareViewModel.setEmail(userEmail)
                binding.flLoading.hide()
                inviteFriendSharedPreference.setReferralCode(it.referralCode)
                // valueOf throws for a name outside the enum, and a null userType becomes the
                // string "null", which also fails; both fall back to DEFAULT. For example,
                // "NEW_USER" leads to registration, while an unknown string leaves the user on
                // this screen.
                userType = try {
                    UserType.valueOf("${it.userType}")
                } catch (e: Exception) {
                    UserType.DEFAULT
                }
                viewModel.mResponse.value = null
                detectUserType()
            }
        })

        // Each error message is shown as a toast, and the overlay shown by the Google button is
        // hidden so the screen becomes usable again.
        viewModel.mError.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            binding.flLoading.hide()
        })
    }

    /**
     * Held by the fragment, so it outlives each view; onDestroyView clears its items so the next
     * setupAdapter does not add them twice.
     */
    private val adapterSlider: GeneralBindingAdapter<Pair<Int, Int>> by lazy {
        GeneralBindingAdapter(
            R.layout.item_login_slider,
            this@LoginFragment
        )
    }

    /**
     * Each pair holds a page number and that page's title string resource, and is bound through
     * item_login_slider.
     */
    private val sliderItems: List<Pair<Int, Int>> = listOf(
        1 to R.string.login_slider_1_title,
        2 to R.string.login_slider_2_title,
        3 to R.string.login_slider_3_title,
    )

    /**
     * Runs on the main thread, so the runnable can touch the ViewPager directly.
     */
    private var sliderHandler = Handler(Looper.getMainLooper())
    private var sliderRunnable: Runnable? = null

    private fun setupAdapter() {
        adapterSlider.addItems(sliderItems)
        binding.apply {
            // Set up the ViewPager with the adapter.

            viewPager.setAdapter(adapterSlider)

            viewPager.setOffscreenPageLimit(3)
            viewPager.setCurrentItem( sliderItems.size, false)

            viewPager.applyTransition(requireContext(), 0f)

            pageIndicatorView
                .setSliderColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background_tertiary
                    ),
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background_brand_primary
                    )
                )
                .setSliderWidth(28f)
                .setSliderHeight(28f)
                .setSlideMode(3)
                .setupWithViewPager(viewPager)

            // Auto-advance the slider backwards every 4 seconds, wrapping to the last page.
            sliderRunnable = object : Runnable {
                override fun run() {
                    // Moves one page back; with three items the pages go 2, 1, 0, and then -1
                    // wraps back to 2.
                    val nextItem = binding.viewPager.currentItem -1
                    binding.viewPager.setCurrentItem(
                        if (nextItem < 0) sliderItems.size - 1 else  nextItem,
                        true
                    )
                    // Reposts itself, so the cycle continues until onDestroyView removes the
                    // callback.
                    sliderHandler.postDelayed(this, 4000L)
                }
            }
            sliderHandler.postDelayed(sliderRunnable!!, 4000L)

        }
    }



    /**
     * Asks for the email and an ID token tied to the key from Keys; without requestIdToken,
     * account.idToken would be null and the callback would show the generic error.
     */
    private fun signWithGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(Keys.readGoogleAuthKey())
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
    }

    /**
     * Compares the clicked view's id with the two buttons' ids; any other id, or a null view, does
     * nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            binding.buttonMobile.id -> {
                SignupFunnel.authMethodSelected("mobile")
                TelranixEventLogger.log(
                    "auth_verify_started",
                    hashMapOf("scenario" to "mobile")
                )
                navigateToLoginWithPhone()
            }

            binding.buttonGoogle.id -> {
                SignupFunnel.authMethodSelected("email")
                TelranixEventLogger.log(
                    "auth_verify_started",
                    hashMapOf("scenario" to "email")
                )
                // The previous session's sync worker, preferences and content are cleared before
                // signing in. The loading overlay shown next is hidden by the response observer,
                // the error observer or the sign-in failure branches.
                WorkerHelper.cancelSyncProfileAndLogsWorker(context)
                mAuthViewModel.eraseAppPreference()
                mAuthViewModel.eraseAppContent()
                binding.flLoading.show()
                loginWithGoogle()
            }
        }
    }

    /**
     * Registered as a property initialiser, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val startForResultSignIn: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val signInIntent = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            // getResult throws ApiException when sign-in failed; a missing account or token
            // instead takes the else branch with a generic error.
            val account = signInIntent.getResult(ApiException::class.java)
            val idToken = account?.idToken

            if (idToken != null) {
                // Kept so the response observer can forward the email to the shared view model
                // once the backend accepts the token.
                userEmail = account.email
                // Sends the token with fixed extra fields and the app-open preferences; the result
                // comes back through mResponse or mError.
                viewModel.prepareLoginWithGmail(
                    LoginWithGmailParamsModel(
                        idToken,
                        null,
                        "MYKET",
                        "5256",
                        "6.6.1"
                    ), appOpenSharedPreferences
                )
            } else {
                binding.flLoading.hide()
                Toast.makeText(
                    context, getString(R.string.text_error_response), Toast.LENGTH_SHORT
                ).show()
            }

        } catch (e: ApiException) {
            binding.flLoading.hide()
            // The ApiException status code indicates the detailed failure reason;
            // 12501 means the user cancelled the sign-in.
            e.printStackTrace()
            // Any other status code is reported as a connection problem; the excluded code
            // dismisses the overlay with no message.
            if (e.statusCode != 12501) {
                Toast.makeText(
                    context,
                    getString(R.string.error_get_data_check_internet),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stores the binding in _binding so that the binding getter works until onDestroyView
        // resets it.
        _binding = FragmentLoginBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recorded on every view creation, including when returning to this screen from the back
        // stack.
        SignupFunnel.viewed(SignupFunnelStep.LOGIN)
        binding.setListener(this)
        binding.lifecycleOwner = viewLifecycleOwner
        // Phone-number login is hidden when billing goes through RevenueCat.
        binding.setShowLoginWithPhoneNumber(!BillingHelper.shouldUseRevenueCat())
        // Creates the Google client before any click can reach loginWithGoogle, and fills the
        // slider before the observers below are attached.
        initView()
        getBackData()
        observeData()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stop the slider auto-advance before the view goes away.
        sliderHandler.removeCallbacks(sliderRunnable!!)
        // Empties the adapter so the items re-added by the next setupAdapter do not duplicate the
        // old ones.
        adapterSlider.clearItems()

        // Releases the view hierarchy; later reads of binding fail until the next onCreateView.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // After this, loginWithGoogle would throw on its non-null assertions, but clicks can no
        // longer reach it because the view is already destroyed.
        mGoogleSignInClient = null
    }

    /**
     * Slider pages have no click action, so holder clicks are ignored.
     */
    override fun onHolderClicked(id: Int, data: Any?) {
    }

}

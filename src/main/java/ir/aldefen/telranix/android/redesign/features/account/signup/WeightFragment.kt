/*
 * Finishes signup: it checks the entered weight, sends the data gathered by the earlier signup
 * screens, then routes the user once a data-load screen reports back. Confirm validates the weight
 * and calls startSignUp, which reads every value from the activity-shared DataShareViewModel. A
 * successful response logs funnel and analytics events, syncs the user scenario and opens the
 * load-data screen at most once. A scenario response or a scenario error both lead to
 * getAfterRegisterType, whose page data unlocks the UI. When "load_data_request" arrives in this
 * entry's saved state, the stored page-data type and the user's age choose between the diet graph
 * and MainActivity.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.domain.account.signup.model.AdditionalGoal
import ir.aldefen.telranix.android.domain.account.signup.model.Barrier
import ir.aldefen.telranix.android.domain.account.signup.model.MainGoal
import ir.aldefen.telranix.android.domain.account.signup.model.SignUpModel
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.userlog.model.ActivityLevel
import ir.aldefen.telranix.android.domain.user.userlog.model.BreastFeedingState
import ir.aldefen.telranix.android.domain.user.userlog.model.UserLog
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentWeightBinding
import ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum
import ir.aldefen.telranix.android.redesign.features.account.util.AfterRegisterSharedPreference
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.SignUpViewModel
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.isNotNullAndEmpty
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.safeNavigateWithNavOptions
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setStartError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import java.util.UUID

class WeightFragment : TelranixFragment(), View.OnClickListener {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so every observer here uses viewLifecycleOwner to stop before the binding is
     * cleared.
     */
    private var _binding: FragmentWeightBinding? = null
    private val binding get() = _binding!!
    private val signUpViewModel by viewModel<SignUpViewModel>()
    private val shareDataViewModel: DataShareViewModel by sharedViewModel()
    /**
     * Kept on the fragment instance, not the view, so it survives view recreation. LiveData hands
     * its last value to each new observer, so a rebuilt view could get mResponse again; this flag
     * stops that from opening the load-data screen twice.
     */
    private var loadDataStarted = false
    /**
     * Lazy because requireContext needs an attached fragment; it is first used when the load-data
     * result arrives.
     */
    private val afterRegistrationSharedPreferences: AfterRegisterSharedPreference by lazy {
        createAfterRegistrationSharedPreferences()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWeightBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.WEIGHT)
        // initialView binds the listener and the shared view model before the LiveData observers
        // are registered.
        initialView()
        getBackData()
        subscribeViews()
    }


    private fun initialView() {
        binding.apply {
            setListener(this@WeightFragment)
            lifecycleOwner = viewLifecycleOwner
            setShareViewModel(shareDataViewModel)
        }
    }

    private fun getBackData() {
        val currentBackStackEntry = findNavController().currentBackStackEntry
        // Observed for the view's life: this runs on each onViewCreated, and an observer owned by the back stack
        // entry outlived its view, so the view made on the way back from the data load added a second one and the
        // result opened home twice. The view made on return still receives the result.
        currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "load_data_request"
        )?.observe(viewLifecycleOwner) { onLoadDataRequestResult(it) }
    }

    private fun subscribeViews() {
        signUpViewModel.apply {
            mResponse.observe(viewLifecycleOwner) { onSignUpCompleted(it!!) }
            mError.observe(viewLifecycleOwner, ::onSignUpError)
            userScenarioResponse.observe(viewLifecycleOwner, ::onAfterRegisterTypeRequested)
            userScenarioError.observe(viewLifecycleOwner, ::onUserScenarioError)
            pageDataResponse.observe(viewLifecycleOwner, ::onPageDataReceived)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonConfirm -> {
                KeyboardHelper.hideKeyboardFrom(requireContext(), binding.textInputWeight.editText)
                // The text comes from the shared view model bound to the input, with digits
                // normalised by changeDigits; empty or unparsable text becomes 0. Examples: "72.5"
                // passes, "300" gets the range message, "abc" gets the enter-correct-weight
                // message.
                val userWeight =
                    shareDataViewModel.getWeight().value.changeDigits().toFloatOrNull() ?: 0F
                if (userWeight > 0) {
                    // Both bounds are inclusive, so 29.9 and 250 are accepted.
                    if (userWeight in 29.9f..250.0f) {
                        binding.textInputWeight.setStartError(null)
                        startSignUp()
                    } else {
                        binding.textInputWeight.setStartError(getString(R.string.weight_range_message))
                    }
                } else {
                    binding.textInputWeight.setStartError(getString(R.string.pleaseEnterCorrectWeight))
                }
            }

            R.id.cardViewClose -> {
                findNavController().navigateUp()
            }
        }
    }


    /**
     * The lock view and the button spinner stay on until onSignUpError or onPageDataReceived turns
     * them off.
     */
    private fun startSignUp() {
        binding.apply {
            setShowLockView(true)
            buttonSubmitWeight.startLoading()
        }
        signUpViewModel.apply {
            // A missing complete token is sent as an empty string; the refresh token is passed as
            // it is, even when null.
            saveTokens(
                shareDataViewModel.getCompleteToken().value ?: "",
                shareDataViewModel.getRefreshToken().value
            )
            // Defaults are filled in here: height 170 when none was given, and WEIGHT_LOSS when no
            // goal is set or its id is not a MainGoal. Barrier and additional-goal ids use a hard
            // cast, unlike the safe cast on the main goal.
            completeSignUp(
                shareDataViewModel.getUserName(),
                shareDataViewModel.getSelectedBreastfeedingDate().value,
                shareDataViewModel.getSelectedPregnancyDate().value,
                UserLog(
                    UUID.randomUUID().toString(), false,
                    relatedDate = Date(),
                    birthDate = Date(shareDataViewModel.getBirthDate()),
                    breastFeeding = BreastFeedingState.INACTIVE,
                    sex = shareDataViewModel.getUserSex(),
                    height = shareDataViewModel.getUserHeight() ?: 170,
                    activityLevel = ActivityLevel.MODERATE,
                    isRamadan = false,
                    status = ObjectStatus.NEW
                ),
                WeightLog(
                    Date(), false,
                    weightAmount = shareDataViewModel.getUserWeight(),
                    weightNote = null,
                    imageId = null
                ),
                shareDataViewModel.getPhoneNumber(),
                shareDataViewModel.getEmail(),
                shareDataViewModel.getReferralCode().value,
                shareDataViewModel.getBarriers().value?.map { it.id as Barrier }?.toMutableList(),
                shareDataViewModel.getAdditionalGoals().value?.map { it.id as AdditionalGoal }
                    ?.toMutableList(),
                mainGoal = shareDataViewModel.getGoal().value?.id as? MainGoal ?: MainGoal.WEIGHT_LOSS
            )
        }
    }


    private fun onSignUpCompleted(it: SignUpModel) {
        SignupFunnel.completed(SignupFunnelStep.WEIGHT)
        SignupFunnel.signupCompleted(
            userId = it.userId,
            phoneNumber = shareDataViewModel.getPhoneNumber(),
            hasReferralCode = shareDataViewModel.getReferralCode().value.isNotNullAndEmpty()
        )
        // The scenario is "referral_code" when a non-empty referral code was entered, otherwise
        // "skip".
        TelranixEventLogger.logFirebase(
            "auth_registration_completed",
            bundleOf(
                "scenario" to if (shareDataViewModel.getReferralCode().value.isNotNullAndEmpty()) "referral_code" else "skip",
            )
        )
        // The result of syncScenario comes back through userScenarioResponse or userScenarioError;
        // both lead to getAfterRegisterType and then to pageDataResponse.
        signUpViewModel.syncScenario(it.userScenario.scenario, it.userScenario.pagesData)
        // This does not wait for page data; the page-data type is read only when the load-data
        // screen returns its result.
        openLoadDataFragmentIfNeeded()
    }

    private fun onSignUpError(it: String?) {
        // Unlocks the form and stops the spinner so the user can change the weight and try again.
        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        binding.apply {
            setShowLockView(false)
            buttonSubmitWeight.stopLoading()
        }
    }

    /**
     * The Unit value carries nothing; only the event itself matters.
     */
    private fun onAfterRegisterTypeRequested(it: Unit) {
        signUpViewModel.getAfterRegisterType()
    }

    private fun onUserScenarioError(it: String?) {
        signUpViewModel.getAfterRegisterType()
    }

    /**
     * Only ends loading; the PageData itself is read later from pageDataResponse.value.
     */
    private fun onPageDataReceived(it: PageData?) {
        binding.apply {
            buttonSubmitWeight.stopLoading()
            setShowLockView(false)
        }
    }

    /**
     * The string payload is ignored. If page data has not arrived, the type falls back to
     * "AFTER_REGISTER_DEFAULT", and that type is saved to preferences. For example, a user aged 17
     * goes to MainActivity, while a user aged 18 goes to the diet graph.
     */
    private fun onLoadDataRequestResult(it: String) {
        val pageDataType =
            (signUpViewModel.pageDataResponse.value as? PageData)?.type ?: "AFTER_REGISTER_DEFAULT"
        afterRegistrationSharedPreferences.setAfterRegistrationTestType(pageDataType)
        if (shareDataViewModel.getUserAge() >= 18) decideToSetGoal(pageDataType = pageDataType)
        else decideToGoToAfterRegistration(pageDataType = pageDataType)
    }

    /**
     * The diet graph's start destination must be set before navigating. A positive breastfeeding
     * or pregnancy date starts at the activity-level screen; otherwise it starts at the
     * weight-goal screen.
     */
    private fun decideToSetGoal(pageDataType: String) {
        val navController = findNavController()
        (navController.graph.findNode(R.id.diet_graph) as NavGraph).setStartDestination(
            if ((shareDataViewModel.getSelectedBreastfeedingDate().value ?: 0L) > 0) R.id.dietSelectActivityLevelFragment2
            else if ((shareDataViewModel.getSelectedPregnancyDate().value ?: 0L) > 0) R.id.dietSelectActivityLevelFragment2
            else R.id.dietSelectWeightGoalFragment)
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.animator.slide_in_right)
            .setExitAnim(R.animator.slide_out_right)
            .setPopEnterAnim(R.animator.slide_in_left)
            .setPopExitAnim(R.animator.slide_out_left)
            .build()
        // The after-register popup is requested only for the default page-data type, including the
        // fallback used when no page data arrived.
        navController.safeNavigateWithNavOptions(
            WeightFragmentDirections.actionWeightFragmentToDietGraph(
                from = TrackingSource.FromRegister,
                fromPage = TargetPageEnum.DEFAULT,
                showAfterRegisterPopup = pageDataType == "AFTER_REGISTER_DEFAULT"
            ),
            navOptions
        )
    }

    /**
     * Finishing this activity after starting MainActivity keeps back navigation from returning to
     * signup. If the fragment is detached, requireContext or requireActivity throws
     * IllegalStateException, which is printed, and nothing else happens.
     */
    private fun decideToGoToAfterRegistration(pageDataType: String) {
        try {
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.putExtra(
                "open_after_registration_popup",
                pageDataType == "AFTER_REGISTER_DEFAULT"
            )
            startActivity(intent)
            requireActivity().finish()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun openLoadDataFragmentIfNeeded() {
        if (loadDataStarted) return
        // Set before navigating, so any later call returns at once.
        loadDataStarted = true
        findNavController().safeNavigate(
            WeightFragmentDirections.actionWeightFragmentToLoadDataFragment(
                showGlp1 = true,
                from = LoadDataEnum.FROM_SIGN_UP,
                userName = shareDataViewModel.getUserName()
            )
        )
    }

    /**
     * Built from the application context rather than the activity context.
     */
    private fun createAfterRegistrationSharedPreferences() =
        AfterRegisterSharedPreference.initialWith(requireContext().applicationContext)

}

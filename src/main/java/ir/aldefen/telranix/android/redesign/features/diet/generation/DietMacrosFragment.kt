/*
 * Runs the macros step of diet generation: it shows a calorie target from the shared generation
 * view model, then on confirm checks the user's subscription and either starts generation or opens
 * the shop for a result. Once a diet is saved, it records the current weight as a weight log,
 * editing today's log or inserting a new one, and then leaves. Leaving goes to the dashboard, or
 * to MainActivity when the flow came from registration. State is shared with other steps through
 * DietGenerationShareViewModel, and every result arrives as a LiveData event that the observers
 * consume by resetting it to null.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.analytics.shop.PaywallAnalytics
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentMacrosBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.MacrosViewModel
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DietMacrosFragment : TelranixFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentMacrosBinding? = null
    private val binding: FragmentMacrosBinding
        get() = _binding!!

    private lateinit var navController: NavController

    private val args by navArgs<DietMacrosFragmentArgs>()
    private val shareViewModel: DietGenerationShareViewModel by sharedViewModel()
    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()
    private val viewModel: MacrosViewModel by viewModel()
    private val mAuthViewModel: AuthViewModel by sharedViewModel()
    /**
     * Set in onCreate from navigation args and read in onCreateView, so it is ready before the
     * view is built.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown
    /**
     * Both subscription fields are overwritten from AuthViewModel on each confirm click.
     */
    private var subscriptionType = SubscriptionType.REGULAR
    private var hasSubscription = false

    /**
     * Set only when the paywall is dismissed during registration for anything other than calorie
     * meter with weight fix; it is forwarded to MainActivity as an extra.
     */
    private var openWeightFixPopup = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingSource = args.from
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_macros, container, false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
        // The toolbar is shown only when the diet is being regenerated.
        binding.setShowToolbar(trackingSource == TrackingSource.FromReGenerate)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fetched again on every resume, including the return from ShopActivity, before the
        // confirm click reads it.
        mAuthViewModel.fetchSubscriptionExistence()
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.MACROS.percent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.MACROS, args.from)
        navController = findNavController()
        observeData()
        // add data to view
        val dietCalorie = shareViewModel.calculateWeightFixCalorie()
        val userName = shareViewModel.userProfile.value?.name ?: ""
        // The user name falls back to an empty string when no profile is loaded.
        viewModel.sedData(userName, dietCalorie)
    }

    private fun observeData() {
        // Each observer clears its LiveData after handling it, so a recreated view does not replay
        // the event; the null check skips the extra emission that the clearing itself triggers.
        shareViewModel.generateDietError.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                shareViewModel.generateDietError.value = null
                idleState()
            }
        }
        // The busy state is kept here; it is cleared later by the weight-log observers or by
        // handleWeightLog's fallback.
        shareViewModel.onSuccessSaveDiet.observe(viewLifecycleOwner) {
            if (it != null) {
                shareViewModel.onSuccessSaveDiet.value = null
                shareViewModel.responseDifficulty.value = null
                Toast.makeText(
                    context,
                    getString(
                        if (shareViewModel.selectedMethodData == DietMethod.DIET) R.string.diet_is_generate
                        else R.string.calorimeter_generate
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                handleWeightLog()
            }
        }
        shareViewModel.onFailedSaveDiet.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                shareViewModel.onFailedSaveDiet.value = null
                idleState()
            }
        }
        // The insert and edit results both end the same way: the busy state is cleared and then
        // the screen navigates away.
        viewModel.onSuccessInsertWeightLog.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.onSuccessInsertWeightLog.value = null
                idleState()
                handleNavigate()
            }
        }

        viewModel.onSuccessEditWeightLog.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.onSuccessEditWeightLog.value = null
                idleState()
                handleNavigate()
            }
        }
    }

    /**
     * Both busy-state helpers are driven by the generation, save and weight-log results observed
     * above.
     */
    private fun progressState() {
        binding.lockView.visibility = View.VISIBLE
        binding.submit.startLoading()
    }

    private fun idleState() {
        binding.lockView.visibility = View.GONE
        binding.submit.stopLoading()
    }

    /**
     * The profile is saved before generation starts; the outcome comes back through
     * generateDietError, onSuccessSaveDiet or onFailedSaveDiet.
     */
    private fun startGenerate() {
        progressState()
        shareViewModel.saveProfile()
        shareViewModel.startGenerate(trackingSource)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.backContainer.imgBack.id -> navController.navigateUp()
            R.id.buttonConfirm -> {
                hasSubscription = mAuthViewModel.getSubscriptionExistence()
                subscriptionType = mAuthViewModel.getSubscriptionType()
                val method = shareViewModel.selectedMethodData
                SignupFunnel.completed(SignupFunnelStep.MACROS, args.from)
                SignupFunnel.goalSetupCompleted(
                    from = args.from,
                    hasSubscription = hasSubscription,
                    paywallRequired = !hasSubscription || (method == DietMethod.DIET && subscriptionType != SubscriptionType.PRO),
                    method = method
                )
                // The decision works as follows: no subscription goes to the shop; a subscriber
                // choosing DIET needs PRO, so a REGULAR subscriber picking DIET is sent to the
                // shop; any other method generates at once. paywallRequired above states the same
                // rule.
                when {
                    hasSubscription -> {
                        if (shareViewModel.selectedMethodData == DietMethod.DIET) {
                            if (subscriptionType == SubscriptionType.PRO) {
                                startGenerate()
                            } else {
                                goToShop()
                            }
                        } else {
                            startGenerate()
                        }
                    }
                    else -> goToShop()
                }
            }
        }
    }

    /**
     * Registered as a property initializer, because activity-result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val startForResultShop =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A RESULT_OK without a purchase_type extra does nothing. For DIET, generation
                // runs only if the purchase was PRO, and any other method generates after any
                // purchase.
                if (data != null && data.hasExtra("purchase_type")) {
                    val purchaseType = data.getStringExtra("purchase_type")
                    if (shareViewModel.selectedMethodData == DietMethod.DIET) {
                        if (purchaseType == SubscriptionType.PRO.value) {
                            startGenerate()
                        }
                    } else {
                        startGenerate()
                    }
                }
            } else {
                // The shop was closed without a successful result. A missing diet goal is treated
                // as WEIGHT_FIX.
                val selectedMethod = shareViewModel.selectedMethodData
                val selectedDietGoal =
                    shareViewModel.selectedDietGoal.value ?: DietGoal.WEIGHT_FIX
                // After registration, calorie meter with weight fix is generated anyway. Every
                // other choice skips generation, saves the profile, logs the weight and flags the
                // weight-fix popup for MainActivity.
                if (trackingSource == TrackingSource.FromRegister) {
                    PaywallAnalytics.dismissed(source = "after_registration")
                    if (selectedMethod == DietMethod.CALORIE_METER && selectedDietGoal == DietGoal.WEIGHT_FIX) {
                        startGenerate()
                    } else {
                        openWeightFixPopup = true
                        shareViewModel.saveProfile()
                        handleWeightLog()
                    }
                } else {
                    // Outside registration, a dismissed paywall generates only for calorie meter
                    // with weight fix and a personal diet type; otherwise the user stays on this
                    // screen.
                    if (selectedMethod == DietMethod.CALORIE_METER && selectedDietGoal == DietGoal.WEIGHT_FIX) {
                        if (shareViewModel.dietTypeInfoModel.value?.isPersonal == true) {
                            startGenerate()
                        }
                    }
                }
            }
        }

    /**
     * The profile is saved before the shop opens. The registration flow gets the AFTER_REGISTER
     * feature type and a back button, while other sources get WEIGHT and no back button.
     */
    private fun goToShop() {
        shareViewModel.saveProfile()
        startForResultShop.launch(
            Intent(context, ShopActivity::class.java)
                .putExtra(
                    "shopFeatureType",
                    if (trackingSource == TrackingSource.FromRegister) ShopFeatureType.AFTER_REGISTER else ShopFeatureType.WEIGHT
                )
                .putExtra("from", args.fromPage)
                .putExtra("isPremiumPopup", true)
                .putExtra("showBackBtn", trackingSource == TrackingSource.FromRegister)
        )
    }

    private fun navigateToTargetFragment() {
        // Switches the window to adjust-pan before moving to the dashboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        navController.safeNavigate(
            DietMacrosFragmentDirections.actionDietMacrosFragmentToDashboardFragment()
        )
    }

    /**
     * A last log dated today is edited in place, and an older one causes a new log for now. With
     * no last log, the busy state is cleared and navigation happens directly, with no weight
     * written.
     */
    private fun handleWeightLog() {
        shareViewModel.lastWeightLog.value?.let {
            if (DateHelper.checkInTodayDate(it.relatedDate))
                editWeightLog()
            else
                createWeightLog()
        } ?: run {
            idleState()
            handleNavigate()
        }
    }

    private fun handleNavigate() {
        ProgressAnalytics.goalCompleted(goal = "weight")
        // The analytics read selectedMethod's LiveData value, not selectedMethodData, and fall
        // back to DIET's value when it is null.
        val dietType = shareViewModel.selectedMethod.value?.value ?: DietMethod.DIET.value
        ProgressAnalytics.dietGenerated(
            method = dietType,
            dietName = shareViewModel.dietTypeInfoModel.value?.name
        )
        TelranixEventLogger.log(
            "weight_goal_completed", hashMapOf(
                "scenario" to (shareViewModel.selectedMethod.value?.value
                    ?: DietMethod.DIET.value)
            )
        )

        TelranixEventLogger.logFirebase(
            "diet_name", bundleOf(
                "value" to (shareViewModel.dietTypeInfoModel.value?.name ?: "")
            )
        )
        // The registration flow replaces the current activity with MainActivity; other flows
        // navigate within the graph.
        if (trackingSource == TrackingSource.FromRegister)
            navigateToMainActivity(openWeightFixPopup)
        else
            navigateToTargetFragment()
    }

    private fun navigateToMainActivity(openWeightFixPopup: Boolean) {
        startActivity(Intent(context, MainActivity::class.java).apply {
            putExtra("open_after_registration_weight_fix_popup", openWeightFixPopup)
        })
        // Finishing the hosting activity removes it from the back stack once MainActivity is
        // started.
        requireActivity().finish()
    }

    private fun createWeightLog() {
        val date = Date()
        // The selected weight string goes through changeDigits and is then parsed. A missing or
        // unparsable value becomes 75F, so "72.5" gives 72.5F and text that fails parsing gives
        // 75F.
        val weight = shareViewModel.selectedWeight.value?.run {
            this.changeDigits()?.toFloatOrNull()
        } ?: 75F
        viewModel.insertWeightLog(
            WeightLog(date, false, weight, null, null)
        )
    }

    private fun editWeightLog() {
        val lastLog = shareViewModel.lastWeightLog.value

        val weight = shareViewModel.selectedWeight.value?.run {
            this.changeDigits()?.toFloatOrNull()
        } ?: 75F
        // The existing log's relatedDate is reused so the edit targets that day's entry rather
        // than creating a new date.
        lastLog?.relatedDate?.let {
            viewModel.editWeightLog(
                WeightLog(it, false, weight, null, null)
            )
        }
    }
}

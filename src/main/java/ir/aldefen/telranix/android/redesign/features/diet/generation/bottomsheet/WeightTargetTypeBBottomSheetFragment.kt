/*
 * Shows a bottom sheet where the user sets a weight target and routes each confirm tap to a
 * submit, the shop or the diet detail editor. onViewCreated subscribes to the view model's
 * LiveData and then calls load, so later emissions drive navigation: weightTarget closes the
 * sheet, startDayLive opens the detail editor and dietMethodLive opens the shop. The weight and
 * diet detail editors return values through onFragmentResult, using listeners registered on the
 * activity's fragment manager just before each navigation. A shop result of RESULT_OK refreshes
 * the shared subscription state, which the confirm handler reads to decide whether to submit.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.bottomsheet

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.BottomSheetWeightTargetTypeBBinding
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import kotlinx.coroutines.launch
import navigation.EditDietDetailDirections
import navigation.EditWeightDirections
import navigation.WeightTargetTypeBArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import plan.PlanType
import subscription.SubscriptionViewModel
import util.navigateSafe
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.WeightTargetViewModel

/**
 * The fragment is itself the click listener bound into the layout and the fragment result listener
 * for both editors.
 */
class WeightTargetTypeBBottomSheetFragment :
    BaseBottomSheetFragment(),
    View.OnClickListener,
    FragmentResultListener {
    private val targetViewModel: WeightTargetViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so subscription state is shared
     * with the activity's other screens.
     */
    private val subscriptionViewModel: SubscriptionViewModel by sharedViewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null assertions below assume the
     * view exists.
     */
    private var binding: BottomSheetWeightTargetTypeBBinding? = null
    private val navArgs by navArgs<WeightTargetTypeBArgs>()

    /**
     * Filled from the subscription view model on each confirm tap; until then these defaults hold.
     */
    private var isPremium: Boolean = false
    private var planType: PlanType = PlanType.REGULAR
    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. Any other result code leaves the subscription state
     * untouched.
     */
    private val shopLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                SubscriptionViewModel.refresh(subscriptionViewModel)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.firebaseAnalytics
        Analytics.logger.log("weight_goal_started", mapOf("scenario" to "change_method"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetWeightTargetTypeBBinding.inflate(inflater, container, false)
        binding!!.clickListener = this@WeightTargetTypeBBottomSheetFragment
        binding!!.setViewModel(targetViewModel)
        // Lets LiveData bound in the layout update with the view's lifecycle.
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so premium status is current when the user returns from another
        // screen.
        SubscriptionViewModel.refresh(subscriptionViewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        (dialog as? BottomSheetDialog)?.behavior?.run {
            isFitToContents = true
            isHideable = false
        }

        // An emission here means the submit finished, so the sheet leaves the back stack.
        targetViewModel.weightTarget.observe(viewLifecycleOwner) {
            showSubmitLoading()
            findNavController().popBackStack()
        }

        targetViewModel.planTypeLive.observe(viewLifecycleOwner) {
            showSubmitLoading()
        }
        // A LiveData observer also receives the latest value it holds when observing starts, which
        // would open the editor or shop at once.
        targetViewModel.startDayLive.observe(viewLifecycleOwner) {
            openDietDetailEditor()
        }
        targetViewModel.dietMethodLive.observe(viewLifecycleOwner) {
            openShop()
        }

        // Called after the observers are attached so its emissions are not missed.
        targetViewModel.load()
    }

    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        when (requestKey) {
            "edit_weight_request" -> {
                // Bundle.getFloat returns 0f when the key is absent.
                result.getFloat("edit_weight_key").run {
                    targetViewModel.updateWeight(this)
                }
            }

            "edit_diet_detail_request" -> {
                // Bundle.getInt returns 0 when the key is absent.
                targetViewModel.updateStartDay(result.getInt("edit_diet_start_day_key"))
                // The details are reloaded whatever the returned flag says
                result.getBoolean("edit_diet_detail_key").run { targetViewModel.load() }
            }
        }
    }

    fun openShop() {
        val intent =
            Intent(requireContext(), ShopActivity::class.java)
                .putExtra("shopFeatureType", ShopFeatureType.WEIGHT)
                .putExtra("from", TrackingSource.DietModal)
                .putExtra("isPremiumPopup", true)
        shopLauncher.launch(intent)
    }

    fun openDietDetailEditor() {
        // Bound to viewLifecycleOwner, so the listener is removed when this view is destroyed and
        // is set again before each navigation.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "edit_diet_detail_request",
            viewLifecycleOwner,
            this
        )
        val fromView = navArgs.from
        val fromPage = navArgs.fromPage
        // Falls back to 0 when no start day item is loaded.
        val startDay = targetViewModel.startDayItem.value?.startDay ?: 0
        val action =
            EditDietDetailDirections.editDietDetail(
                isInRequestForThisFragment = true,
                fromView = fromView,
                fromPage = fromPage,
                startDay = startDay
            )
        findNavController().navigateSafe(action)
    }

    fun submitWeightTarget() {
        binding!!.run {
            // Locks the dialog against cancelling while the submit runs.
            loading.visibility = View.VISIBLE
            setCancelable(false)
            submit.resetState()
        }
        // Runs in the view model's scope, so the submit survives this view being destroyed; its
        // outcome arrives through the weightTarget observer.
        targetViewModel.viewModelScope.launch(targetViewModel.dispatcher) {
            targetViewModel.submitWeight()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding!!.editWeight.id -> {
                requireActivity().supportFragmentManager.setFragmentResultListener(
                    "edit_weight_request",
                    viewLifecycleOwner,
                    this@WeightTargetTypeBBottomSheetFragment
                )

                // The weight text is parsed as a float: "82.5" gives 82.5f, while empty or
                // non-numeric text, or no value, gives 75f.
                val weight = targetViewModel.weight.value?.run { toFloatOrNull() } ?: 75f

                val action = EditWeightDirections.editWeight(weight)
                findNavController().navigateSafe(action)
            }

            binding!!.editDietDetail.id -> openDietDetailEditor()
            R.id.buttonConfirm -> {
                Analytics.firebaseAnalytics
                // The logged scenario is the selected method's key, or "diet" when none is
                // selected.
                val scenario = targetViewModel.dietMethodItem.value?.method?.key ?: "diet"
                Analytics.logger.log("weight_goal_submit_button", mapOf("scenario" to scenario))
                if (binding!!.submit.isEnabled) {
                    // A null canSubmit counts as false. For example, a premium user on the REGULAR
                    // plan with method DIET goes to the shop, the same user with any other method
                    // submits, and a non-premium user always goes to the shop.
                    if (targetViewModel.canSubmit.value == true) {
                        isPremium = subscriptionViewModel.isPremiumUser()
                        planType = subscriptionViewModel.currentPlanType()
                        if (isPremium) {
                            // The diet method needs the pro plan, other methods submit directly
                            when (targetViewModel.dietMethodItem.value?.method) {
                                DietMethod.DIET -> {
                                    if (planType == PlanType.PRO) {
                                        submitWeightTarget()
                                    } else {
                                        openShop()
                                    }
                                }

                                else -> submitWeightTarget()
                            }
                        } else {
                            openShop()
                        }
                    } else {
                        openDietDetailEditor()
                    }
                }
            }

            // The only click path that dismisses the sheet, since swiping is disabled.
            R.id.imgClose -> findNavController().popBackStack()
        }
    }

    /**
     * Undoes the cancel lock that submitWeightTarget sets and switches the submit button into its
     * loading state.
     */
    fun showSubmitLoading() {
        binding!!.run {
            loading.visibility = View.GONE
            setCancelable(true)
            submit.setLoading(true)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

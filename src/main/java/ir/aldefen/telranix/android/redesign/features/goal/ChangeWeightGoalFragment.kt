/*
 * Shows the user's current weight and stored weight goal, with BMI feedback, and lets them
 * continue to the next goal step. onViewCreated fills the current weight from the shared
 * WeightViewModel, asks ProfileViewModel to load the goal, and observes its goal, BMI and safety
 * results to fill and reveal the views. Those observers write goalWeight and bmiSafe. The
 * next-step click and the BMI dialog later read these fields, so both act on whatever the latest
 * results set. The next-step button either reports a reason to the view model or navigates to the
 * activity screen with the tracking source.
 */
package ir.aldefen.telranix.android.redesign.features.goal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.Analytics
import base.BaseFragment
import goal.BmiDialogFragment
import goal.ChangeWeightGoalArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import kotlinx.android.synthetic.main.fragment_change_weight_goal.*
import kotlin.math.pow
import kotlin.math.roundToInt
import listener.EditTextListeners
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import registration.RegistrationViewModel
import weight.AddWeightViewModel
import weight.WeightViewModel

class ChangeWeightGoalFragment : BaseFragment() {

    /**
     * Kept across view recreation, so onCreateView returns the same inflated view instead of
     * inflating a new one.
     */
    private var rootView: View? = null

    /**
     * Stays 0.0 until a goal result arrives. The next-step branches and the BMI dialog both
     * compare against it.
     */
    private var goalWeight: Double = 0.0
    private lateinit var navController: NavController
    /**
     * Read only by calculateGoalWeight, which fails with a NullPointerException if it is still
     * null there.
     */
    private var height: Number? = null
    private var bmiSafe: Boolean = false
    private var isWeightValid = false

    private val weightViewModel: WeightViewModel by sharedViewModel()
    private val weightGoalViewModel: ProfileViewModel by viewModel()
    private val addWeightViewModel: AddWeightViewModel by viewModel()
    private val registrationViewModel: RegistrationViewModel by sharedViewModel()

    private val navArgs: ChangeWeightGoalArgs by navArgs()

    private var trackingSource = TrackingSource.Unknown

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, so the value from the navigation arguments is ready before
        // onViewCreated tracks or forwards it.
        trackingSource = navArgs.trackingSource
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            // attachToRoot is false because the fragment system attaches the returned view to the
            // container itself.
            rootView = inflater.inflate(
                R.layout.fragment_change_weight_goal,
                container,
                false
            )
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Analytics.logEvent("goal_registration_whatsweight_visited", null)
        navController = findNavController()

        // Only an AddWeight source triggers this tracking call, and it runs on each onViewCreated.
        if (trackingSource === TrackingSource.AddWeight) {
            addWeightViewModel.trackAddWeight(trackingSource)
        }
        val currentWeight = weightViewModel.currentWeight()
        if (currentWeight != null)
            // Shown as a float string, so 72 appears as "72.0" and 72.5 as "72.5".
            edit_text_current_weight_amount.setText(
                currentWeight.toFloat().toString()
            )

        button_add_weight_goal_next_step?.let {
            it.isActivated = true
            it.isEnabled = true
        }

        changeWeightGoalToolbar
            .setOnCloseListener {
                navController.popBackStack()
            }


        image_view_bmi_icon.setOnClickListener {
            showBmiDialog()
        }

        // The goal, BMI and safety observers below handle what this load produces.
        weightGoalViewModel.loadGoal()

        weightGoalViewModel.weightGoalState.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                // The field keeps the unrounded goal for the click comparisons, while the text
                // shows it rounded, so 71.4 appears as "71".
                it.goalWeight()?.let { goal ->
                    goalWeight = goal.toDouble()
                    rootView?.findViewById<EditText>(R.id.edit_text_goal_weight)?.let {
                        it.setText(goalWeight.roundToInt().toString())
                    }
                    rootView?.findViewById<EditText>(R.id.edit_text_goal_weight)?.let {
                        it.isEnabled = true
                    }
                    rootView?.findViewById<View>(R.id.bmi_group)?.apply {
                        changeVisibility(true)
                    }
                    rootView?.findViewById<View>(R.id.button_add_weight_goal_next_step)
                        ?.apply {
                            (this as AppCompatButton).isActivated = true
                            (this as AppCompatButton).isEnabled = true
                        }
                }
            }
        }
        // On a BMI result, the title, subtitle and status icon all take their text or tint from
        // the same bmi.colorRes and resources. The goal field and next button are then enabled.
        weightGoalViewModel.bmiState.observe(viewLifecycleOwner) { result ->
            result.onSuccess { bmi ->
                rootView?.findViewById<View>(R.id.bmi_group)?.apply {
                    changeVisibility(true)
                }
                rootView?.findViewById<TextView>(R.id.text_view_bmi_title)?.apply {
                    text = bmi.bmiTitle().localize()
                    setTextColor(ContextCompat.getColor(this@ChangeWeightGoalFragment.requireContext(), bmi.colorRes))
                }
                rootView?.findViewById<TextView>(R.id.text_view_bmi_subtitle)?.apply {
                    text = requireContext().formatResourcesString(bmi.bmiSubtitle(), "1$".localize())
                }
                rootView?.findViewById<ImageView>(R.id.image_view_bmi_status)?.apply {
                    setImageResource(bmi.status)
                    imageTintList = ContextCompat.getColorStateList(
                        this@ChangeWeightGoalFragment.requireContext(),
                        bmi.colorRes
                    )
                }
                rootView?.findViewById<EditText>(R.id.edit_text_goal_weight)?.isEnabled = true
                rootView?.findViewById<AppCompatButton>(R.id.button_add_weight_goal_next_step)?.let {
                    it.isActivated = true
                    it.isEnabled = true
                }
            }
        }

        weightGoalViewModel.safetyState.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                // Only the matching group is made visible. The other group is hidden, so a
                // later result with the opposite value shows only one.
                isWeightValid = it
                // The same flag is later passed to the BMI dialog as IS_BMI_SAFE.
                bmiSafe = it
                rootView?.findViewById<View>(R.id.safe_group)?.changeVisibility(it)
                rootView?.findViewById<View>(R.id.unsafe_group)?.changeVisibility(!it)
            }
        }

        button_add_weight_goal_next_step.setOnClickListener {
            // The branches are checked in order. A Reason change type ends the click here, so no
            // reason is reported and no navigation happens.
            when {
                weightGoalViewModel.changeTypeState.value?.getOrNull() is ChangeTypeState.Reason -> {
                }

                // The current weight is truncated before comparing, so equality takes this branch
                // first. For example, 70.9 becomes 70, and against a goal of 70.0 the result is
                // ToScale.
                weightViewModel.currentWeight() != null && weightViewModel.currentWeight()!!.toInt() <= goalWeight -> {
                    weightGoalViewModel.onReasonDetected(ToScale)
                }

                // Reached only when the truncated weight is above the goal, e.g. 70 against 68.
                // With no goal loaded (0.0), any current weight lands here.
                weightViewModel.currentWeight() != null && weightViewModel.currentWeight()!!.toInt() >= goalWeight -> {
                    weightGoalViewModel.onReasonDetected(LessScale)
                }

                else -> {
                    // Navigation happens only when there is no current weight, and the original
                    // tracking source is passed on.
                    navController.navigate(
                        ChangeWeightGoalDirections.actionChangeWeightGoalToActivityFragment(
                            trackingSource
                        )
                    )
                }
            }
        }

        edit_text_current_weight_amount
            .setOnClickListener(EditTextListeners.currentWeight)

        edit_text_goal_weight
            .setOnClickListener {

            }
    }

    // The BMI is taken from the given height; the goal weight uses the stored height
    // and targets a BMI of 22 when normal, else the nearest bound of 18.5..25.
    private fun calculateGoalWeight(currentWeight: Float, height: Number) = with(height) {
        // Height is taken in centimetres. For example, 175 becomes 1.75 m, and its square, 3.0625,
        // divides the weight to give the BMI.
        val heightFloat = this.toDouble() / 100.0
        val mBmi = currentWeight / heightFloat.pow(2.0)

        // For example, 80 kg at 175 cm gives a BMI of about 26.1, which falls in the over-25
        // branch. With a stored height of 175, goalWeight becomes 25 × 3.0625 ≈ 76.56.
        when {
            mBmi in 18.5..25.0 ->
                goalWeight =
                    22.0 * (this@ChangeWeightGoalFragment.height?.let { (it.toDouble() / 100.0).pow(2.0) }!!)

            mBmi > 25.0 ->
                goalWeight =
                    25.0 * (this@ChangeWeightGoalFragment.height?.let { (it.toDouble() / 100.0).pow(2.0) }!!)

            mBmi < 18.5 ->
                goalWeight =
                    18.5 * (this@ChangeWeightGoalFragment.height?.let { (it.toDouble() / 100.0).pow(2.0) }!!)
        }
    }

    private fun showBmiDialog() {
        val inputMethodManager =
            context?.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        // The keyboard is hidden before the check, so it closes even when no dialog is shown.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        // goalWeight starts at 0.0 and is set when the stored goal loads, so no dialog opens
        // until a positive goal exists. A goal of 63.58 is passed as "64".
        if (goalWeight > 0.0) {
            val weight = goalWeight.roundToInt().toString()
            val isBmiSafe = bmiSafe

            // BmiDialogFragment receives the rounded goal under "WEIGHT" and the last safety
            // result under "IS_BMI_SAFE".
            val bmiDialog = BmiDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putString("WEIGHT", weight)
                    putBoolean("IS_BMI_SAFE", isBmiSafe)
                }
            }
            bmiDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.EtsyBlurDialogTheme)
            // The class name is used as the fragment tag on the parent fragment manager.
            bmiDialog.show(parentFragmentManager, BmiDialogFragment::class.java.name)
        }
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }
}

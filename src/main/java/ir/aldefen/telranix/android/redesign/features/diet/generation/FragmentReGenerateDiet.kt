/*
 * Shows a form for regenerating a diet from the user's current and goal weight, activity level,
 * special type and pregnancy or breastfeeding date, all held in an activity-shared view model.
 * Each weight field is checked when the keyboard's Done action fires and again on confirm, and
 * confirm sends a difficulty calculation only when both checks pass. Picker sheets return their
 * choices through fragment results on the activity's fragment manager, and this class writes those
 * choices into the view model. The view model's difficulty response then either opens a "not
 * difficult" dialog or moves on to the diet method graph, while an error shows a toast.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputLayout

import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentReGenerateDietBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.diet.generation.dialog.NotDifficultyDialog
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setStartError

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Serves as the layout's click listener, receives fragment results from the picker sheets, and
 * implements the not-difficulty dialog's listener.
 */
class FragmentReGenerateDiet :
    TelranixFragment(),
    View.OnClickListener,
    FragmentResultListener,
    NotDifficultyDialog.Listener {

    private var _binding: FragmentReGenerateDietBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Set by the current-weight check and read on confirm, so it reflects the last check rather
     * than the field's live text.
     */
    private var weightValuesIsWrong = false
    private var weightGoalValuesIsWrong = false

    /**
     * Obtained through Koin's sharedViewModel, so the instance is scoped to the host activity and
     * its values outlive this fragment's view.
     */
    private val viewModel: DietGenerationShareViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_re_generate_diet, container, false)
        binding.apply {
            // Lets LiveData bound in the layout update the views for as long as the view lifecycle
            // lasts.
            lifecycleOwner = viewLifecycleOwner
            // Routes every view click that the layout wires to this variable into onClick below.
            setOnClickListener(this@FragmentReGenerateDiet)
            setViewModel(this@FragmentReGenerateDiet.viewModel)
            setMDietHelper(DietHelper)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Editor listeners and observers are installed on each new view, because both are bound to
        // the view instance or to viewLifecycleOwner.
        handleCurrentWeight()
        handleWeightGoal()
        subscribeViews()
        // The profile is fetched only when the shared view model holds none, and onDetach clears
        // it, so each fresh attach loads it again.
        if (viewModel.userProfile.value == null) {
            viewModel.getUserData(true)
        }
    }

    override fun onDetach() {
        // Clearing the shared profile here means the next onViewCreated sees null and requests the
        // user data again.
        viewModel.userProfile.value = null
        super.onDetach()
    }

    private fun checkCurrentWeight(layout: TextInputLayout) {
        KeyboardHelper.hideKeyboardFrom(context, view)
        // Text that fails to parse falls back to 0f, so "abc" or an empty field ends up in the
        // first branch below.
        val weight = layout.editText?.text?.toString()?.changeDigits()?.toFloatOrNull() ?: 0f
        when {
            // Written as a negated comparison so that zero, negative numbers and NaN all fail,
            // because any comparison with NaN is false. For example, "20" passes this branch and
            // is caught by the range check, while "70.5" clears the error.
            !(weight > 0f) -> {
                weightValuesIsWrong = true
                layout.setStartError(getString(R.string.pleaseEnterCorrectWeight))
            }

            // The range is inclusive at both ends, so 29.9 and 250 are accepted.
            weight !in 29.9f..250.0f -> {
                weightValuesIsWrong = true
                layout.setStartError(getString(R.string.weight_range_message))
            }

            else -> {
                weightValuesIsWrong = false
                layout.setStartError(null)
            }
        }
    }

    private fun checkWeightGoal(layout: TextInputLayout) {
        KeyboardHelper.hideKeyboardFrom(context, view)
        // Same parsing and bounds as checkCurrentWeight, but the result goes to the goal flag and
        // the goal field's error.
        val weight = layout.editText?.text?.toString()?.changeDigits()?.toFloatOrNull() ?: 0f
        when {
            !(weight > 0f) -> {
                weightGoalValuesIsWrong = true
                layout.setStartError(getString(R.string.pleaseEnterCorrectWeight))
            }

            weight !in 29.9f..250.0f -> {
                weightGoalValuesIsWrong = true
                layout.setStartError(getString(R.string.weight_range_message))
            }

            else -> {
                weightGoalValuesIsWrong = false
                layout.setStartError(null)
            }
        }
    }

    private fun handleCurrentWeight() {
        // Returning true consumes the Done action. Any other IME action returns false, so the
        // default handling still runs.
        binding.outlinedTextFieldCurrentWeight.editText?.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                checkCurrentWeight(binding.outlinedTextFieldCurrentWeight)
                true
            } else false
        }
    }

    private fun handleWeightGoal() {
        binding.outlinedTextFieldWeightGoal.editText?.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                checkWeightGoal(binding.outlinedTextFieldWeightGoal)
                true
            } else false
        }
    }

    private fun subscribeViews() {
        viewModel.responseDifficulty.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Ends the loading state that progressState started on confirm, before any dialog
                // or navigation.
                idleState()
                if (viewModel.showDialogNotDiet()) {
                    // The difficulty data is cleared before the dialog opens, so the stored
                    // response no longer holds the value that triggered it.
                    viewModel.clearDifficultyData()
                    showDialogNotDifficulty()
                } else {
                    ProgressAnalytics.goalStarted("weight", "regenerate_button")
                    TelranixEventLogger.log(
                        "weight_goal_started",
                        hashMapOf("scenario" to "regenerate_button")
                    )
                    findNavController().safeNavigate(
                        FragmentReGenerateDietDirections.actionFragmentReGenerateDietToDietMethodGraph(
                            TrackingSource.FromReGenerate,
                            TargetPageEnum.FROM_DASHBOARD
                        )
                    )
                }
            }
        }
        viewModel.difficultyError.observe(viewLifecycleOwner) { errorMsg ->
            if (errorMsg != null) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
                idleState()
            }
        }
    }

    override fun onClick(v: View?) {
        // Branches mix binding view ids and R.id constants. When picks the first branch whose id
        // equals the clicked view's id.
        when (v?.id) {
            binding.imgClose.id -> {
                findNavController().navigateUp()
            }

            R.id.buttonConfirm -> {
                // Both checks run before either flag is read, so both fields show their errors at
                // once.
                checkCurrentWeight(binding.outlinedTextFieldCurrentWeight)
                checkWeightGoal(binding.outlinedTextFieldWeightGoal)
                // The request is sent only when the submit view is enabled and both weights are
                // within range. The lock view then stays visible until an observer calls
                // idleState.
                if (binding.submit.isEnabled && !weightValuesIsWrong && !weightGoalValuesIsWrong) {
                    progressState()
                    viewModel.calculateDifficulty()
                }
            }

            binding.flActivityLevel.id -> navigateToEditActivityLevel()

            binding.flSpecialType.id -> navigateToEditSpecialType()

            binding.switchCompatPregnancy.id -> {
                // The switch is unchecked in both branches. With no stored date the click opens
                // the date picker; otherwise it clears the stored date.
                if (viewModel.selectedPregnancyDate.value == null) {
                    binding.switchCompatPregnancy.isChecked = false
                    navigateToEditPregnancy()
                } else {
                    binding.switchCompatPregnancy.isChecked = false
                    viewModel.updatePregnancyDate(null)
                }
            }

            binding.switchCompatBreastfeeding.id -> {
                if (viewModel.selectedBreastfeedingDate.value == null) {
                    binding.switchCompatBreastfeeding.isChecked = false
                    navigateToEditBreastfeeding()
                } else {
                    binding.switchCompatBreastfeeding.isChecked = false
                    viewModel.updateBreastfeedingDate(null)
                }
            }

            R.id.includedBreastfeedingFrame -> navigateToEditBreastfeeding()

            R.id.includedPregnancyFrame -> navigateToEditPregnancy()
        }
    }

    private fun navigateToEditSpecialType() {
        // The listener is registered before navigating, so the sheet's result is delivered to this
        // fragment under this request key.
        setFragmentResultListener("edit_special_type_request")
        findNavController().safeNavigate(
            FragmentReGenerateDietDirections.actionFragmentReGenerateDietToEditSpecialTypeBottomSheetFragment(
                viewModel.selectedSpecialType.value
            )
        )
    }

    private fun navigateToEditActivityLevel() {
        setFragmentResultListener("edit_activity_level_request")
        findNavController().safeNavigate(
            FragmentReGenerateDietDirections.actionFragmentReGenerateDietToEditActivityLevelBottomSheetFragment(
                viewModel.selectedActivityLevel.value?.level ?: DietActivityLevel.UN_KNOWN
            )
        )
    }

    private fun navigateToEditBreastfeeding() {
        setFragmentResultListener("edit_breastfeeding_request")
        // Breastfeeding and pregnancy reuse the same sheet and differ only in title, prompt,
        // result keys and year bounds.
        val (minYear, maxYear) = DateHelper.getBreastfeedingMinAndMaxYear()
        findNavController().safeNavigate(
            FragmentReGenerateDietDirections.actionFragmentReGenerateDietToBreastFeedingBottomSheetFragment3(
                getString(R.string.breastfeeding),
                getString(R.string.select_breastfeeding_date),
                viewModel.selectedBreastfeedingDate.value ?: 0L,
                "edit_breastfeeding_key",
                "edit_breastfeeding_request",
                minYear,
                maxYear
            )
        )
    }

    private fun navigateToEditPregnancy() {
        setFragmentResultListener("edit_pregnancy_request")
        val (minYear, maxYear) = DateHelper.getPregnancyMinAndMaxYear()
        findNavController().safeNavigate(
            FragmentReGenerateDietDirections.actionFragmentReGenerateDietToBreastFeedingBottomSheetFragment3(
                getString(R.string.pregnancy),
                getString(R.string.select_pregnancy_date),
                viewModel.selectedPregnancyDate.value ?: 0L,
                "edit_pregnancy_key",
                "edit_pregnancy_request",
                minYear,
                maxYear
            )
        )
    }

    private fun setFragmentResultListener(requestKey: String) {
        // Uses the activity's fragment manager with viewLifecycleOwner, so results arrive only
        // while this view is started, and listening ends when the view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            requestKey, viewLifecycleOwner, this
        )
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Dispatches on the request key that navigate set up. Payloads that are missing or of the
        // wrong type are dropped by the safe casts.
        when (requestKey) {
            "edit_special_type_request" -> {
                (result.getParcelable<Parcelable>("edit_special_type_key") as? SpecialTypeModel)
                    ?.let(viewModel::updateSpecialTypes)
            }

            "edit_activity_level_request" -> {
                val levelKey = "edit_activity_level_key"
                val level = result.getSerializable(levelKey) as? DietActivityLevel
                level?.let(viewModel::updateActivityLevel)
            }

            "edit_breastfeeding_request" -> {
                val dateKey = "edit_breastfeeding_key"
                // Bundle.getLong returns 0L when the key is absent, so 0 means no date was picked.
                val date = result.getLong(dateKey)
                if (date == 0L) {
                    // With no pick, the current value is posted again unchanged.
                    viewModel.updateBreastfeedingDate(viewModel.selectedBreastfeedingDate.value)
                } else {
                    // A non-zero date, for example 5000L, is stored, and the pregnancy date is
                    // cleared, so at most one of the two dates is set after a pick.
                    viewModel.updateBreastfeedingDate(date)
                    viewModel.updatePregnancyDate(null)
                }
            }

            "edit_pregnancy_request" -> {
                val dateKey = "edit_pregnancy_key"
                val date = result.getLong(dateKey)

                if (date == 0L) {
                    // Mirrors the breastfeeding case: 0 posts the current value again, while a
                    // real date is stored and clears the breastfeeding date.
                    viewModel.updatePregnancyDate(viewModel.selectedPregnancyDate.value)
                } else {
                    viewModel.updatePregnancyDate(date)
                    viewModel.updateBreastfeedingDate(null)
                }
            }
        }
    }

    private fun progressState() {
        // Shows the lock view and starts the submit view's loading state, which stay until a
        // response or error observer calls idleState.
        binding.lockView.visibility = View.VISIBLE
        binding.submit.startLoading()
    }

    private fun idleState() {
        binding.lockView.visibility = View.GONE
        binding.submit.stopLoading()
    }

    private fun showDialogNotDifficulty() {
        val dialog = NotDifficultyDialog(getString(R.string.notDiet))
        // Shown on the child fragment manager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager, dialog.tag)
    }

    override fun onDestroyView() {
        // Dropping the binding here leaves no reference to the destroyed view hierarchy. Observers
        // bound to viewLifecycleOwner have stopped by this point, so they do not touch the
        // binding.
        _binding = null
        super.onDestroyView()
    }
}

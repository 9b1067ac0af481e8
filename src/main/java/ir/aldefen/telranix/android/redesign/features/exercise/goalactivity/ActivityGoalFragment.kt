/*
 * Lets the user enter an activity goal, validates it and saves it, or cancels an existing goal
 * from a bottom sheet. The view is bound to the view model, and its activityGoalLiveData holds the
 * typed text. Pressing the submit button validates that text before calling saveProfile. Observers
 * on the view model's results close the screen after an insert, a cancel or an error. The loaded
 * profile decides whether the settings icon that opens the cancel sheet is shown, and the
 * navigation arguments only change the close icon's rotation.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.goalactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textfield.TextInputLayout

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddActivityGoalBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setStartError

import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityGoalFragment : TelranixFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! in binding throws if it is read
     * outside that window.
     */
    private var _binding: FragmentAddActivityGoalBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModel<ActivityGoalViewModel>()
    private val args: ActivityGoalFragmentArgs by navArgs()

    private fun nextStepButton() {
        // A null value becomes the string "null", and that or any other non-numeric text parses to
        // 0. For example, "" or "abc" gives 0 and the generic message, while "750" gives 750.
        val activityGoal = viewModel.activityGoalLiveData.value.toString().changeDigits().toIntOrNull() ?: 0
        val textInputLayout: TextInputLayout = binding.textInputGoal
        // Non-positive input gets the generic message, and positive values outside the range, such
        // as 30, get the range message. Only values such as 500 clear the error and are saved.
        if (activityGoal > 0 ) {
        // accepted range is 50..20000
        if (!(activityGoal in 50..20000)) {
            textInputLayout.setStartError(getString(R.string.activity_goal_range_message))
        }

        else{
            textInputLayout.setStartError(null)
            TelranixEventLogger.log("exercise_goal_completed")
            viewModel.saveProfile(goal = activityGoal)

        }
    }
    else {
    textInputLayout.setStartError(getString(R.string.pleaseEnterCorrectActivityGoal))
}

    }

    private fun setUpBottomSheet() {
        // Choosing the secondary option saves the profile with a null goal instead of a number.
        val negativeCallback = {
            viewModel.saveProfile(goal = null)
        }
        val orderBottomSheet = BaseDualOptionsBottomSheetFragment.newInstance(
            secondaryText = R.string.cancel_goal_text,
            title = getString(R.string.dialog_cancel_activity_goal),
            bottomSheetTitle = R.string.text_setting,
            bottomSheetIcon = R.drawable.settings,
            onSecondary = negativeCallback
        )
        orderBottomSheet.show(parentFragmentManager, "dialog_tag")
    }

    private fun backIconClicked() {
        binding.activityGoalToolbar.setOnCloseListener {
            findNavController().navigateUp()
        }
    }

    private fun subscribeViews() {
        // The option icon, and with it the cancel sheet, is shown only when the loaded profile
        // already has an activity goal.
        viewModel.userProfile.observe(viewLifecycleOwner) {
            binding.activityGoalToolbar.setOptionImageVisibility(
                if (it.goal.activity != null)
                    View.VISIBLE
                else
                    View.GONE
            )
        }
        viewModel.mResponseInsert.observe(viewLifecycleOwner) {
            ProgressAnalytics.goalCompleted("exercise")
            findNavController().navigateUp()
        }
        viewModel.mResponseCancel.observe(viewLifecycleOwner){
            findNavController().navigateUp()
        }
        // Errors close the screen too, and this fragment shows no message for them.
        viewModel.mError.observe(viewLifecycleOwner){
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddActivityGoalBinding.inflate(
            inflater,
            container,
            false
        )
        binding.setViewModel(viewModel)
        // Needed so that the layout's bindings can observe LiveData from the view model.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(args.fromPage == TargetPageEnum.FROM_REPORT)
        {
            binding.activityGoalToolbar.setCloseImageRotation(90f)
        }
        binding.activityGoalToolbar.setOnOptionListener {
            setUpBottomSheet()
        }
        viewModel.loadUserProfile()
        ButtonRegistrationHelper.setStatusButton(binding.buttonSubmitWaterGoal, true)
        backIconClicked()

        subscribeViews()

        binding.buttonSubmitWaterGoal.setOnClickListener {
            nextStepButton()
        }
    }
}

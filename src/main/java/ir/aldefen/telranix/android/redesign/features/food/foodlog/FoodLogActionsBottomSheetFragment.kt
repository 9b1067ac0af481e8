/*
 * Shows a bottom sheet of edit and delete actions for one logged food entry, with everything it
 * needs taken from its navigation arguments. Tapping edit opens an edit screen chosen by the
 * entry's log type. Tapping delete first opens a confirmation sheet, and only its primary action
 * asks this screen's view model to delete. A successful delete, or an edit reported through the
 * activity-shared view model, refreshes the dashboard, flags food log changes and closes the
 * sheet. The binding lives only between onCreateView and onDestroyView, and observers are
 * registered in onViewCreated against the view lifecycle.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetFoodLogActionsBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FoodLogActionsBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: BottomSheetFoodLogActionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: FoodLogActionsViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so its LiveData outlives this
     * sheet and is shared with other fragments in that activity.
     */
    private val mainActionsViewModel: MainActionViewModel by sharedViewModel()
    private val args: FoodLogActionsBottomSheetFragmentArgs by navArgs()

    private fun initialView() {
        binding.lifecycleOwner = viewLifecycleOwner
        // Passing this fragment as the layout's click listener sends taps on the layout's
        // clickable views to onClick.
        binding.setOnclickListener(this)
    }

    private fun subscribeData() {
        // Observers tied to viewLifecycleOwner stop with the view, so they never touch the binding
        // after it is cleared.
        viewModel.onSuccessDelete.observe(viewLifecycleOwner, ::onDeleteSucceeded)
        viewModel.onFailedDelete.observe(viewLifecycleOwner, ::onDeleteFailed)
        mainActionsViewModel.foodLogEdited.observe(viewLifecycleOwner, ::onFoodLogEdited)
    }

    private fun onDeleteSucceeded(voided: Unit) {
        // The analytics event is sent before the sheet is dismissed, using the meal derived from
        // the aiMeal argument and the log type.
        FoodLogAnalytics.loggedFoodRemoved(FoodLogAnalytics.mealOf(args.aiMeal), args.foodLogType)

        Toast.makeText(context, R.string.delete_food_log_successful, Toast.LENGTH_SHORT).show()
        // Refreshes the dashboard and sets foodLogChanges so other observers of the shared view
        // model see the change; dismissAllowingStateLoss still closes the sheet if state was
        // already saved.
        mainActionsViewModel.refreshDashboardLiveData.call()
        mainActionsViewModel.foodLogChanges.value = true
        dismissAllowingStateLoss()
    }

    private fun onDeleteFailed(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun onFoodLogEdited(voided: Unit) {
        mainActionsViewModel.refreshDashboardLiveData.call()
        mainActionsViewModel.foodLogChanges.value = true
        dismissAllowingStateLoss()
    }

    // Deletes by the AI analysis id when the last item carries one, otherwise by the food log id
    private fun deleteFoodLog() {
        val aiAnalysisId = args.aiAnalysisIdOnLastItem
        // Remote AI analysis is deleted unless aiItemOnly is true and no AI id exists; for
        // example, aiItemOnly true with a blank id sends false, while aiItemOnly true with a
        // non-blank id sends true.
        viewModel.deleteLog(
            foodLogId = aiAnalysisId.ifBlank { args.foodLogId },
            foodLogType = args.foodLogType,
            deleteRemoteAiAnalysis = !args.aiItemOnly || aiAnalysisId.isNotBlank(),
        )
    }

    override fun onClick(view: View?) {
        // A null view or an id other than the two action rows does nothing.
        when (view?.id) {
            binding.clEdit.id -> {
                // Every non-AI type opens its own edit sheet and passes only foodLogId.
                when (args.foodLogType) {
                    FoodLogType.FOOD_LOG -> {
                        findNavController().safeNavigate(
                            FoodLogActionsBottomSheetFragmentDirections
                                .actionFoodLogActionsBottomSheetFragmentToEditFoodLogBottomSheetFragment2(
                                    args.foodLogId
                                )
                        )
                    }

                    FoodLogType.PERSONAL_FOOD_LOG -> {
                        findNavController().safeNavigate(
                            FoodLogActionsBottomSheetFragmentDirections
                                .actionFoodLogActionsBottomSheetFragmentToEditPersonalFoodLogBottomSheetFragment(
                                    args.foodLogId
                                )
                        )
                    }

                    FoodLogType.QUICK_FOOD_LOG -> {
                        findNavController().safeNavigate(
                            FoodLogActionsBottomSheetFragmentDirections
                                .actionFoodLogActionsBottomSheetFragmentToEditQuickFoodLogBottomSheetFragment(
                                    args.foodLogId
                                )
                        )
                    }

                    FoodLogType.AI_FOOD_LOG -> {
                        // With openAiResultOnEdit, the AI result screen opens with foodLogId
                        // passed as aiAnalysisId, plus the image URL, meal and source; otherwise
                        // the AI edit sheet gets only foodLogId.
                        if (args.openAiResultOnEdit) {
                            findNavController().safeNavigate(
                                FoodLogActionsBottomSheetFragmentDirections
                                    .actionFoodLogActionsBottomSheetFragmentToAiImageResultFragment(
                                        aiAnalysisId = args.foodLogId,
                                        aiImageUrl = args.aiImageUrl,
                                        aiMeal = args.aiMeal,
                                        aiSource = args.aiSource
                                    )
                            )
                        } else {
                            findNavController().safeNavigate(
                                FoodLogActionsBottomSheetFragmentDirections
                                    .actionFoodLogActionsBottomSheetFragmentToEditAiFoodLogBottomSheetFragment(
                                        args.foodLogId
                                    )
                            )
                        }
                    }
                }
            }

            binding.clDelete.id -> {
                // The prompt depends on foodLogCount: a count of 3 uses text_confirm_decide, while
                // 1 or 0 uses delete_food_logs_confirmation_2.
                val message = if (args.foodLogCount > 1) {
                    getString(R.string.text_confirm_decide)
                } else {
                    getString(R.string.delete_food_logs_confirmation_2)
                }
                // The confirmation is shown on parentFragmentManager, and deleteFoodLog runs only
                // from its primary option, never straight from the tap.
                BaseDualOptionsBottomSheetFragment.newInstance(
                    title = message,
                    bottomSheetTitle = R.string.delete_food_log,
                    bottomSheetIcon = R.drawable.ic_delete,
                    onPrimary = { deleteFoodLog() }
                ).show(parentFragmentManager, "dialog_tag")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetFoodLogActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding before super releases the view references once the view is gone.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        subscribeData()
    }
}

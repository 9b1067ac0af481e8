/*
 * Shows edit and delete actions for one exercise log, named by the id and type in its navigation
 * arguments. Tapping edit opens one of two edit screens, chosen by log type. Tapping delete opens
 * a confirmation sheet, and only its secondary option asks the view model to delete. subscribeData
 * watches for a successful delete, a failed delete and edits reported through the activity-shared
 * MainActionViewModel. A successful delete or an edit asks the dashboard to refresh, flags
 * activity log changes and closes the sheet.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ir.aldefen.telranix.android.domain.exercise.ExerciseLogType
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetExrciseLogActionsBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogActionsViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExerciseLogActionsBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    private val viewModel by viewModel<ExerciseLogActionsViewModel>()
    /**
     * Koin's sharedViewModel is scoped to the host activity, so this instance is the one the edit
     * screens and the dashboard also use.
     */
    private val mainActionsViewModel by sharedViewModel<MainActionViewModel>()

    private var _binding: BottomSheetExrciseLogActionsBinding? = null
    /**
     * The !! unwrap throws if binding is used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val args: ExerciseLogActionsBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetExrciseLogActionsBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view tree alive while the fragment
        // itself lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialView()
        subscribeData()
    }

    private fun initialView() {
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout routes its click handlers to onClick through this binding variable.
        binding.onclickListener = this
    }

    private fun subscribeData() {

        // Tied to viewLifecycleOwner so the observers detach when the view is destroyed and are
        // not added twice when it is recreated.
        viewModel.onSuccessDelete.observe(viewLifecycleOwner, Observer { onDeleteSucceeded(it) })
        viewModel.onFailedDelete.observe(viewLifecycleOwner, Observer { onDeleteFailed(it) })
        mainActionsViewModel.exerciseLogEdited.observe(viewLifecycleOwner, Observer { onExerciseLogEdited(it) })
    }

    private fun onDeleteSucceeded(unit: Unit) {
        Toast.makeText(context, R.string.delete_exercise_log_successful, Toast.LENGTH_SHORT).show()
        mainActionsViewModel.refreshDashboardActivityLogs.call()
        mainActionsViewModel.activityLogChanges.value = true
        // dismissAllowingStateLoss still closes the sheet if the result arrives after the state
        // has been saved, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    private fun onDeleteFailed(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun onExerciseLogEdited(unit: Unit) {
        mainActionsViewModel.refreshDashboardActivityLogs.call()
        mainActionsViewModel.activityLogChanges.value = true
        dismissAllowingStateLoss()
    }

    override fun onClick(view: View?) {
        // A null view or an id that matches neither row falls through and nothing happens.
        when (view?.id) {
            binding.clEdit.id -> {
                // Both branches pass the same id; only the destination differs. For example,
                // QUICK_LOG opens the quick edit screen.
                when (args.exerciseLogType) {
                    ExerciseLogType.QUICK_LOG ->
                        findNavController()
                                .safeNavigate(ExerciseLogActionsBottomSheetFragmentDirections
                                        .actionExerciseLogActionsBottomSheetFragmentToEditQuickExerciseFragment(args.exerciseLogId))
                    ExerciseLogType.EXERCISE_LOG ->
                        findNavController()
                                .safeNavigate(ExerciseLogActionsBottomSheetFragmentDirections
                                        .actionExerciseLogActionsBottomSheetFragmentToEditExerciseLogFragment(args.exerciseLogId))
                }
            }
            // The dialog is shown on parentFragmentManager; its secondary option runs deleteLog,
            // and the result comes back through the observers in subscribeData.
            binding.clDelete.id -> {
                // Ask for confirmation before deleting the log
                BaseDualOptionsBottomSheetFragment.newInstance(
                        title = getString(R.string.text_confirm_decide),
                        bottomSheetTitle = R.string.delete_food_log,
                        bottomSheetIcon = R.drawable.ic_delete,
                        onSecondary = {
                            viewModel.deleteLog(args.exerciseLogId, args.exerciseLogType)
                        }
                ).show(parentFragmentManager, "dialog_tag")
            }
        }
    }
}

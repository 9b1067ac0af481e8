/*
 * Shows one exercise category's instructions as a list and opens a detail screen for a tapped one.
 * onCreateView inflates the binding. onViewCreated then logs the category visit and calls
 * initialView, which sets the toolbar from the navigation argument, fills the list with
 * instructions not flagged as deleted, and hides the bottom navigation through the activity-shared
 * view model. Taps come back through onItemHolderClicked because the fragment passes itself to the
 * adapter as the click listener. The binding can only be used between onCreateView and
 * onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.workout.ExerciseAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentWorkoutListBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.WorkoutBaseRectangleAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutBaseRectangleViewHolder
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.safeNavigate

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BaseWorkoutListFragment : TelranixFragment(), GeneralClickListener {

    private var _binding: FragmentWorkoutListBinding? = null
    /**
     * Throws if read while _binding is null, so it must only be touched while the fragment's view
     * exists.
     */
    private val binding: FragmentWorkoutListBinding
        get() = _binding!!
    private val args: BaseWorkoutListFragmentArgs by navArgs()
    private val mainActionVIewModel: MainActionViewModel by sharedViewModel()
    /**
     * Assigned in initialView; onItemHolderClicked relies on it being set, which holds because
     * clicks come from list items that are created after that call.
     */
    private lateinit var navController: NavController

    private fun initialView() {

        navController = findNavController()
        // Initialize toolbar
        binding.workoutListToolbar.apply {
            setToolbarTitle(args.instructionModel.category.title)
            setOnCloseListener {
                navController.navigateUp()

            }
        }
        val allInstructionList = args.instructionModel.instructionList
        // Keeps only instructions whose flag equals false; the others stay in the argument but are
        // not shown.
        val noDeletedList = allInstructionList.filter { instruction ->
            instruction.isDeleted == false
        }
        val adapter = WorkoutBaseRectangleAdapter(noDeletedList.toMutableList(), this)
        binding.rvWorkoutList.baseConfig().adapter = adapter
        // Posted to the list's message queue, so the bottom bar is hidden after the current view
        // setup finishes rather than in the middle of it.
        binding.rvWorkoutList.post {
            mainActionVIewModel.bottomNavigationLiveData.value =
                MainActionViewModel.BottomNavigationStatus.HIDE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentWorkoutListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the view is torn down so the fragment keeps no reference to the destroyed
        // view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onItemHolderClicked(tag: String?, vararg data: Any?) {
        // The tag is the name of the holder class that raised the click; clicks with any other tag
        // are ignored.
        when (tag) {
            WorkoutBaseRectangleViewHolder::class.java.name -> {
                // Expects the instruction as the first data item; if that item has another type,
                // the safe cast gives null and nothing happens.
                val instruction = data[0] as? ExerciseInstruction
                if (instruction != null) {
                    navController.safeNavigate(
                        BaseWorkoutListFragmentDirections.actionBaseWorkoutListFragmentToWorkoutDetailFragment(
                            instruction,
                            "EXERCISE"
                        )
                    )
                    // Marked hidden once more as the screen moves to the detail view.
                    mainActionVIewModel.bottomNavigationLiveData.value =
                        MainActionViewModel.BottomNavigationStatus.HIDE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both analytics calls run before initialView, and both use the category title as their
        // label.
        ExerciseAnalytics.categoryOpened(args.instructionModel.category.title)
        TelranixEventLogger.log(
            "work_out_basic_category_visited",
            hashMapOf("category" to args.instructionModel.category.title)
        )
        initialView()
    }
}

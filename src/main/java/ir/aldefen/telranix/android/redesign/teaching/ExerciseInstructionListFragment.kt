/*
 * Shows the exercise instructions of one category as a two-column grid and opens a video player
 * when a card is tapped. onCreate reads the category from the navigation arguments. onViewCreated
 * then asks the activity-shared view model for that category's instructions and gives them to a
 * new adapter. The fragment passes itself to the adapter as its listener, so card taps arrive in
 * onExerciseClicked. The player activity starts only if a network is available; otherwise a long
 * toast is shown.
 */
package ir.aldefen.telranix.android.redesign.teaching

import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.shop.AdvancedCalorieCounterPopUpFragment
import ir.aldefen.telranix.android.redesign.teaching.adapter.WorkoutListAdapter
import ir.aldefen.telranix.android.redesign.teaching.exoplayer.MainActivityExo
import ir.aldefen.telranix.android.redesign.teaching.viewmodel.ExerciseInstructionViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.NetworkUtil
import kotlinx.android.synthetic.main.fragment_workout_list.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ExerciseInstructionListFragment : BaseFragment(), WorkoutListAdapter.WorkoutClickListener {

    // View model scoped to the host activity
    private val viewModelDelegate: ExerciseInstructionViewModel by sharedViewModel()
    /**
     * Category from the navigation arguments; it stays null when the fragment has no argument
     * bundle.
     */
    private var source: String? = null

    /**
     * Called from onViewCreated, so each recreated view gets a new adapter with this fragment as
     * its click listener.
     */
    private fun setupWorkoutList(sug: List<ExerciseInstruction>) {
        val adapter = WorkoutListAdapter(
            list = sug,
            context = requireContext(),
            listener = this
        )
        recycler_view_workout_list.layoutManager =
            GridLayoutManager(context, 2)
        recycler_view_workout_list.adapter = adapter
    }

    private fun getViewModel(): ExerciseInstructionViewModel {
        return viewModelDelegate
    }

    override fun showAdvancedCalorieCounterPopUp() {
        val advancedCalorieCounterPopUpFragment = AdvancedCalorieCounterPopUpFragment.newInstance()
        // The tracking source goes to the pop-up under the "from" key.
        advancedCalorieCounterPopUpFragment.arguments = bundleOf("from" to TrackingSource.ExerciseInstruction)
        // Shown through the parent fragment manager with the tag "dialog1".
        advancedCalorieCounterPopUpFragment.show(parentFragmentManager, "dialog1")
    }

    override fun onExerciseClicked(holder: WorkoutListAdapter.WorkoutViewHolder, exerciseInstruction: ExerciseInstruction) {
        Analytics.logEvent("teaching_exer_subcat_wndwvw_card_clckd")
        // Connectivity is checked only at the moment of the tap.
        if (NetworkUtil.isNetworkAvailable(requireContext())) {
            val intent = Intent(activity, MainActivityExo::class.java)
            // The video address goes to the player activity under the "videoUrl" extra key.
            intent.putExtra("videoUrl", exerciseInstruction.video)
            startActivity(intent)
        } else {
            Toast.makeText(requireContext(), R.string.no_internet_for_exercise_video, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no argument bundle, let is skipped and source stays null.
        source = arguments?.let { ExerciseInstructionListFragmentArgs.fromBundle(it).category }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_workout_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()
        // A null category becomes an empty string before it is passed to the view model.
        setupWorkoutList(viewModel.getExerciseInstructions(source ?: ""))
        // Closes any open soft keyboard once the list is set up.
        KeyboardHelper.hideKeyboard(requireContext(), view)
        toolbar_exercise_instruction.setRightOnclickListener {
            // The toolbar's right button goes up the navigation stack instead of finishing the
            // activity.
            findNavController().navigateUp()
        }
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

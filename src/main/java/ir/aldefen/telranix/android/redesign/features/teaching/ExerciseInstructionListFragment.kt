/*
 * Shows one category's exercise instructions as a two-column grid and opens a video player for a
 * tapped card when the device has internet. onCreate reads the category from the navigation
 * arguments. onViewCreated asks the shared view model for that category's instructions and hands
 * them to the adapter. The adapter calls back into this fragment for card clicks and for the
 * advanced calorie counter pop-up. The category must be read in onCreate before onViewCreated uses
 * it.
 */
package ir.aldefen.telranix.android.redesign.features.teaching

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.shop.AdvancedCalorieCounterPopUpFragment
import ir.aldefen.telranix.android.redesign.teaching.exoplayer.MainActivityExo
import ir.aldefen.telranix.android.redesign.features.teaching.adapter.ExerciseInstructionAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.adapter.ExerciseInstructionAdapter.ExerciseClickListener
import ir.aldefen.telranix.android.redesign.features.teaching.adapter.ExerciseInstructionAdapter.ExerciseViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.viewmodel.ExerciseInstructionViewModel
import ir.aldefen.telranix.android.redesign.utils.KeyboardUtils
import ir.aldefen.telranix.android.redesign.utils.NetworkUtils
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import kotlinx.android.synthetic.main.fragment_workout_list.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ExerciseInstructionListFragment : BaseFragment(), ExerciseClickListener {

    /**
     * Scoped to the hosting activity through Koin's sharedViewModel, so other fragments in the
     * same activity get the same instance.
     */
    private val viewModel: ExerciseInstructionViewModel by sharedViewModel()
    /**
     * Null when the fragment has no arguments; onViewCreated then queries with an empty string
     * instead.
     */
    private var exerciseCategory: String? = null

    private fun setupRecyclerView(exerciseInstructionList: List<ExerciseInstruction>) {
        val context = requireContext()

        val exerciseInstructionListAdapter =
            ExerciseInstructionAdapter(
                exerciseInstructionList,
                context,
                this
            )

        // Synthetic view accessor that only resolves after onCreateView has inflated
        // fragment_workout_list.
        recycler_view_workout_list.apply {
            // A span count of 2 puts cards side by side, so five instructions fill three rows with
            // one card in the last.
            layoutManager = GridLayoutManager(
                context,
                2
            )
            adapter = exerciseInstructionListAdapter
        }
    }

    override fun onExerciseCardClick(
        holder: ExerciseViewHolder,
        exerciseInstruction: ExerciseInstruction
    ) {
        AnalyticsTracker.logEvent("teaching_exer_subcat_wndwvw_card_clckd")
        // Checked before launching so the player is not opened without a connection; otherwise a
        // long toast explains why.
        if (NetworkUtils.hasInternetAccess(requireContext())) {
            val intent = Intent(activity, MainActivityExo::class.java)
            // The player reads the URL from the "videoUrl" extra, so the key must match on both
            // sides.
            intent.putExtra("videoUrl", exerciseInstruction.video)
            startActivity(intent)
        } else {
            Toast.makeText(
                requireContext(),
                R.string.no_internet_for_exercise_video,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun showAdvancedCalorieCounterPopUp() {
        val advancedCalorieCounterPopUpFragment =
            AdvancedCalorieCounterPopUpFragment.newInstance()
        // The "from" argument tells the pop-up which tracking source opened it.
        advancedCalorieCounterPopUpFragment.arguments =
            bundleOf("from" to TrackingSource.ExerciseInstruction)
        // Shown on the parent fragment manager under the tag "dialog1".
        advancedCalorieCounterPopUpFragment.show(parentFragmentManager, "dialog1")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments?.let yields null when no bundle was passed, so fromBundle is skipped.
        exerciseCategory = arguments?.let {
            ExerciseInstructionListFragmentArgs.fromBundle(
                it
            ).exerciseCategory
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_workout_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(
            viewModel.getAllExerciseInstructionsOfCategory(
                exerciseCategory ?: ""
            )
        )
        // Hides any open soft keyboard once the list view is created.
        KeyboardUtils.hideSoftKeyboard(
            requireContext(),
            view
        )
        // The toolbar's right button pops back one navigation destination.
        toolbar_exercise_instruction.setRightOnclickListener {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

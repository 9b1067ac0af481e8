/*
 * Shows the visible instructions of one workout class, taken from navigation arguments, in one
 * RecyclerView built from a ConcatAdapter of a title row, a nested row of three level toggles and
 * the instruction cards. Level taps come through onLevelToggled, which flips the toggle, updates
 * selectedLevels and refilters the cards via filterInstructions. Card taps come through
 * onItemClicked and open the detail screen. selectedLevels is kept on the fragment rather than the
 * view, so onViewCreated reapplies it when the view is rebuilt.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.classes

import adapters.NestedRecyclerAdapter
import adapters.WorkoutLevelAdapter
import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import ir.aldefen.telranix.android.redesign.databinding.FragmentWorkoutListBinding
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import extensions.setupLinearLayoutManager
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseLevel
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralRecyclerAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.ListLayoutType
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutHeaderViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutRectangleViewHolder
import listeners.CloseClickListener
import models.WorkoutLevelItem
import navigation.WorkoutDetailDirections
import ir.aldefen.telranix.android.redesign.features.teaching.workout.common.WorkoutListFragmentArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodels.SharedViewModel
import kotlin.properties.Delegates

class WorkoutListFragment : BaseFragment(), WorkoutLevelAdapter.OnLevelToggleListener, GeneralClickListener {

    private val viewModel by navArgs<WorkoutListFragmentArgs>()
    private var binding: FragmentWorkoutListBinding? = null
    private val lazyDependency by sharedViewModel<SharedViewModel>()

    private val recycledViewPool = RecyclerView.RecycledViewPool()

    private var workoutListConcatAdapter: ConcatAdapter by Delegates.notNull()
    private var workoutListAdapter: GeneralRecyclerAdapter<ExerciseInstruction> by Delegates.notNull()
    private lateinit var workoutLevelItemsAdapter: WorkoutLevelAdapter
    /**
     * Levels currently toggled on, in tap order. filterInstructions reads up to two of them by
     * index, and zero or three entries both mean no filtering.
     */
    private var selectedLevels = mutableListOf<ExerciseLevel>()

    /**
     * Set once per view in onViewCreated. Because of Delegates.notNull, reading it before that
     * throws.
     */
    private var instructionList: List<ExerciseInstruction> by Delegates.notNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsHelper.logEvent(
            "work_out_class_category_visited",
            hashMapOf(Pair("category", viewModel.workoutClass.category.name))
        )
        // Hidden instructions are dropped here, so neither the full list nor any filtered list
        // shows them.
        instructionList = viewModel.workoutClass.instructions.filterNot { it.isHidden }

        binding!!.toolbar.setToolbarTitle(viewModel.workoutClass.category.name)
        binding!!.toolbar.setOnCloseListener(CloseClickListener(this))

        val headerAdapter = GeneralRecyclerAdapter(listOf(getString(R.string.text_workout_level_header)),
            viewHolder = WorkoutHeaderViewHolder::class.java)

        val workoutLevelItems = listOf(
            WorkoutLevelItem(
                ExerciseLevel.EASY,
                R.drawable.ic_workout_level_easy
            ),
            WorkoutLevelItem(
                ExerciseLevel.MEDIUM,
                R.drawable.ic_workout_level_medium
            ),
            WorkoutLevelItem(
                ExerciseLevel.HARD,
                R.drawable.ic_workout_level_hard
            )
        )

        workoutLevelItemsAdapter = WorkoutLevelAdapter(workoutLevelItems, this)
        // restore the level selection kept from a previous view
        if (selectedLevels.isNotEmpty()) {
            // Indices 0, 1 and 2 follow the EASY, MEDIUM, HARD order of workoutLevelItems above,
            // so that list and this mapping must change together.
            selectedLevels.forEach {
                when (it) {
                    ExerciseLevel.EASY -> workoutLevelItemsAdapter.items[0].isSelected = true
                    ExerciseLevel.MEDIUM -> workoutLevelItemsAdapter.items[1].isSelected = true
                    ExerciseLevel.HARD -> workoutLevelItemsAdapter.items[2].isSelected = true
                }
            }
            workoutLevelItemsAdapter.notifyDataSetChanged()
        }
        val headerRecycler = NestedRecyclerAdapter(recycledViewPool, workoutLevelItemsAdapter, ListLayoutType.LINEAR, 0, true)

        // Must be assigned before filterInstructions runs below, since that call pushes the
        // filtered list into this adapter.
        workoutListAdapter = GeneralRecyclerAdapter(
            instructionList,
            this,
            WorkoutRectangleViewHolder::class.java
        )

        // The order given here is the on-screen order: title row, then level toggles, then
        // instruction cards.
        workoutListConcatAdapter = ConcatAdapter(headerAdapter, headerRecycler, workoutListAdapter)

        // filter the recycler on level selection
        filterInstructions()

        binding!!.rvWorkoutList.apply {
            setupLinearLayoutManager()
            adapter = workoutListConcatAdapter
        }

        binding!!.rvWorkoutList.post(androidx.activity.c_2(this))
    }

    override fun onItemClicked(tag: String, vararg data: Any) {
        when (tag) {
            // Only taps from instruction cards are handled. The tag is that view holder's class
            // name, and data[0] must be an ExerciseInstruction or nothing happens.
            WorkoutRectangleViewHolder::class.java.name -> {
                val instruction = data[0]
                if (instruction is ExerciseInstruction) {
                    AnalyticsHelper.logEvent(
                        "workout_class_clicked",
                        hashMapOf(
                            Pair("id", instruction.id),
                            Pair("name", instruction.name)
                        )
                    )
                    findNavController().safeNavigate(
                        WorkoutDetailDirections(
                            instruction,
                            "CLASS"
                        )
                    )
                }
            }
        }
    }

    private fun filterInstructions() {
        // Compares each instruction's level string with the enum name. For example, selectedLevels
        // [EASY, HARD] keeps instructions whose level is "EASY" or "HARD".
        val filteredList = when (selectedLevels.size) {
            0 -> instructionList
            1 -> instructionList.filter { it.level == selectedLevels[0].name }
            2 -> instructionList.filter { it.level == selectedLevels[0].name || it.level == selectedLevels[1].name }
            3 -> instructionList
            else -> instructionList.filter { it.level == selectedLevels[0].name }
        }
        workoutListAdapter.updateItems(filteredList)
    }

    /**
     * isSelected is the toggle's state before the tap. A level that was off is marked on and
     * appended to selectedLevels, and one that was on is marked off and removed. The cards are
     * then refiltered.
     */
    override fun onLevelToggled(position: Int, isSelected: Boolean, level: ExerciseLevel) {
        workoutLevelItemsAdapter.items[position].isSelected = !isSelected
        workoutLevelItemsAdapter.notifyItemChanged(position)
        if (!isSelected) {
            selectedLevels.add(level)
        } else {
            selectedLevels.remove(level)
        }
        filterInstructions()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkoutListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Clearing the binding stops the fragment holding the destroyed view. The binding!! calls
     * elsewhere depend on running only while the view exists.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

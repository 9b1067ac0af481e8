/*
 * Shows a category's exercise instructions as a sortable, filterable list under a header row of
 * chips. Non-deleted instructions from the navigation arguments go into instructionList;
 * filterWorkouts derives filteredWorkouts from it, and sortWorkouts pushes a sorted copy of that
 * subset into the list adapter. Filter tags and the sort option come from LiveData on the shared
 * WorkoutViewModel, and each change rebuilds the matching header chips before refiltering or
 * resorting. onViewCreated must fill the lists before initialView builds the adapters, because
 * sortWorkouts reads workoutListAdapter.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.classes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentWorkoutClassListBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.WorkoutClassRectangleAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.WorkoutFilterHeaderItemAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.SortOption
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutClassRectangleViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutFilterHeaderItemViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel.WorkoutViewModel
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.show
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WorkoutClassListFragment : TelranixFragment(), GeneralClickListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws outside
     * that window.
     */
    private var _binding: FragmentWorkoutClassListBinding? = null
    private val binding get() = _binding!!

    private val mainActionVIewModel: MainActionViewModel by sharedViewModel()
    private val workoutViewModel: WorkoutViewModel by sharedViewModel()
    private val args: WorkoutClassListFragmentArgs by navArgs()

    /**
     * Assigned only by produceWorkoutListAdapter; reading it earlier, as sortWorkouts does, throws
     * IllegalStateException.
     */
    private var workoutListAdapter: WorkoutClassRectangleAdapter by Delegates.notNull()
    /**
     * Assigned in onViewCreated before any filtering or sorting runs; filterWorkouts both clears
     * it and replaces it.
     */
    private lateinit var filteredWorkouts: MutableList<ExerciseInstruction>
    private var instructionList: MutableList<ExerciseInstruction> = mutableListOf()
    /**
     * Header chip entries as label and icon: index 0 is the filter summary, then one close chip
     * per selected tag, and the last entry is the sort chip.
     */
    private var filterHeaderList: MutableList<Pair<String, Int>> = mutableListOf()
    private var filterTagList: MutableList<ExerciseInstructionTag> = mutableListOf()
    private var sortOption: SortOption = SortOption.ALPHABET

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWorkoutClassListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fields outlive the view, so when the view is recreated the loaded and filtered lists are
        // kept rather than reloaded. If every argument instruction is deleted the list stays empty
        // and this branch runs again on each recreation.
        if (instructionList.isEmpty()) {
            instructionList = args.instructionModel.instructionList.filter{
                it.isDeleted.not()
            }.toMutableList()
            // Starts with every kept instruction, as copies rather than the same objects held in
            // instructionList.
            filteredWorkouts = instructionList.map { it.copy() }.toMutableList()
        }
        // With no tags selected yet, the header holds just two entries: the filter summary and the
        // sort chip.
        if (filterHeaderList.isEmpty()) {
            filterHeaderList = mutableListOf(
                getString(R.string.filters) to R.drawable.ic_filter,
                getString(R.string.sort_by) to R.drawable.ic_sort
            )
        }
        initialView()
        subscribeView()
    }

    private fun initialView() {
        binding.workoutListToolbar.apply {
            this.setToolbarTitle(args.instructionModel.category.title)
            this.setOnCloseListener {
                findNavController().navigateUp()
            }
        }
        val adapter = WorkoutFilterHeaderItemAdapter(filterHeaderList, this)
        binding.rvWorkoutFilterList.apply {
            // ROW_REVERSE lays chips out from the right edge, and FLEX_START in that direction
            // also keeps them against the right edge.
            layoutManager = FlexboxLayoutManager(
                requireContext(),
                FlexDirection.ROW_REVERSE,
                FlexWrap.WRAP
            ).apply {
                justifyContent = JustifyContent.FLEX_START
            }
            this.adapter = adapter
        }
        binding.rvWorkoutList.baseConfig().adapter = produceWorkoutListAdapter(filteredWorkouts)
        // Posting defers the first sort and the hiding of bottom navigation until the list's
        // queued layout work has run.
        binding.rvWorkoutList.post {
            sortWorkouts()
            mainActionVIewModel.bottomNavigationLiveData.value =
                MainActionViewModel.BottomNavigationStatus.HIDE
        }
    }

    private fun produceWorkoutListAdapter(list: List<ExerciseInstruction>): WorkoutClassRectangleAdapter {
        workoutListAdapter = WorkoutClassRectangleAdapter(list.toMutableList(), this)
        return workoutListAdapter
    }

    private fun subscribeView() {
        // LiveData hands a new observer its latest value, so selected tags and the sort option are
        // applied again whenever the view is recreated.
        workoutViewModel.workoutClassFragmentFilterList.observe(viewLifecycleOwner) {
            filterTagList = it.toMutableList()
            onFilterTagsChanged()
        }
        workoutViewModel.workoutClassFragmentSortOption.observe(viewLifecycleOwner) {
            sortOption = it
            onSortOptionChanged()
        }
    }

    /**
     * The tag is the clicked holder's class name and data[0] is the item bound to it.
     */
    override fun onItemHolderClicked(tag: String?, vararg data: Any?) {
        when (tag) {
            WorkoutClassRectangleViewHolder::class.java.name -> {
                val instruction = data[0] as? ExerciseInstruction
                instruction?.let {
                    findNavController().safeNavigate(
                        WorkoutClassListFragmentDirections.actionWorkoutClassListFragmentToWorkoutDetailFragment(
                            it,
                            "CLASS"
                        )
                    )
                }
            }

            WorkoutFilterHeaderItemViewHolder::class.java.name -> {
                val headerPair = data[0] as? Pair<String, Int>
                headerPair?.let {
                    if (it.second == R.drawable.ic_filter) {
                        findNavController().safeNavigate(
                            WorkoutClassListFragmentDirections.actionWorkoutClassListFragmentToWorkoutFilterBottomSheetFragment(
                                filterTagList.toTypedArray()
                            )
                        )
                    } else if (it.second == R.drawable.ic_sort) {
                        findNavController().safeNavigate(
                            WorkoutClassListFragmentDirections.actionWorkoutClassListFragmentToWorkoutSortBottomSheetFragment(
                                sortOption
                            )
                        )
                    } else {
                        // Tag chips are matched by name, and tag i sits at header index i + 1
                        // because slot 0 is the summary. Example: tags [A, B] give header
                        // [summary(2), A, B, sort]; tapping B finds index 1, removes header entry
                        // 2 and leaves [summary, A, sort].
                        val index = filterTagList.indexOfFirst { filterTag ->
                            filterTag.name == headerPair.first
                        }
                        filterTagList.removeAt(index)
                        filterHeaderList.removeAt(index + 1)
                        binding.rvWorkoutFilterList.adapter?.notifyItemRemoved(index + 1)
                        // Slot 0 is rebuilt so the summary reflects the new tag count, here 1.
                        filterHeaderList.removeFirst()
                        filterHeaderList.add(
                            0,
                            (if (filterTagList.isNotEmpty()) {
                                getString(R.string.filter_placeholder, filterTagList.size)
                            } else {
                                getString(R.string.filters)
                            }) to R.drawable.ic_filter
                        )
                        binding.rvWorkoutFilterList.adapter?.notifyItemChanged(0)
                        // Only the local tag list and header change here; the WorkoutViewModel
                        // filter list is left as it was.
                        filterWorkouts(filterTagList)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden again on each resume, so bottom navigation stays hidden when returning to this
        // screen.
        mainActionVIewModel.bottomNavigationLiveData.value =
            MainActionViewModel.BottomNavigationStatus.HIDE
    }

    private fun onSortOptionChanged() {
        // The sort chip is always the last entry, so it is swapped for one labelled with the
        // current option.
        filterHeaderList.removeLast()
        filterHeaderList.add(
            sortOption.text to R.drawable.ic_sort
        )
        binding.rvWorkoutFilterList.adapter?.notifyItemChanged(filterHeaderList.lastIndex)
        sortWorkouts()
    }

    private fun onFilterTagsChanged() {
        // The sort chip is kept while everything before it is rebuilt.
        val lastElement = filterHeaderList.last()
        filterHeaderList.clear()
        filterHeaderList.add(
            0,
            (if (filterTagList.isNotEmpty()) {
                getString(R.string.filter_placeholder, filterTagList.size)
            } else {
                getString(R.string.filters)
            }) to R.drawable.ic_filter
        )
        // Example: three tags give [summary(3), t1, t2, t3, sort]. The size changes, so the whole
        // adapter is refreshed instead of single items.
        filterHeaderList.addAll(1, filterTagList.map { it.name to R.drawable.ic_close })
        filterHeaderList.add(
            lastElement
        )
        binding.rvWorkoutFilterList.adapter?.notifyDataSetChanged()

        filterWorkouts(filterTagList)
    }

    private fun filterWorkouts(tagList: List<ExerciseInstructionTag>) {
        // On the first group, the cleared list passed to run is ignored because the result is
        // rebuilt from instructionList.
        filteredWorkouts.clear()
        if (tagList.isNotEmpty()) {
            // Tags of one category match any of them; each further category narrows the result
            val groupMap = tagList.groupBy { tag ->
                tag.categoryId
            }
            // Example: tags {category 1: a, b; category 2: c}. An instruction tagged [a, c] passes
            // both groups, while one tagged [b] fails category 2 and is dropped. instruction.tags
            // is matched against tag ids.
            var isFirstGroup = true
            groupMap.forEach {
                filteredWorkouts = filteredWorkouts.run {
                    if (isFirstGroup) {
                        instructionList.filter { instruction ->
                            instruction.tags.any { tag ->
                                it.value.map { it.id }.contains(tag)
                            }
                        }.map {
                            it.copy()
                        }.toMutableList()
                    } else {
                        // Later groups only narrow the survivors of the groups before them and do
                        // not copy again.
                        this.filter { instruction ->
                            instruction.tags.any { tag ->
                                it.value.map { it.id }.contains(tag)
                            }
                        }.toMutableList()
                    }
                }
                isFirstGroup = false
            }
            // The no-result label appears only when tags are selected and nothing matches; with no
            // tags every instruction shows.
            if (filteredWorkouts.isNotEmpty()) {
                binding.tvNoResult.gone()
            } else {
                binding.tvNoResult.show()
            }
        } else {
            // With no tags, the subset goes back to copies of all loaded instructions.
            filteredWorkouts = instructionList.map { it.copy() }.toMutableList()
            binding.tvNoResult.gone()
        }
        sortWorkouts()
    }

    /**
     * Sorted options pass the adapter a new list, leaving filteredWorkouts in filter order.
     * ALPHABET sorts ascending by title; POPULARITY and TIME sort descending by views and
     * updatedAt. Any other option passes filteredWorkouts itself, unsorted.
     */
    private fun sortWorkouts() {
        when (sortOption) {
            SortOption.ALPHABET -> {
                workoutListAdapter.updateData(
                    filteredWorkouts.sortedBy {
                        it.title
                    }.toMutableList()
                )
            }

            SortOption.POPULARITY -> {
                workoutListAdapter.updateData(
                    filteredWorkouts.sortedByDescending {
                        it.views
                    }.toMutableList()
                )
            }

            SortOption.TIME -> {
                workoutListAdapter.updateData(
                    filteredWorkouts.sortedByDescending {
                        it.updatedAt
                    }.toMutableList()
                )
            }

            else -> {
                workoutListAdapter.updateData(filteredWorkouts)
            }
        }
        // Jumps back to the top after every refilter or resort, so the user sees the start of the
        // new order.
        binding.rvWorkoutList.layoutManager?.scrollToPosition(0)
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not hold views after they are gone; observers
        // tied to viewLifecycleOwner stop with it.
        _binding = null
        super.onDestroyView()
    }
}

/*
 * Lets the user filter the exercise instructions already held by the shared WorkoutViewModel by
 * title, and opens a detail screen for a tapped result. Each edit of the search field reaches
 * afterTextChanged. Blank text shows the hint; otherwise displaySearchResults rebuilds a
 * ConcatAdapter in which each category header is followed by a nested list of its matching
 * instructions. Result rows report taps back through onItemHolderClicked, which picks the workout
 * type from the holder class name and navigates. The binding exists only between onCreateView and
 * onDestroyView, so every view access must fall inside that window.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentWorkoutSearchBinding
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.InnerRecyclerAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.WorkoutBaseRectangleAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.WorkoutClassRectangleAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.WorkoutSearchHeaderAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.RecyclerViewType
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutBaseRectangleViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutClassRectangleViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel.WorkoutViewModel
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.show
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.properties.Delegates

class WorkoutSearchFragment : Fragment(), GeneralClickListener, View.OnClickListener {

    private var _binding: FragmentWorkoutSearchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private val mainActionViewModel by sharedViewModel<MainActionViewModel>()
    private val workoutViewModel by sharedViewModel<WorkoutViewModel>()

    /**
     * Reading this before the first non-empty search assigns it throws IllegalStateException.
     */
    private var workoutResultsConcatAdapter: ConcatAdapter by Delegates.notNull()
    /**
     * A single pool shared by every nested section list, so rows in different sections can reuse
     * each other's view holders.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Keeps, for each category, only the instructions whose title contains the query as a
     * case-sensitive substring, and drops categories with no match. For example, the query "Push"
     * against a category holding "Push up" and "Squat" keeps just "Push up" under that category.
     * Sections appear in the HashMap's iteration order.
     */
    private fun displaySearchResults(query: String) {
        val itemMap = hashMapOf<ExerciseInstructionCategory, List<ExerciseInstruction>>()
        // When nothing has been loaded yet the map stays empty, so the no-result view is shown.
        if (workoutViewModel.responseExerciseInstructionCategoryWithInstructions.value != null) {
            workoutViewModel.responseExerciseInstructionCategoryWithInstructions.value!!.forEach {
                val items = it.instructionList.filter { exerciseInstruction -> exerciseInstruction.title.contains(query) }
                if (items.isNotEmpty()) {
                    itemMap[it.category] = items
                }
            }
        }
        // The hint is hidden for any non-blank query, whether or not it has matches.
        binding.tvWorkoutSearchHint.gone()
        if (itemMap.isNotEmpty()) {
            binding.rvWorkoutSearch.show()
            binding.tvWorkoutSearchNoResult.gone()
            // A new ConcatAdapter on every call replaces the previous results instead of appending
            // to them.
            workoutResultsConcatAdapter = ConcatAdapter()
            binding.rvWorkoutSearch.baseConfig().adapter = workoutResultsConcatAdapter
            itemMap.forEach { item ->
                val titleList = mutableListOf(getString(R.string.workout_category_placeholder, item.key.title))
                val headerAdapter = WorkoutSearchHeaderAdapter(titleList)
                val innerRecyclerAdapter: RecyclerView.Adapter<*>
                // Categories typed "CLASS" use the class-style rectangle rows; any other type
                // value uses the base rectangle rows.
                if (item.key.type == "CLASS") {
                    innerRecyclerAdapter = WorkoutClassRectangleAdapter(
                        items = item.value.toMutableList(),
                        listener = this
                    )
                } else {
                    innerRecyclerAdapter =
                        WorkoutBaseRectangleAdapter(
                            items = item.value.toMutableList(),
                            listener = this
                        )
                }
                // Wraps the section's adapter so it renders as a nested linear list that draws its
                // holders from the shared viewPool.
                val workoutSearchResultAdapter = InnerRecyclerAdapter(
                    viewPool = viewPool,
                    adapter = innerRecyclerAdapter,
                    type = RecyclerViewType.LINEAR
                )
                // The header is added before its list so each title sits directly above its own
                // section.
                workoutResultsConcatAdapter.addAdapter(headerAdapter)
                workoutResultsConcatAdapter.addAdapter(workoutSearchResultAdapter)
            }
        } else {
            binding.rvWorkoutSearch.gone()
            binding.tvWorkoutSearchNoResult.show()
        }
    }

    private fun initialView() {
        binding.edtWorkoutSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable or whitespace-only text resets the screen to the hint state
                // instead of searching.
                s?.toString()?.takeIf { it.isNotBlank() }?.let {
                    displaySearchResults(it)
                } ?: run {
                    binding.rvWorkoutSearch.gone()
                    binding.tvWorkoutSearchNoResult.gone()
                    binding.tvWorkoutSearchHint.show()
                }
            }
        })
        binding.imgWorkoutClear.setOnClickListener(this)
        binding.tvWorkoutSearchCancel.setOnClickListener(this)
    }

    /**
     * Clearing the field fires afterTextChanged with empty text, which brings back the hint.
     * Cancel pops back to the previous screen.
     */
    override fun onClick(viewClicked: View?) {
        when (viewClicked?.id) {
            binding.tvWorkoutSearchCancel.id -> {
                findNavController().navigateUp()
            }
            binding.imgWorkoutClear.id -> {
                binding.edtWorkoutSearch.setText("")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWorkoutSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is dropped before super so the fragment keeps no view references past this
        // point.
        _binding = null
        super.onDestroyView()
    }

    /**
     * The tag is the reporting holder's class name, and data[0] is expected to be the tapped
     * ExerciseInstruction. A wrong type fails the safe cast and does nothing, as does an unknown
     * tag. Class holders navigate with workoutType "CLASS" and base holders with "EXERCISE".
     */
    override fun onItemHolderClicked(tag: String?, vararg data: Any?) {
        when (tag) {
            WorkoutClassRectangleViewHolder::class.java.name -> {
                (data[0] as? ExerciseInstruction)?.let {
                    val directions =
                        WorkoutSearchFragmentDirections.actionWorkoutSearchFragmentToWorkoutDetailFragment(
                            detailInstructionModel = it,
                            workoutType = "CLASS"
                        )
                    findNavController().navigate(directions)
                }
            }
            WorkoutBaseRectangleViewHolder::class.java.name -> {
                (data[0] as? ExerciseInstruction)?.let {
                    val directions =
                        WorkoutSearchFragmentDirections.actionWorkoutSearchFragmentToWorkoutDetailFragment(
                            detailInstructionModel = it,
                            workoutType = "EXERCISE"
                        )
                    findNavController().navigate(directions)
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the bottom navigation through the activity-shared MainActionViewModel while search
        // is on screen.
        mainActionViewModel.bottomNavigationLiveData.value =
            MainActionViewModel.BottomNavigationStatus.HIDE
        // Focusing the field and opening the keyboard lets the user start typing at once.
        binding.edtWorkoutSearch.requestFocus()
        KeyboardHelper.showKeyboardFrom(requireContext(), binding.edtWorkoutSearch)
        initialView()
    }
}

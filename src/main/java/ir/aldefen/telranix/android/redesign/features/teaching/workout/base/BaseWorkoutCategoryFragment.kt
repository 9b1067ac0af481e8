/*
 * Shows a grid of exercise categories and a list of exercise instructions, both fed by view models
 * shared with the host activity. onCreateView inflates the binding, and onViewCreated builds the
 * category grid once from the current relations value. It also subscribes the instruction list to
 * updates. onItemClick routes clicks from both lists by view holder class name: it logs an
 * analytics event, clears the shared loading flag and navigates to a category or video screen. The
 * binding is usable only between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import navigation.WorkoutNavigator
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import extensions.setupLayoutManager
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralRecyclerAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.BaseWorkoutViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutLayoutType
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutSquareViewHolder
import directions.WorkoutCategoryAction
import directions.WorkoutVideoAction
import directions.WorkoutPagingScrollListener
import adapter.WorkoutGridAdapter
import category.CategoryViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel.WorkoutViewModel
import analytics.Analytics
import base.BaseFragment
import databinding.WorkoutCategoryBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BaseWorkoutCategoryFragment : BaseFragment(), GeneralClickListener {

    private var _binding: WorkoutCategoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Koin's sharedViewModel scopes these to the activity, so sibling fragments see the same
     * loading, overlay and data state.
     */
    private val workoutViewModel: WorkoutViewModel by sharedViewModel()
    val categoryViewModel: CategoryViewModel by sharedViewModel()

    private val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * The search adapter is built on this exact list instance, so it must be mutated in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private var workoutInstructions: MutableList<ExerciseInstruction> = arrayListOf()
    private var categoryRelations: List<ExerciseInstructionCategoryRelationModel> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The value is read once, not observed. If it is null or empty when the view is created,
        // the grid gets no adapter and this branch never starts the postponed enter transition.
        categoryViewModel.categoryRelationsLiveData.value?.takeIf { it.isNotEmpty() }?.let {
            // only exercise categories are shown in the grid
            categoryRelations = it.filter { category -> category.category.type == "EXERCISE" }
            val categoryAdapter =
                GeneralRecyclerAdapter(categoryRelations, this, WorkoutSquareViewHolder::class.java)
            val gridAdapter = WorkoutGridAdapter(
                recycledViewPool,
                categoryAdapter,
                WorkoutLayoutType.GRID,
                matchParent = false
            )
            binding.rvWorkoutCategory.apply {
                setupLayoutManager()
                adapter = gridAdapter
                addOnScrollListener(WorkoutPagingScrollListener(gridAdapter, this@BaseWorkoutCategoryFragment))
                // Posting defers the transition until the queued layout work after attaching the
                // adapter has run.
                post { startPostponedEnterTransition() }
            }
        }
        val searchAdapter =
            GeneralRecyclerAdapter(workoutInstructions, this, BaseWorkoutViewHolder::class.java)
        binding.rvWorkoutSearch.apply {
            setupLayoutManager()
            adapter = searchAdapter
        }
        // Tied to viewLifecycleOwner, so the callback stops before onDestroyView clears the
        // binding it touches. Each update replaces the whole list and redraws it fully.
        categoryViewModel.workoutInstructions.observe(viewLifecycleOwner) { instructions ->
            workoutInstructions.clear()
            workoutInstructions.addAll(instructions)
            binding.rvWorkoutSearch.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The tag is the class name of the holder that was clicked. data[0] is read without a size
     * check, so every caller passes the bound item first. A payload of the wrong type fails the
     * safe cast, and nothing happens.
     */
    override fun onItemClick(tag: String, vararg data: Any) {
        when (tag) {
            WorkoutSquareViewHolder::class.java.name -> {
                val category: ExerciseInstructionCategoryRelationModel? =
                    data[0] as? ExerciseInstructionCategoryRelationModel
                category?.let {
                    Analytics.logEvent(
                        "workout_basic_cat_clicked", mapOf(
                            "id" to it.category.id,
                            "name" to it.category.name
                        )
                    )
                    // Cleared before leaving, so the shared flag does not stay set for the next
                    // screen.
                    categoryViewModel.isLoading.value = false
                    findNavController().safeNavigate(
                        WorkoutCategoryAction(category)
                    )
                }
            }
            BaseWorkoutViewHolder::class.java.name -> {
                val instruction: ExerciseInstruction? = data[0] as? ExerciseInstruction
                instruction?.let {
                    Analytics.logEvent(
                        "workout_class_clicked", mapOf(
                            "id" to instruction.id,
                            "name" to instruction.name
                        )
                    )
                    // The order is: open the navigator, clear loading, hide the overlay, then
                    // navigate. A missing thumbnail is sent as an empty string, and comeBack is
                    // always true from this list.
                    WorkoutNavigator.open(requireContext(), requireView())
                    categoryViewModel.isLoading.value = false
                    workoutViewModel.overlayState.value = WorkoutViewModel.OverlayState.HIDE
                    findNavController().safeNavigate(
                        WorkoutVideoAction(
                            videoUrl = instruction.videoUrl,
                            thumbnail = instruction.thumbnail ?: "",
                            instructionId = instruction.id,
                            isPremium = instruction.isPremium,
                            comeBack = true
                        )
                    )
                }
            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WorkoutCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass teardown so the destroyed view hierarchy is not kept alive
        // by this fragment.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}

/*
 * Shows a workout-class screen with two lists: a category list, built from the view model's
 * category relations and filtered to the "CLASS" type, and a separate list of class instructions.
 * The category list is a ConcatAdapter holding a header adapter and a nested grid adapter, and it
 * is rebuilt each time non-null relations arrive. Each rebuild then asks the view model to load
 * class instructions, which come back through an observer and refill the second list in place.
 * Clicks from the holders reach onClick, are logged to analytics and turn into navigation actions.
 * The view binding is set in onCreateView and cleared in onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.classes

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import analytics.AnalyticsManager
import base.BaseFragment
import databinding.FragmentWorkoutCategoryBinding
import directions.CategoryDetailAction
import directions.InstructionDetailAction
import extensions.GlobalLayoutListener
import extensions.setupLayoutManager
import keyboard.KeyboardUtils
import nested.NestedListAdapter
import shared.SharedViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel.WorkoutViewModel

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralRecyclerAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutBannerViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutHeaderViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutItemType
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutRectangleViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutSquareViewHolder

import kotlin.properties.Delegates

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WorkoutCategoryFragment : BaseFragment(), GeneralClickListener {

    private val sharedViewModel: SharedViewModel by sharedViewModel()

    /**
     * Obtained through Koin's sharedViewModel, so it comes from the host activity's scope and is
     * shared with other fragments using the same delegate.
     */
    val viewModel: WorkoutViewModel by sharedViewModel()

    /**
     * Passed to every NestedListAdapter built in setupAdapters, so inner item views can be reused
     * across rebuilds.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Reading this before setupAdapters has run with a non-empty list throws
     * IllegalStateException.
     */
    var workoutCategoryConcatAdapter: ConcatAdapter by Delegates.notNull()

    /**
     * The same list object is given to the rectangles adapter and is refilled in place instead of
     * being reassigned.
     */
    private var instructions: MutableList<ExerciseInstruction> = mutableListOf()

    /**
     * Written both by setupAdapters (the filtered relations) and by the classCategories observer,
     * so the last writer wins.
     */
    private var categoryModels: List<ExerciseInstructionCategoryRelationModel> = emptyList()

    /**
     * True when the latest relations value is non-null; the item decoration reads it at every
     * layout pass, not when it is added.
     */
    private var hasCategories = false

    /**
     * Non-null only between onCreateView and onDestroyView; the `!!` accesses below throw outside
     * that window.
     */
    private var binding: FragmentWorkoutCategoryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWorkoutCategoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Using the current value lets a view model that already holds relations fill the list at
        // once; the observer below will also receive that value, so setupAdapters can run twice.
        var list = viewModel.categoryRelations.value
        hasCategories = list != null
        setupAdapters(list)
        val rectanglesAdapter = GeneralRecyclerAdapter(
            instructions,
            this,
            WorkoutRectangleViewHolder::class.java
        )
        binding!!.rvWorkoutSearch.apply {
            setupLayoutManager()
            adapter = rectanglesAdapter
        }
        // A null emission leaves the existing adapters in place but sets hasCategories to false,
        // which turns on the decoration margins.
        viewModel.categoryRelations.observe(viewLifecycleOwner) {
            list = it
            hasCategories = list != null
            if (list != null) {
                setupAdapters(list)
            }
        }
        viewModel.classCategories.observe(viewLifecycleOwner) {
            categoryModels = it
        }
        // Clear, refill and notify keep the rectangles adapter's list object unchanged.
        viewModel.classInstructions.observe(viewLifecycleOwner) {
            instructions.clear()
            instructions.addAll(it)
            rectanglesAdapter.notifyDataSetChanged()
        }
        viewModel.openInstruction.observe(viewLifecycleOwner) {
            viewModel.isVisible.j(false)
            findNavController().navigate(InstructionDetailAction(it, "WORKOUT"))
        }
    }

    /**
     * The tag is the class name of the holder that was clicked, and each branch expects the item
     * in data[0]; a failed as? cast or an unknown tag does nothing.
     */
    override fun onClick(tag: String, vararg data: Any?) {
        when (tag) {
            WorkoutBannerViewHolder::class.java.name -> {
                val instruction: ExerciseInstruction? = data[0] as? ExerciseInstruction
                instruction?.let {
                    AnalyticsManager.logEvent("workout_class_clicked", mapOf("id" to it.id, "name" to it.name))
                    val action = InstructionDetailAction(it, "CLASS")
                    viewModel.isVisible.j(false)
                    findNavController().navigate(action)
                }
            }
            WorkoutSquareViewHolder::class.java.name -> {
                val category = data[0] as? ExerciseInstructionCategoryRelationModel
                category?.let {
                    AnalyticsManager.logEvent("workout_class_cat_clicked", mapOf("id" to it.category.id, "name" to it.category.name))
                    val action = CategoryDetailAction(it)
                    viewModel.isVisible.j(false)
                    findNavController().navigate(action)
                }
            }
            // Matches the banner branch except that the keyboard is hidden before navigating.
            WorkoutRectangleViewHolder::class.java.name -> {
                val instruction: ExerciseInstruction? = data[0] as? ExerciseInstruction
                instruction?.let {
                    AnalyticsManager.logEvent("workout_class_clicked", mapOf("id" to it.id, "name" to it.name))
                    // The fragment may already be detached from its context or view
                    try {
                        KeyboardUtils.hideKeyboard(requireContext(), requireView())
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                    val action = InstructionDetailAction(it, "CLASS")
                    viewModel.isVisible.j(false)
                    findNavController().navigate(action)
                }
            }
        }
    }

    fun setupAdapters(list: List<ExerciseInstructionCategoryRelationModel>?) {
        // An empty or null list returns early, so any previously built category adapters stay on
        // screen.
        if (list.isNullOrEmpty()) return

        // A single header string with no click listener.
        val headerAdapter = GeneralRecyclerAdapter(listOf(getString(R.string.text_category_header)), null, WorkoutHeaderViewHolder::class.java)
        // For example, relations typed CLASS, WORKOUT, CLASS leave only the two CLASS entries in
        // the grid.
        categoryModels = list.filter {
            it.category.type == "CLASS"
        }
        val squaresAdapter = GeneralRecyclerAdapter(categoryModels, this, WorkoutSquareViewHolder::class.java)
        val nestedAdapter = NestedListAdapter(
            pool = recycledViewPool,
            adapter = squaresAdapter,
            type = WorkoutItemType.GRID,
            isHorizontal = false
        )
        // A new ConcatAdapter on every call replaces the previous one on the RecyclerView.
        workoutCategoryConcatAdapter = ConcatAdapter()
        binding!!.rvWorkoutCategory.apply {
            setupLayoutManager()
            adapter = workoutCategoryConcatAdapter
            val layoutObserver = viewTreeObserver
            // The postponed enter transition starts once this RecyclerView has been laid out.
            layoutObserver.addOnGlobalLayoutListener(
                GlobalLayoutListener({ startPostponedEnterTransition() }, layoutObserver)
            )
        }
        workoutCategoryConcatAdapter.addAdapter(headerAdapter)
        workoutCategoryConcatAdapter.addAdapter(nestedAdapter)
        binding!!.rvWorkoutCategory.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // 8 dp in pixels; at density 2.75 this is 22 px.
            val baseMargin = (8 * resources.displayMetrics.density).toInt()
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // When no categories are present, each item gets an 8 dp top and bottom margin;
                // otherwise the offsets are whatever super set.
                if (hasCategories.not()) {
                    outRect.set(0, baseMargin, 0, baseMargin)
                }
            }
        })
        // Runs after every rebuild; its results arrive through the classInstructions observer.
        viewModel.loadClassInstructions()
    }

    override fun onDestroyView() {
        // The binding is cleared before the view is torn down, so later `binding!!` accesses fail
        // instead of reaching the destroyed view.
        binding = null
        super.onDestroyView()
    }
}

/*
 * Shows one of two workout lists, chosen by the navigation argument. When a category array is
 * passed, it shows the categories as a two-column grid of square cards inside an
 * InnerRecyclerAdapter. When no array is passed, it asks WorkoutViewModel for locally bookmarked
 * exercise instructions and shows them as rectangle cards once the LiveData emits. Clicks from
 * both card types come back through onItemHolderClicked, which picks the next screen by the
 * holder's class name. Both view models are shared through Koin, and each rendered list posts HIDE
 * to the bottom navigation.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentWorkoutListBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.InnerRecyclerAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.WorkoutClassRectangleAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.WorkoutSquare_1_2_Adapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.RecyclerViewType
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutClassRectangleViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutSquare_1_2_ViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel.WorkoutViewModel
import ir.aldefen.telranix.android.redesign.helper.SizeHelper
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.show
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WorkoutListFragment : TelranixFragment(), GeneralClickListener {
    private var _binding: FragmentWorkoutListBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView, so only
     * touch it while the view exists.
     */
    private val binding get() = _binding!!
    private val workoutViewModel: WorkoutViewModel by sharedViewModel()
    private val mainActionVIewModel: MainActionViewModel by sharedViewModel()
    private val args by navArgs<WorkoutListFragmentArgs>()
    /**
     * Given to InnerRecyclerAdapter so that nested lists can reuse view holders from one pool.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    private fun initialView() {
        with(binding) {
            // A null array means bookmark mode; the title and the data source below both branch on
            // it.
            val workoutList = args.categoryList
            workoutListToolbar.setToolbarTitle(
                workoutList?.last()?.category?.let {
                    if (it.type == "CLASS") getString(R.string.text_category_class)
                    else getString(R.string.text_category_exercise)
                } ?: getString(R.string.text_bookmarked_workouts)
            )
            workoutListToolbar.setOnCloseListener { findNavController().navigateUp() }
            if (workoutList != null)
                // In bookmark mode nothing is drawn here; the list appears when the observer in
                // subscribeViews receives the view model's response.
                produceCategoryData(workoutList.toList())
            else workoutViewModel.getBookmarkedExerciseInstructionFromLocal()
        }
    }

    private fun produceBookmarkData(data: List<ExerciseInstruction>) {
        val itemAdapter = WorkoutClassRectangleAdapter(data.toMutableList(), this)
        binding.rvWorkoutList.baseConfig().setAdapter(itemAdapter)
        // Posted so the status change runs after the RecyclerView's current layout pass.
        binding.rvWorkoutList.post {
            mainActionVIewModel.bottomNavigationLiveData.value =
                MainActionViewModel.BottomNavigationStatus.HIDE
        }
    }

    private fun produceCategoryData(data: List<ExerciseInstructionCategoryRelationModel>) {
        // Three 24dp gaps are taken from the screen width and the rest is split between two
        // columns. For example, at 1080px and 3px per dp: (1080 − 3·72) / 2 = 432px per card.
        val itemWidth = (SizeHelper.getScreenWidth(requireContext()) - 3 * SizeHelper.dpToPx(
            24
        )) / 2
        val itemAdapter =
            WorkoutSquare_1_2_Adapter(data.toMutableList(), itemWidth.toInt(), this)
        val mainAdapter = InnerRecyclerAdapter(
            viewPool,
            itemAdapter,
            RecyclerViewType.GRID,
            padding = InnerRecyclerAdapter.Padding(
                SizeHelper.dpToPx(12),
                0,
                SizeHelper.dpToPx(
                    12
                ),
                0
            )
        )
        binding.rvWorkoutList.baseConfig().setAdapter(mainAdapter)
        binding.rvWorkoutList.post {
            mainActionVIewModel.bottomNavigationLiveData.value =
                MainActionViewModel.BottomNavigationStatus.HIDE
        }
    }

    private fun subscribeViews() {
        workoutViewModel.bookmarkExerciseInstructionLocalResponse.observe(
            viewLifecycleOwner
        ) {
            // The empty-state text is hidden first, so each emission resets it before deciding. An
            // empty list shows it again and adds no adapter.
            binding.tvNoBookmark.gone()
            if (it.isNotEmpty()) produceBookmarkData(it)
            else binding.tvNoBookmark.show()
        }
        workoutViewModel.bookmarkExerciseInstructionLocalError.observe(
            viewLifecycleOwner
        ) {
            // A failed local read shows the same empty-state text as an empty result.
            binding.tvNoBookmark.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWorkoutListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not kept alive while the fragment stays on
        // the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        // Runs after initialView, so the bookmark request starts before observing; LiveData gives
        // a newly active observer its latest value.
        subscribeViews()
    }

    override fun onItemHolderClicked(tag: String?, vararg data: Any?) {
        // Holders identify themselves by their class name. Any other tag is ignored.
        if (tag == WorkoutSquare_1_2_ViewHolder::class.java.name) {
            // A safe cast, so a payload of the wrong type does nothing instead of crashing.
            val item = data[0] as? ExerciseInstructionCategoryRelationModel
            item?.let {
                // Class categories open the class list; every other type opens the base workout
                // list.
                if (it.category.type == "CLASS") {
                    val directions =
                        WorkoutListFragmentDirections.actionWorkoutListFragmentToWorkoutClassListFragment(
                            it
                        )
                    findNavController().safeNavigate(directions)
                } else {
                    val directions =
                        WorkoutListFragmentDirections.actionWorkoutListFragmentToBaseWorkoutListFragment(
                            it
                        )
                    findNavController().safeNavigate(directions)
                }
                mainActionVIewModel.bottomNavigationLiveData.value =
                    MainActionViewModel.BottomNavigationStatus.HIDE
            }
        } else if (tag == WorkoutClassRectangleViewHolder::class.java.name) {
            val item = data[0] as? ExerciseInstruction
            item?.let {
                val directions =
                    WorkoutListFragmentDirections.actionWorkoutListFragmentToWorkoutDetailFragment(
                        it,
                        "CLASS"
                    )
                findNavController().safeNavigate(directions)
            }
        }
    }
}

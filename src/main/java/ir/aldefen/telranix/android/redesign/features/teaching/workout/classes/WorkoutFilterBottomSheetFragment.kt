/*
 * Shows exercise instruction tags grouped by category in a bottom sheet, lets the user toggle
 * them, and publishes the chosen tags through the shared WorkoutViewModel. onViewCreated requests
 * the tags. The tag observer pre-selects the tags passed in as arguments and then requests the
 * categories. The category observer builds the list. tagList, tagMap and tagAdapterList are shared
 * state between list building and click handling. Toggling a tag mutates the tag objects
 * themselves, and Apply reads the isSelected flags back out of tagList.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.classes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model.ExerciseInstructionTagCategory
import ir.aldefen.telranix.android.redesign.databinding.FragmentWorkoutFilterBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.InnerRecyclerAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.WorkoutFilterHeaderAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.WorkoutFilterItemAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.RecyclerViewType
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutFilterItemViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel.WorkoutViewModel
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.show
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WorkoutFilterBottomSheetFragment : RoundedBottomSheetDialogFragment(), GeneralClickListener,
    View.OnClickListener {

    private val workoutViewModel: WorkoutViewModel by sharedViewModel()
    private val mainActionVIewModel: MainActionViewModel by sharedViewModel()

    private val args: WorkoutFilterBottomSheetFragmentArgs by navArgs()

    private var _binding: FragmentWorkoutFilterBottomSheetBinding? = null
    private val binding get() = _binding!!
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Delegates.notNull throws if this is read before configRecyclerView assigns it, so
     * configRecyclerView must run before any adapter is added.
     */
    private var workoutCategoryConcatAdapter: ConcatAdapter by Delegates.notNull()
    private lateinit var tagMap: Map<String, List<ExerciseInstructionTag>>
    private val tagAdapterList = mutableListOf<WorkoutFilterItemAdapter>()

    private val tagList = mutableListOf<ExerciseInstructionTag>()
    private val tagCategoryList = mutableListOf<ExerciseInstructionTagCategory>()

    private fun configRecyclerView() {
        workoutCategoryConcatAdapter = ConcatAdapter()

        binding.rvBottomSheetContent.baseConfig().adapter = workoutCategoryConcatAdapter
    }

    private fun initialView() {
        // groupBy keeps the order in which each categoryId first appears. For example, tags in
        // categories A, B, A give keys [A, B], with A holding two tags. That key order decides
        // both the on-screen order and the indexes used in onItemHolderClicked.
        tagMap = tagList.groupBy { it.categoryId }

        configRecyclerView()

        // Each key with a known category adds a header adapter followed by a three-column grid of
        // its tags. Any key without a matching category switches the sheet to the no-data text,
        // even if other categories were already added.
        tagMap.keys.forEach { key ->
            val category = tagCategoryList.find { it.id == key }
            if (category != null) {
                val header = mutableListOf(category.name)
                val workoutHeaderAdapter = WorkoutFilterHeaderAdapter(header)

                // The copied list holds the same tag objects as tagList, so toggling isSelected
                // through the adapter is what Apply later reads.
                val workoutTagList = tagMap.getValue(key).toMutableList()
                val workoutTagAdapter =
                    WorkoutFilterItemAdapter(workoutTagList, this@WorkoutFilterBottomSheetFragment)
                tagAdapterList.add(workoutTagAdapter)

                val tagContentAdapter =
                    InnerRecyclerAdapter(viewPool, workoutTagAdapter, RecyclerViewType.GRID, spanCount = 3)

                workoutCategoryConcatAdapter.addAdapter(workoutHeaderAdapter)
                workoutCategoryConcatAdapter.addAdapter(tagContentAdapter)
            } else {
                binding.tvBottomSheetNoData.show()
                binding.rvBottomSheetContent.gone()
            }
        }

        binding.imgBottomSheetClose.setOnClickListener(this)
        binding.btnApplyFilter.setOnClickListener(this)
        binding.btnRemoveFilter.setOnClickListener(this)
    }

    private fun subscribeView() {
        workoutViewModel.exerciseInstructionTagLocalResponse.observe(viewLifecycleOwner) {

            // mark the tags passed in as arguments as already selected
            val filterList = args.tagList
            it.forEach { item ->
                if (filterList.contains(item)) {
                    item.isSelected = true
                }
            }

            // Categories are requested only after tags arrive, so initialView always finds tagList
            // filled.
            tagList.addAll(it)
            // get category
            workoutViewModel.getAllExerciseInstructionTagCategoryListFromLocal()
        }

        workoutViewModel.exerciseInstructionTagCategoryLocalResponse.observe(viewLifecycleOwner) {
            tagCategoryList.addAll(it)
            // The list is built on each category emission, after the categories are appended to
            // tagCategoryList.
            initialView()
        }

        workoutViewModel.exerciseInstructionTagLocalError.observe(viewLifecycleOwner) {
            binding.tvBottomSheetNoData.show()
            binding.rvBottomSheetContent.gone()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.imgBottomSheetClose.id -> dismissAllowingStateLoss()

            binding.btnRemoveFilter.id -> {
                // This clears the selection only in memory. Nothing is published, and the sheet
                // stays open until Apply or close.
                tagList.forEach { item ->
                    item.isSelected = false
                }
                tagAdapterList.forEach {
                    it.notifyDataSetChanged()
                }
            }

            binding.btnApplyFilter.id -> {
                val selectedList = ArrayList<ExerciseInstructionTag>()
                tagList.forEach { tag ->
                    if (tag.isSelected)
                        selectedList.add(tag)
                }

                // The selected tags are published in tagList order. An empty list is published
                // when nothing is selected.
                workoutViewModel.workoutClassFragmentFilterList.setValue(selectedList)

                dismissAllowingStateLoss()
            }
        }
    }

    override fun onItemHolderClicked(tag: String?, vararg data: Any?) {
        when (tag) {
            WorkoutFilterItemViewHolder::class.java.name -> {
                // The safe cast makes a missing or non-tag payload a no-op.
                val item = (data[0] as? ExerciseInstructionTag)

                item?.let { tag ->
                    tag.isSelected = !tag.isSelected

                    // The key's position in tagMap.keys picks the category's adapter, and the
                    // tag's index in its group picks the row. For example, with keys [A, B] and
                    // the second tag of B, this calls adapter 1 with notifyItemChanged(1).
                    tagAdapterList[tagMap.keys.indexOf(tag.categoryId)].notifyItemChanged(
                        tagMap[tag.categoryId]!!.indexOf(tag)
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
        _binding = FragmentWorkoutFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Get Tag List
        workoutViewModel.getAllExerciseInstructionTagListFromLocal()

        subscribeView()
    }

    override fun onDestroyView() {
        // After this the binding getter throws, so observers tied to viewLifecycleOwner stop
        // before the binding is cleared.
        _binding = null
        super.onDestroyView()
        // Leaving the sheet sets the shared bottom navigation status to HIDE.
        mainActionVIewModel.bottomNavigationLiveData.value =
            MainActionViewModel.BottomNavigationStatus.HIDE
    }
}

/*
 * Builds a workout screen that stacks sections in one vertical list: a header row followed by a
 * horizontal inner list for class categories, another for exercise categories, and a "continue"
 * section of seen instructions placed on top. Category data comes from the activity-shared
 * WorkoutViewModel. The screen is built at once if an earlier fetch already succeeded; otherwise a
 * shimmer runs while the observers in subscribeView wait for success or failure.
 * configRecyclerView must create the ConcatAdapter before any section is added. Holder clicks and
 * view clicks both go through navigateViaDirection, which hides the toolbar before navigating.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger
import ir.aldefen.telranix.android.redesign.analytics.workout.ExerciseAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentWorkoutBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.splash.util.SplashSharedPreference
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.InnerRecyclerAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.WorkoutBannerAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.WorkoutHeaderAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.WorkoutSquareAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.RecyclerViewType
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutBannerViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutHeaderViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutSquareViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel.WorkoutViewModel
import ir.aldefen.telranix.android.redesign.helper.AnimationHelper
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper
import ir.aldefen.telranix.android.redesign.helper.SizeHelper
import ir.aldefen.telranix.android.redesign.util.addOnCompleteInitialListener
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.show
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as the click listener for every section adapter it creates (GeneralClickListener) and for
 * the search field, bookmark icon and retry button (View.OnClickListener).
 */
class WorkoutFragment : TelranixFragment(), GeneralClickListener,
    View.OnClickListener {

    private var _binding: FragmentWorkoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var animationHelper: AnimationHelper? = null

    /**
     * Delegates.notNull throws IllegalStateException on any read before configRecyclerView assigns
     * it, and the margin decoration reads it too.
     */
    private var workoutCategoryConcatAdapter: ConcatAdapter by Delegates.notNull()

    /**
     * Passed to every InnerRecyclerAdapter built here, so all the horizontal inner lists draw
     * their holders from one pool.
     */
    private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * sharedViewModel gives this fragment and its destinations the same instance, so fetched data
     * and the success flag outlive this fragment's view.
     */
    private val workoutViewModel: WorkoutViewModel by sharedViewModel()
    private val mainActionViewModel: MainActionViewModel by sharedViewModel()
    private val splashPrefManager by lazy { SplashSharedPreference.initialWith(AppController.mContext()) }

    /**
     * Becomes true when initialData finds categories already loaded, and then stops the categories
     * observer from building the sections a second time.
     */
    private var isWorkoutInitial = false

    /**
     * Kept so applyWorkoutMargin can remove the previous decoration first; RecyclerView adds the
     * offsets of all decorations together, so a second copy would double the bottom space.
     */
    private var workoutMarginDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Holds the header and list of the "continue" section so that a new seen-list result replaces
     * them instead of stacking another section on top.
     */
    private val continueAdapters = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

    /**
     * The tag is the class name of the holder that was clicked, and data[0] is the item it shows;
     * each safe cast makes an item of an unexpected type do nothing.
     */
    override fun onItemHolderClicked(tag: String?, vararg data: Any?) {
        when (tag) {
            WorkoutBannerViewHolder::class.java.name -> {
                val workout = data[0] as? ExerciseInstruction
                workout?.let {
                    navigateViaDirection(
                        WorkoutFragmentDirections.actionWorkoutFragmentToWorkoutDetailFragment(
                            it, "CLASS"
                        )
                    )
                }
            }
            WorkoutSquareViewHolder::class.java.name -> {
                val exerciseInstruction = data[0] as? ExerciseInstructionCategoryRelationModel
                exerciseInstruction?.let {
                    navigateViaDirection(
                        if (it.category.type == "CLASS") {
                            WorkoutFragmentDirections.actionWorkoutFragmentToWorkoutClassListFragment(it)
                        } else {
                            WorkoutFragmentDirections.actionWorkoutFragmentToBaseWorkoutListFragment(it)
                        }
                    )
                }
            }
            WorkoutHeaderViewHolder::class.java.name -> {
                val headerText = data[0] as? Pair<*, *>
                headerText?.let {
                    val title = it.first as? String
                    val navDirection = WorkoutFragmentDirections.actionWorkoutFragmentToWorkoutListFragment(
                        if(title == getString(R.string.text_category_class)) {
                            workoutViewModel.responseExerciseInstructionCategoryWithInstructions.value?.filter { it.category.type == "CLASS" }?.toTypedArray()
                        } else {
                            ExerciseAnalytics.sectionOpened()
                            TelranixEventLogger.log("work_out_basic_section_visited")
                            workoutViewModel.responseExerciseInstructionCategoryWithInstructions.value?.filter { it.category.type == "EXERCISE" }?.toTypedArray()
                        }
                    )
                    navigateViaDirection(navDirection)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TelranixEventLogger.log("work_out_tab_visited")
        RudderEventLogger.screen("Workout")

        // When returning to this screen after an earlier successful fetch, the sections are built
        // at once; subscribeView then skips the re-delivered success so they are not built twice.
        if (workoutViewModel.finishFetchingWorkoutDataSuccessfully.value == true) initialData()
        else {
            binding.shimmerWorkout.startShimmer()
            workoutViewModel.loadRecipeWorkoutType()
        }

        // Runs after initialData, but the toolbar observer calls animationHelper with ?., so a
        // missing helper causes no failure.
        initialView()
        subscribeView()
    }

    private fun initialView() {
        binding.edtWorkoutSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field is stored as null, so clearing the text and never typing both
                // mean "no search".
                workoutViewModel.searchTextWorkoutFragment.value = s?.toString()?.ifEmpty { null }
            }

        })
        // Receives a Boolean from the toggleWorkoutToolbar observer to slide the toolbar in
        // relation to the container.
        animationHelper = AnimationHelper(
            binding.workoutToolbar,
            binding.workoutContainer
        )
            .slide()

        // Both views go to onClick, which uses the view id to choose the search or bookmark
        // destination.
        binding.imgBookmark.setOnClickListener(this)
        binding.edtWorkoutSearch.setOnClickListener(this)
    }

    private fun initialData() {
        // Reads the LiveData right after requesting a refresh. If the value is still null,
        // isWorkoutInitial stays false and the observer in subscribeView builds the sections once
        // data arrives.
        workoutViewModel.fetchExerciseInstructionCategoryWithInstructions()
        val categories = workoutViewModel.responseExerciseInstructionCategoryWithInstructions.value
        isWorkoutInitial = categories != null
        initialCategory(categories)
    }

    /**
     * A null or empty list does nothing, so the shimmer keeps running. Otherwise
     * configRecyclerView installs a fresh ConcatAdapter, which drops any sections built earlier.
     */
    private fun initialCategory(categories: List<ExerciseInstructionCategoryRelationModel>?) {
        categories?.let {
            if (it.isNotEmpty()) {
                configRecyclerView()
                val classesCategories = it.filter { it.category.type == "CLASS" }
                if (classesCategories.isNotEmpty()) {
                    val headerAdapter = WorkoutHeaderAdapter(
                        mutableListOf(Pair(getString(R.string.text_category_class), getString(R.string.toggle_button_all))),
                        listener = this
                    )
                    // Each card takes 51% of the screen width; on a 1080 px screen that is (1080 *
                    // 0.51).toInt() = 550 px, so about two cards fit side by side.
                    val workoutBannerAdapter = WorkoutSquareAdapter(
                        items = classesCategories.toMutableList(),
                        itemWidth = (SizeHelper.getScreenWidth(requireContext()) * 0.51).toInt(),
                        listener = this
                    )

                    val concatAdapter = InnerRecyclerAdapter(
                        viewPool,
                        workoutBannerAdapter,
                        RecyclerViewType.LINEAR,
                        0,
                        padding = InnerRecyclerAdapter.Padding(
                            SizeHelper.dpToPx(12), 0, SizeHelper.dpToPx(12), 0
                        )
                    )

                    // Header and list are added in pairs. The class pair comes before the exercise
                    // pair, and the "continue" pair is later put in front of both.
                    workoutCategoryConcatAdapter.addAdapter(headerAdapter)
                    workoutCategoryConcatAdapter.addAdapter(concatAdapter)
                }
                val exercisesCategories = it.filter { it.category.type == "EXERCISE" }
                if (exercisesCategories.isNotEmpty()) {
                    val headerAdapter = WorkoutHeaderAdapter(
                        mutableListOf(Pair(getString(R.string.text_category_exercise), getString(R.string.toggle_button_all))),
                        listener = this
                    )
                    val workoutBannerAdapter = WorkoutSquareAdapter(
                        items = exercisesCategories.toMutableList(),
                        itemWidth = (SizeHelper.getScreenWidth(requireContext()) * 0.51).toInt(),
                        listener = this
                    )

                    val concatAdapter = InnerRecyclerAdapter(
                        viewPool,
                        workoutBannerAdapter,
                        RecyclerViewType.LINEAR,
                        0,
                        padding = InnerRecyclerAdapter.Padding(
                            SizeHelper.dpToPx(12), 0, SizeHelper.dpToPx(12), 0
                        )
                    )
                    workoutCategoryConcatAdapter.addAdapter(headerAdapter)
                    workoutCategoryConcatAdapter.addAdapter(concatAdapter)
                }
                // The margin is applied after all sections exist. The seen-list request then
                // starts the chain of observers that adds the "continue" section.
                applyWorkoutMargin()
                workoutViewModel.getSeenExerciseInstructionList()
                binding.shimmerWorkout.stopShimmer()
                binding.shimmerWorkout.gone()
            }
        }
    }

    private fun configRecyclerView() {
        workoutCategoryConcatAdapter = ConcatAdapter()
        // When the list first finishes its layout, the callback shows the toolbar and brings the
        // bottom navigation to the front.
        binding.rvWorkoutCategory.baseConfig().apply {
            adapter = workoutCategoryConcatAdapter
            addOnCompleteInitialListener {
                workoutViewModel.toggleWorkoutToolbar.value = true
                mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.BRING_FRONT
            }
        }
    }

    private fun applyWorkoutMargin() {
        workoutMarginDecoration?.let { binding.rvWorkoutCategory.removeItemDecoration(it) }
        binding.rvWorkoutCategory.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The global position is compared with the total count of the concat adapter; with
                // 5 items, only position 4 gets the extra bottom space.
                val itemPosition: Int = parent.getChildAdapterPosition(view)
                if (itemPosition ==
                    (workoutCategoryConcatAdapter.itemCount - 1)
                ) {
                    // Extra bottom space under the last item, falling back to 90 when detached
                    val px = try {
                        // requireContext throws IllegalStateException when the fragment is
                        // detached. The fallback of 90 is used as raw pixels, not converted from
                        // dp.
                        DimensionHelper.changeDpiToPixel(90F, requireContext())
                    } catch (exception: IllegalStateException) {
                        exception.printStackTrace()
                        null
                    }
                    outRect.bottom = px ?: 90
                }
            }
        }.also { workoutMarginDecoration = it })
    }

    /**
     * The retry button's click handler is set to this fragment in showErrorView, which is why its
     * id is matched here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.edtWorkoutSearch.id -> navigateViaDirection(WorkoutFragmentDirections.actionWorkoutFragmentToWorkoutSearchFragment())
            binding.imgBookmark.id -> navigateViaDirection(WorkoutFragmentDirections.actionWorkoutFragmentToWorkoutListFragment())
            // Retry restores the loading state and requests the data again; on success the flow
            // continues in the success observer in subscribeView.
            binding.errorView.btnRetry.id -> {
                hideErrorView()
                binding.shimmerWorkout.show()
                binding.shimmerWorkout.startShimmer()
                workoutViewModel.loadRecipeWorkoutType()
            }
        }
    }

    private fun hideErrorView() {
        binding.errorView.root.visibility = View.GONE
    }

    private fun navigateViaDirection(direction: NavDirections) {
        // The toolbar is hidden first so it has already slid out by the time the next screen
        // appears.
        workoutViewModel.toggleWorkoutToolbar.value = false
        findNavController().safeNavigate(direction)
    }

    private fun subscribeView() {
        // LiveData re-delivers its last value to a new observer. When that value is already true,
        // onViewCreated has built the sections, so this flag lets the observer skip exactly one
        // delivery.
        var skipStickySuccess = workoutViewModel.finishFetchingWorkoutDataSuccessfully.value == true
        workoutViewModel.finishFetchingWorkoutDataSuccessfully.observe(
            viewLifecycleOwner,
            Observer {
                // Any emission clears the splash check-in and, apart from the skipped first one,
                // rebuilds the sections, whatever the value.
                splashPrefManager.setSplashCheckIn(false)
                if (skipStickySuccess) skipStickySuccess = false
                else initialData()
            })

        workoutViewModel.finishFetchingWorkoutDataUnsuccessfully.observe(
            viewLifecycleOwner,
            Observer {
                // Any emission on the failure LiveData shows the error view and hides the shimmer.
                showErrorView()
            }
        )

        workoutViewModel.toggleWorkoutToolbar.observe(
            viewLifecycleOwner,
            {
                animationHelper?.invoke(it)
            }
        )

        // This path builds the sections only when initialData did not find the data already there.
        workoutViewModel.responseExerciseInstructionCategoryWithInstructions.observe(
            viewLifecycleOwner
        ) { categories ->
            if (isWorkoutInitial.not()) {
                initialCategory(categories)
            }
        }

        workoutViewModel.responseSeenExerciseInstructionList.observe(
            viewLifecycleOwner,
            Observer {
                // The seen records hold only ids; the full instructions are requested with them
                // and come back through the observer below.
                val instructionIds = it.map { instruction -> instruction.instructionId }
                workoutViewModel.getExerciseInstructionListByIds(instructionIds)
            }
        )

        workoutViewModel.responseInstructionListByIds.observe(
            viewLifecycleOwner,
            Observer {
                val headerAdapter = WorkoutHeaderAdapter(
                    mutableListOf(getString(R.string.text_continue)),
                    listener = this
                )
                // "Continue" cards take 80% of the screen width, e.g. (1080 * 0.8).toInt() = 864
                // px, so one card mostly fills the view.
                val workoutBannerAdapter = WorkoutBannerAdapter(
                    items = it.toMutableList(),
                    itemWidth = (SizeHelper.getScreenWidth(requireContext()) * 0.8).toInt(),
                    listener = this
                )

                val concatAdapter = InnerRecyclerAdapter(
                    viewPool,
                    workoutBannerAdapter,
                    RecyclerViewType.LINEAR,
                    0,
                    padding = InnerRecyclerAdapter.Padding(
                        SizeHelper.dpToPx(12), 0, SizeHelper.dpToPx(12), 0
                    )
                )
                // The old "continue" pair is removed and the new one is put at indexes 0 and 1,
                // above the category sections. The list then scrolls to the top to show it.
                continueAdapters.forEach { adapter -> workoutCategoryConcatAdapter.removeAdapter(adapter) }
                continueAdapters.clear()
                workoutCategoryConcatAdapter.addAdapter(0, headerAdapter)
                workoutCategoryConcatAdapter.addAdapter(1, concatAdapter)
                continueAdapters.add(headerAdapter)
                continueAdapters.add(concatAdapter)
                binding.rvWorkoutCategory.smoothScrollToPosition(0)
            }
        )
    }

    private fun showErrorView() {
        // The retry button's clicks go back to onClick, which restarts loading.
        binding.errorView.setOnClickButton(this)
        binding.errorView.setShowButton(true)
        binding.errorView.setMessage(getString(R.string.problem_occurred))
        binding.errorView.setHint(getString(R.string.text_error_check_internet_connection))
        binding.errorView.setRetryButtonText(R.string.try_again_message)
        binding.errorView.setButtonColor(
            ContextCompat.getColor(requireContext(), R.color.primary_white))
        binding.errorView.root.visibility = View.VISIBLE

        // The shimmer stops and is hidden so only the error view shows; retry shows the shimmer
        // again.
        binding.shimmerWorkout.stopShimmer()
        binding.shimmerWorkout.gone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = FragmentWorkoutBinding.inflate(inflater, container, false)
        val rootView = binding.root
        return rootView
    }

    override fun onDestroyView() {
        // Both are cleared so nothing keeps the destroyed views alive; binding must not be read
        // after this point.
        animationHelper = null
        _binding = null
        super.onDestroyView()
    }

}

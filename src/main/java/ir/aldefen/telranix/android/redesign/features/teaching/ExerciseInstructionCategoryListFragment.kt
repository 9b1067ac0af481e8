/*
 * Shows exercise-instruction categories, or the exercises of a single category when the shared
 * CategoryViewModel already holds a category title. onViewCreated chooses which load to start and
 * starts a shimmer placeholder. onResume subscribes to the class-level category LiveData on
 * ExerciseInstructionViewModel and to CategoryViewModel's exercise list. Whichever source emits
 * fills the same RecyclerView with its own adapter, switching between the list and a not-found
 * group and hiding the shimmer. The fragment listens to both adapters: a category tap navigates to
 * the instruction list, an exercise tap opens a video player activity, and a popup request opens a
 * dialog.
 */
package ir.aldefen.telranix.android.redesign.features.teaching

import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.tracking.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.homepage.HomepageViewModel
import ir.aldefen.telranix.android.redesign.features.homepage.HomepageViewModel.BottomBarVisibility
import ir.aldefen.telranix.android.redesign.features.shop.AdvancedCalorieCounterPopUpFragment
import ir.aldefen.telranix.android.redesign.features.teaching.adapter.CategoryAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.adapter.ExerciseInstructionAdapter2
import ir.aldefen.telranix.android.redesign.teaching.exoplayer.MainActivityExo
import ir.aldefen.telranix.android.redesign.features.teaching.viewmodel.CategoryViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.viewmodel.ExerciseInstructionViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.viewmodel.ExerciseInstructionViewModel.CategoryItem
import ir.aldefen.telranix.android.redesign.helpers.KeyboardUtils
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ExerciseInstructionCategoryListFragment :
    BaseFragment(),
    CategoryAdapter.CategoryClickListener,
    ExerciseInstructionAdapter2.ClickListener {

    /**
     * All three view models are activity-scoped, so the category title and loaded lists come from,
     * and stay shared with, other fragments of the same activity.
     */
    private val workoutViewModel by sharedViewModel<ExerciseInstructionViewModel>()
    private val categoryViewModel by sharedViewModel<CategoryViewModel>()
    private val homeViewModel by sharedViewModel<HomepageViewModel>()

    /**
     * Taken from the activity's nav_host_fragment rather than this fragment's own lookup. It is
     * assigned in onViewCreated, so the click handlers must not run before that.
     */
    private lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment
        navController = navHostFragment.navController

        // Passes BRING_FRONT on arrival. onCategoryClicked passes HIDE just before leaving for the
        // instruction list.
        homeViewModel.bottomBarVisibility().n(BottomBarVisibility.BRING_FRONT)

        val categoryByTitle = categoryViewModel.categoryTitle().value

        // A null or empty title means no category was chosen, so the full category list is loaded.
        // Otherwise only that category's exercises are loaded, using the fragment's scope.
        if (categoryByTitle.isNullOrEmpty())
            workoutViewModel.loadCategories()
        else
            categoryViewModel.loadExerciseInstructions(fragmentScope(), categoryByTitle)

        // The shimmer stays visible until a render call hides it.
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_workout_fragment)
            ?.startShimmer()
    }

    override fun onCategoryClicked(holder: CategoryAdapter.CategoryViewHolder, exerciseInstructionCategoryId: String) {
        AnalyticsTracker.track("teaching_exercise_tableview_cell_clicked")
        // The category id travels as the "categoryId" argument of the global action.
        navController.navigate(
            R.id.action_global_ExerciseInstructionListFragment,
            bundleOf("categoryId" to exerciseInstructionCategoryId)
        )
        homeViewModel.bottomBarVisibility().n(BottomBarVisibility.HIDE)
    }

    override fun onWorkoutClicked(holder: ExerciseInstructionAdapter2.ViewHolder, exerciseInstruction: ExerciseInstruction) {
        val intent = Intent(activity, MainActivityExo::class.java)
        // Only the video field is passed to the player, under the "videoUrl" extra.
        intent.putExtra("videoUrl", exerciseInstruction.video)
        startActivity(intent)
    }

    override fun showAdvancedCounterPopUp() {
        // The keyboard is hidden before the dialog opens.
        KeyboardUtils.hideKeyboard(context, this@ExerciseInstructionCategoryListFragment.view)
        val directions = AdvancedCalorieCounterPopUpFragment.newInstance()
        // The "from" argument tells the dialog the request came from the exercise-instruction
        // screen.
        directions.arguments = bundleOf(
            "from" to TrackingSource.ExerciseInstruction
        )
        directions.show(parentFragmentManager, "dialog1")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_workout, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (context != null) {
            // Observers are tied to viewLifecycleOwner, so they are removed automatically when the
            // view is destroyed.
            observeViewModels()

        }
    }

    private fun observeViewModels() {

        // categoryList is read from the class, not from the workoutViewModel instance, so every
        // observer of it sees the same data.
        ExerciseInstructionViewModel.categoryList.observe(
            viewLifecycleOwner,
            Observer(::renderCategories)
        )
        categoryViewModel.exerciseInstructions().observe(
            viewLifecycleOwner,
            Observer(::renderWorkouts)
        )
    }

    private fun renderCategories(list: List<CategoryItem>?) {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_workout_fragment)
                .stopShimmer()

        // Assumes categoryList never emits null, since the !! throws on null. An empty list shows
        // the not-found group and hides both the list and the shimmer.
        if (list!!.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view_workout)?.visibility = View.GONE
            requireView().findViewById<Group>(R.id.result_not_found)?.visibility = View.VISIBLE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_workout_fragment)?.visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycler_view_workout)?.visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.result_not_found)?.visibility = View.GONE
            // A new adapter is built for each emission. Stable ids and a fixed size let the
            // RecyclerView reuse item views across changes, and up to 20 off-screen views are
            // cached.
            val categoryAdapter = CategoryAdapter(
                list, this, true,
                Glide.with(this)
            )
            categoryAdapter.setHasStableIds(true)

            requireView().findViewById<RecyclerView>(R.id.recycler_view_workout)?.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                adapter = categoryAdapter
            }
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_workout_fragment)?.visibility = View.GONE
        }
    }

    private fun renderWorkouts(list: List<ExerciseInstruction>?) {
        // Only a non-null empty list shows not-found. A null list takes the else branch: the list
        // is made visible and not-found hidden, but no adapter is set and the shimmer is left as
        // it was.
        if (list != null && list.size == 0) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view_workout).visibility = View.GONE
            requireView().findViewById<Group>(R.id.result_not_found).visibility = View.VISIBLE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_workout_fragment).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycler_view_workout).visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.result_not_found).visibility = View.GONE
            if (list != null) {
                val workoutListAdapter = ExerciseInstructionAdapter2(list, requireContext(), true, this)
                // The layout manager is replaced as well, so this view's configuration does not
                // carry over from renderCategories, which also uses this RecyclerView.
                requireView().findViewById<RecyclerView>(R.id.recycler_view_workout).layoutManager = LinearLayoutManager(context)
                requireView().findViewById<RecyclerView>(R.id.recycler_view_workout).adapter = workoutListAdapter
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_workout_fragment).visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

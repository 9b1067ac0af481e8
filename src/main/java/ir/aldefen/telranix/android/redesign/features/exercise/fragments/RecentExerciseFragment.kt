/*
 * Lists the exercises the profile logged recently, marks which of them are favorites, and lets the
 * user open one or change its favorite state. Two view models cooperate: favoriteViewModel loads
 * the favorites, and each favorites emission stores them in exercises and calls updateDateRange.
 * That method computes a date window and asks exerciseViewModel for the recent exercises in it.
 * The recentExercises observer then marks the recent items against the stored favorites and
 * rebuilds the list, or shows the empty-state layout. Because favorites are stored before the
 * recent reload is requested, a favorites refresh from setUserVisibleHint also refreshes the
 * recent list.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R.id
import ir.aldefen.telranix.android.redesign.features.exercise.fragments.adapter.ExerciseAdapter
import ir.aldefen.telranix.android.redesign.features.exercise.util.favorite.markFavorites
import ir.aldefen.telranix.android.redesign.features.exerciselog.model.ExerciseLogItem
import ir.aldefen.telranix.android.redesign.features.exerciselog.viewmodel.ExerciseLogSaveViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.FavoriteExerciseViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RecentExerciseFragment : BaseFragment(), ExerciseAdapter.ExerciseItemListener {

    private val exerciseViewModel by viewModel<ExerciseLogSaveViewModel>()
    private val favoriteViewModel by viewModel<FavoriteExerciseViewModel>()
    private val args: RecentExerciseFragmentArgs by navArgs()
    /**
     * Latest favorites from favoriteViewModel; it starts empty, so recent items that arrive before
     * the first favorites emission are marked against an empty list.
     */
    private var exercises: List<ExerciseLogItem> = ArrayList()
    private var selectedExerciseId: String? = null
    private lateinit var date: Date
    /**
     * Both bounds are recomputed from the current clock on each updateDateRange call and passed
     * straight to loadRecentExercises.
     */
    private lateinit var startDate: Date
    private lateinit var endDate: Date

    private fun setupRecyclerView(items: List<ExerciseLogItem>) {
        val adapter = ExerciseAdapter(items, this)
        requireView().findViewById<RecyclerView>(id.recycler_view_recent_food).apply {
            layoutManager = LinearLayoutManager(this@RecentExerciseFragment.context)
        }
        requireView().findViewById<RecyclerView>(id.recycler_view_recent_food).adapter = adapter
    }

    /**
     * Each boundary is formatted to text with a joda-time pattern and parsed back with
     * SimpleDateFormat's yyyy-MM-dd pattern, so only the calendar day survives and the resulting
     * Date sits at midnight in the default time zone.
     */
    private fun updateDateRange() {
        val calendar = Calendar.getInstance()
        calendar.run {
            val current = org.joda.time.b(time.time)
            endDate =
                org.joda.time.z.a.b("YYYY-MM-dd").e(current.Q(1))
                    .let { date ->
                        return@let SimpleDateFormat("yyyy-MM-dd").parse(date) as Date
                    }
            // The time part written by the HH:mm:ss pattern is dropped on parsing, because
            // DateFormat.parse(String) stops after the leading yyyy-MM-dd and ignores the
            // remaining text.
            startDate =
                org.joda.time.z.a.b("YYYY-MM-dd HH:mm:ss").e(current.N(2))
                    .let { date ->
                        return@let SimpleDateFormat("yyyy-MM-dd").parse(date) as Date
                    }
        }
        // Runs from onViewCreated and again on every favorites emission, so one view creation can
        // request recent exercises twice.
        exerciseViewModel.loadRecentExercises(mainProfile(), endDate, startDate)
    }

    private fun observeViewModel() {
        // An empty result takes the else branch; the empty-state view is looked up with a safe
        // call, so a layout without it is tolerated, while the RecyclerView lookup is not.
        exerciseViewModel.recentExercises().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                requireView().findViewById<View>(id.layout_frequent_food_not_found)?.visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(id.recycler_view_recent_food).visibility =
                    View.VISIBLE
                // exercises holds the favorites stored by the observer below and goes first; the
                // fresh recent list goes second.
                markFavorites(exercises, it)
                setupRecyclerView(it)
            } else {
                requireView().findViewById<View>(id.layout_frequent_food_not_found)?.visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(id.recycler_view_recent_food).visibility =
                    View.GONE
            }
        }

        // Failures are only logged, so the previous list or empty state stays on screen.
        exerciseViewModel.recentExercisesError().observe(viewLifecycleOwner) {
            Log.i("TAG_EXERCISE", "Error Get Frequent Exercise")
        }

        favoriteViewModel.saveFavoriteResult().observe(viewLifecycleOwner) {
            Log.i("TAG_EXERCISE", "save Favorite Exercise Successful")
        }
        favoriteViewModel.deleteFavoriteResult().observe(viewLifecycleOwner) {
            Log.i("TAG_EXERCISE", "delete Favorite Exercise Successful")
        }
        // Storing the favorites before calling updateDateRange means the recent list requested
        // next is marked against this set.
        favoriteViewModel.favoriteExercises().observe(viewLifecycleOwner) { exerciseEntities ->
            exercises = exerciseEntities
            updateDateRange()
        }
    }

    override fun openExercise(model: ExerciseLogItem) {
        selectedExerciseId = model.exerciseId
        // Uses the activity's nav host; the cast throws if the fragment under
        // R.id.nav_host_fragment is not a NavHostFragment.
        val navController =
            (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.navigate(
            R.id.action_exerciseFragment_to_AddExerciseLogFragment,
            bundleOf("exerciseId" to selectedExerciseId, "date" to date)
        )
    }

    override fun deleteFavorite(model: ExerciseLogItem) {
        favoriteViewModel.deleteFavoriteExercise(mainProfile(), model.exerciseId)
    }

    override fun saveFavorite(model: ExerciseLogItem) {
        // The favorite is stamped with the current time, not with the date argument.
        favoriteViewModel.saveFavoriteExercise(mainProfile(), model.exerciseId, Date())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        date = args.date
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recent_food, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts a recent load right away; favorites load next, and their arrival triggers a
        // second recent load that is marked with them.
        updateDateRange()
        favoriteViewModel.loadFavoriteExercises(mainProfile())
        observeViewModel()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isVisible is false until the view exists, so only a hint arriving while the fragment is
        // shown reloads favorites and, through their observer, the recent list.
        if (isVisible) {
            if (isVisibleToUser) {
                favoriteViewModel.loadFavoriteExercises(mainProfile())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

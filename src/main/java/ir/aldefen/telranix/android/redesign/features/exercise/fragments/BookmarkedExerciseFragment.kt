/*
 * Shows the profile's favorite exercises in a list and lets the user open one or change its
 * favorite state. Loading goes through FavoriteExerciseViewModel: onViewCreated and
 * setUserVisibleHint request the favorites for mainProfile(), and the favoriteExercises observer
 * switches between the list and the empty-state layout and rebuilds the adapter. Adapter callbacks
 * come back through the ExerciseItemListener methods. These forward favorite changes to the view
 * model or navigate to the log-entry screen with the date taken from the navigation arguments.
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
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.FavoriteExerciseViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class BookmarkedExerciseFragment : BaseFragment(), ExerciseAdapter.ExerciseItemListener {

    private val viewModel by viewModel<FavoriteExerciseViewModel>()
    private val args: BookmarkedExerciseFragmentArgs by navArgs()
    private var selectedExerciseId: String? = null
    /**
     * Set in onCreate from the navigation arguments and forwarded on every openExercise; reading
     * it before onCreate would throw because it is lateinit.
     */
    private lateinit var date: Date

    /**
     * Builds a new adapter on every call, so each emission of the favorites list replaces the
     * previous adapter rather than updating it.
     */
    private fun setupRecyclerView(items: List<ExerciseLogItem>) {
        val adapter = ExerciseAdapter(items, this)
        requireView().findViewById<RecyclerView>(id.recycler_view_bookmarked_food).apply {
            layoutManager = LinearLayoutManager(this@BookmarkedExerciseFragment.context)
        }
        requireView().findViewById<RecyclerView>(id.recycler_view_bookmarked_food).adapter =
            adapter
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they stop with the view and are added again
        // on the next onViewCreated; the latest loaded value is delivered when they start, which
        // is why the load can be requested before this runs.
        viewModel.favoriteExercises().observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                requireView().findViewById<View>(id.layout_not_found_favorite_food).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(id.recycler_view_bookmarked_food).visibility =
                    View.VISIBLE
                // Reached only for a non-empty list; the same loaded favorites are passed in both
                // argument positions.
                markFavorites(list, list)
                setupRecyclerView(list)
            } else {
                requireView().findViewById<View>(id.layout_not_found_favorite_food).visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(id.recycler_view_bookmarked_food).visibility =
                    View.GONE
            }
        }

        // Save and delete results are only logged; the list changes only after a new
        // loadFavoriteExercises call, such as the one in setUserVisibleHint.
        viewModel.deleteFavoriteResult().observe(viewLifecycleOwner) {
            Log.i("TAG_EXERCISE", "Delete Favorite Exercise Successful")
        }

        viewModel.saveFavoriteResult().observe(viewLifecycleOwner) {
            Log.i("TAG_EXERCISE", "Save Favorite Exercise Successful")
        }
    }

    override fun openExercise(model: ExerciseLogItem) {
        selectedExerciseId = model.exerciseId
        // Navigation goes through the activity's nav host rather than this fragment's own
        // controller; the cast throws if the fragment under R.id.nav_host_fragment is not a
        // NavHostFragment.
        val navController =
            (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.navigate(
            R.id.action_exerciseFragment_to_AddExerciseLogFragment,
            bundleOf("exerciseId" to selectedExerciseId, "date" to date)
        )
    }

    override fun deleteFavorite(model: ExerciseLogItem) {
        viewModel.deleteFavoriteExercise(mainProfile(), model.exerciseId)
    }

    override fun saveFavorite(model: ExerciseLogItem) {
        // The favorite is stamped with the current time, not with the date from the navigation
        // arguments.
        viewModel.saveFavoriteExercise(mainProfile(), model.exerciseId, Date())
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
        return inflater.inflate(R.layout.fragment_bookmarked_food, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadFavoriteExercises(mainProfile())
        observeViewModel()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isVisible is false while the view does not exist yet, so a hint delivered before
        // onViewCreated loads nothing and the first load is left to onViewCreated.
        if (isVisible) {
            if (isVisibleToUser) {
                viewModel.loadFavoriteExercises(mainProfile())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

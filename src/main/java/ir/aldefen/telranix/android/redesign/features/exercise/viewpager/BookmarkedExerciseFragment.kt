/*
 * Lists the user's favorite exercises, or shows an empty-state layout when there are none.
 * onViewCreated asks FavoriteExerciseViewModel to fetch favorites and then observes its results on
 * the view lifecycle, marking every returned item starred before handing the list to
 * RecentItemAdapter. Star taps send the item's objectId to the delete or save calls, whose results
 * are only logged. An item tap navigates to the add-exercise-log destination with the exercise id
 * and the date from the arguments.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.viewpager

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentBookmarkedFoodBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.FavoriteExerciseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.util.FavoriteExerciseHelper
import ir.aldefen.telranix.android.redesign.widget.adapters.RecentItemAdapter

import java.util.Date

import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarkedExerciseFragment : TelranixFragment(), RecentItemAdapter.OnItemClickListener {

    private var _binding: FragmentBookmarkedFoodBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; touching it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Set in onCreate from the navigation arguments and forwarded on item taps; reading it before
     * onCreate throws.
     */
    private lateinit var date: Date
    private var exerciseId: String? = null
    private val mViewModelFavorite: FavoriteExerciseViewModel by viewModel()
    /**
     * Parsed lazily from the fragment arguments on first access, so a missing or null date fails
     * inside onCreate.
     */
    private val args: BookmarkedExerciseFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // date passed in the fragment arguments
        date = args.date
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookmarkedFoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment doesn't keep a destroyed view alive.
        _binding = null
    }

    // Adapter for the list of bookmarked exercises
    private fun setupRecyclerView(exercises: List<ExerciseModel>) {
        // A fresh adapter is built for each emitted list instead of updating the previous one.
        val adapter = RecentItemAdapter(exercises, this)
        binding.recyclerViewBookmarkedFood.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewBookmarkedFood.adapter = adapter
    }

    //subscribe of the ViewModel
    private fun subscribeView() {
        // Observe favorite exercise list
        mViewModelFavorite.mResponseGetFavoriteExercise.observe(viewLifecycleOwner) { exercises ->

            if (exercises.isNotEmpty()) {
                // Update the adapter with exercise items
                binding.layoutNotFoundFavoriteFood.root.visibility = View.GONE
                binding.recyclerViewBookmarkedFood.visibility = View.VISIBLE
                //update list with isStar = true
                FavoriteExerciseHelper.getFavoriteExercise(exercises, exercises)
                setupRecyclerView(exercises)
            } else {
                binding.layoutNotFoundFavoriteFood.root.visibility = View.VISIBLE
                binding.recyclerViewBookmarkedFood.visibility = View.GONE
            }

        }
        // Observe delete favorite exercise result
        mViewModelFavorite.mResponseDeleteFavoriteExercise.observe(viewLifecycleOwner) {
            Log.i("TAG_EXERCISE", "Delete Favorite Exercise Successful")
        }
        // Observe save favorite exercise result
        mViewModelFavorite.mResponseSaveFavoriteExercise.observe(viewLifecycleOwner) {
            Log.i("TAG_EXERCISE", "Save Favorite Exercise Successful")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModelFavorite.getFavoriteExercise()
        subscribeView()

    }

    override fun onFavoriteClickedDelete(model: ItemModel) {
        // Throws if the tapped item has no objectId.
        mViewModelFavorite.deleteFavoriteExercise(model.objectId!!)
    }

    override fun onFavoriteClickedSave(model: ItemModel) {
        // The current moment, not the screen's date, is stored with the favorite.
        mViewModelFavorite.saveFavoriteExercise(model.objectId!!, Date())
    }

    override fun onItemCLicked(model: ItemModel) {
        exerciseId = model.objectId
        // Looks up the activity's nav_host_fragment; the cast below throws if it is absent or
        // another fragment type, and a null exerciseId is passed on as-is.
        val navHost =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        (navHost as NavHostFragment).navController
            .navigate(R.id.action_exerciseFragment_to_AddExerciseLogFragment,
                bundleOf("exerciseId" to exerciseId, "date" to date)
            )
    }

}

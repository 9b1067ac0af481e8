/*
 * Shows exercise categories in an expandable list, each holding the log items that name that
 * category, with both lists sorted by title using a Persian collator. Loading is a chain of steps.
 * Loading exercises triggers loading log items, and loading log items triggers loading favorites.
 * Each step's observer stores its result in shared fields and rebuilds the adapter from them.
 * Child clicks open the add-log screen with the clicked item's id and the date from the navigation
 * arguments, while favorite and add clicks go to the favorite view model.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.exercise.fragments.adapter.ExerciseExpandableAdapter
import ir.aldefen.telranix.android.redesign.features.exercise.helper.ExerciseCategoryHelper
import ir.aldefen.telranix.android.redesign.features.exerciselog.model.ExerciseItem
import ir.aldefen.telranix.android.redesign.features.exerciselog.model.ExerciseLogItem
import ir.aldefen.telranix.android.redesign.features.exerciselog.viewmodel.ExerciseLogInputViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.FavoriteExerciseViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import java.text.Collator
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllExerciseFragment : BaseFragment(),
        ExerciseExpandableAdapter.ExerciseClickListener {

    /**
     * Categories sorted by title; they become the group rows and are null until the first emission
     * arrives.
     */
    private var exercises: List<ExerciseItem>? = null
    /**
     * Log items sorted by title; they supply the children of each group.
     */
    private var favoriteExercises: List<ExerciseLogItem>? = null
    private var selectedExerciseId: String? = null
    private val argsDelegate = navArgs<AllExerciseFragmentArgs>()
    private lateinit var date: Date

    private val exerciseViewModelDelegate: ExerciseViewModel by viewModel()
    private val exerciseLogViewModelDelegate: ExerciseLogInputViewModel by viewModel()
    private val favoriteExerciseViewModelDelegate: FavoriteExerciseViewModel by viewModel()

    /**
     * Log items in the order the view model delivered them, which is the list passed to the
     * favorite helper.
     */
    private var exerciseModels:List<ExerciseLogItem> = ArrayList()

    private fun observeViewModels() {

        exerciseViewModel.exercises.observe(viewLifecycleOwner) { it ->
            val collator = Collator.getInstance(Locale("fa", "IR"))
            // Only after the categories are stored does the code request log items, so the log
            // observer can group them under these categories.
            exercises = it.sortedWith(Comparator { first, second -> collator.compare(first.title, second.title) }).toList()
            exerciseLogViewModel.loadExerciseLogItems(requireContext())

        }

        exerciseViewModel.message.observe(viewLifecycleOwner, ExerciseTitleLogObserver)

        exerciseLogViewModel.exerciseLogItems.observe(viewLifecycleOwner) { it ->
            val collator = Collator.getInstance(Locale("fa", "IR"))
            // The sorted copy becomes the children, while the unsorted list is kept for favorite
            // marking.
            favoriteExercises = it.sortedWith(Comparator { first, second -> collator.compare(first.title, second.title) }).toList()
            exerciseModels = it
            // The adapter is built once before favorites arrive, and then the last step of the
            // chain starts.
            setupExpandableAdapter(exercises)
            favoriteExerciseViewModel.loadFavoriteExercises(requireContext())
        }

        exerciseLogViewModel.message.observe(viewLifecycleOwner, ExerciseMessageLogObserver)

        favoriteExerciseViewModel.saveFavoriteResult.observe(viewLifecycleOwner, FavoriteSavedObserver)
        favoriteExerciseViewModel.deleteFavoriteResult.observe(viewLifecycleOwner, FavoriteDeletedObserver)
        favoriteExerciseViewModel.favoriteExercises.observe(viewLifecycleOwner) {
            // A non-empty result marks those favorites and an empty one clears them; either way
            // the list is rebuilt.
            if(it.size!=0) {
                ExerciseCategoryHelper.markFavorites(it, exerciseModels)
                setupExpandableAdapter(exercises)
            }
            else if(it.size==0)
            {
                ExerciseCategoryHelper.clearFavorites(exerciseModels)
                setupExpandableAdapter(exercises)
            }
        }
    }

    /**
     * For each category, this keeps the sorted log items whose categoryIds contain the category
     * id. For example, category "3" with items A ["3","5"] and B ["5"] gets [A]. If the log items
     * are still null, every group is left without a child list.
     */
    private fun setupExpandableAdapter(exercises: List<ExerciseItem>?) {

        val listOfChild = HashMap<ExerciseItem, List<ExerciseLogItem>>()
        favoriteExercises?.let { exerciseLogItems ->
            exercises?.forEach { exerciseModel ->

                val tempList = ArrayList<ExerciseLogItem>()
                exerciseLogItems.forEach { exercisesModel ->
                    if (exercisesModel.categoryIds?.contains(exerciseModel.id)!!) {
                        tempList.add(exercisesModel)
                    }
                }
                listOfChild.put(exerciseModel, tempList.toList())
            }
        }

        // When the categories are null, the adapter is set to null.
        val listView = requireView().findViewById<ExpandableListView>(R.id.expand_list_all_food)
        listView.setAdapter(
                exercises?.let { exerciseModels ->
                    ExerciseExpandableAdapter(
                        context,
                        this,
                        exerciseModels,
                        listOfChild
                    )
                }
        )
    }

    override fun onFavoriteClick(exerciseModel: ExerciseLogItem) {
        // Only the item's id goes to the view model.
        favoriteExerciseViewModel.markFavorite(requireContext(), exerciseModel.id)
    }

    override fun onChildClick(i: Int, childModel: ExerciseLogItem) {

        selectedExerciseId = childModel.id

        val navHostFragment: NavHostFragment = requireActivity().supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // The date comes from the navigation arguments read in onCreate, so this click works only
        // after onCreate has run.
        navController.navigate(R.id.action_exerciseFragment_to_AddExerciseLogFragment,
                bundleOf("exerciseId" to selectedExerciseId, "date" to date))
    }

    override fun onAddClick(exerciseModel: ExerciseLogItem) {

        // This call passes the current time instead of the date from the navigation arguments.
        favoriteExerciseViewModel.addExercise(requireContext(), exerciseModel.id, Date())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The date is read once here, before any view exists that could be clicked.
        date = navArgs.date
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_all_food, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading chain can start before the observers are attached because LiveData hands its
        // latest value to each new active observer.
        exerciseViewModel.loadExercises(requireContext())

        observeViewModels()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The exercises are reloaded only when the fragment is both added and shown to the user.
        if (isVisible && isVisibleToUser) {
            exerciseViewModel.loadExercises(requireContext())
        }
    }

    /**
     * These getters give short names to the lazily created view models and the navigation
     * arguments.
     */
    private val exerciseLogViewModel get() = exerciseLogViewModelDelegate

    private val navArgs get() = argsDelegate.value

    private val exerciseViewModel get() = exerciseViewModelDelegate

    private val favoriteExerciseViewModel get() = favoriteExerciseViewModelDelegate

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows every exercise grouped under its categories in an expandable list, and lets the user open
 * an exercise for logging or save or delete it as a favorite. Loading runs as a chain of observed
 * responses: categories arrive and are sorted, which requests the exercises; the exercises are
 * sorted and grouped, which requests the favorites; the favorites then trigger a rebuild of the
 * list. The category list, the sorted exercise list and the unsorted exercise list are shared
 * between these steps. The view binding exists only between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.viewpager

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentAllFoodBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseCategoryModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.AllExerciseCategoryViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.FavoriteExerciseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.util.FavoriteExerciseHelper
import ir.aldefen.telranix.android.redesign.util.hide
import ir.aldefen.telranix.android.redesign.widget.adapters.ExpandableListAdapterAllItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.Collator
import java.util.Date
import java.util.Locale

class AllExerciseFragment : TelranixFragment(), ExpandableListAdapterAllItem.OnChildItemClickListener{

    private var _binding: FragmentAllFoodBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only view-lifecycle callbacks
     * should touch it.
     */
    private val binding get() = _binding!!

    private val mViewModelCategory: AllExerciseCategoryViewModel by viewModel()
    private val mViewModelItem: ExerciseViewModel by viewModel()
    private val mViewModelFavorite: FavoriteExerciseViewModel by viewModel()
    private val args: AllExerciseFragmentArgs by navArgs()

    // Exercise categories, sorted by name
    private var exerciseCategoryList: MutableList<ExerciseCategoryModel>? = null

    // List of exercises sorted by name, each item of list includes its categories
    private var exerciseItemList: MutableList<ExerciseModel>? = null
    /**
     * Keeps the exercises in the order they were received. It holds the same element objects as
     * exerciseItemList, so any change the favorite helper makes to those objects also shows in the
     * next rebuild.
     */
    private var allExerciseList: List<ExerciseModel> = mutableListOf()

    /**
     * Set in onCreate from the navigation arguments and passed on with every child click.
     */
    private lateinit var date: Date
    private var exerciseId: String? = null

    /**
     * Requesting categories again re-runs the whole chain, so returning to a visible screen
     * reloads categories, exercises and favorites.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) {
            mViewModelCategory.getExerciseCategoryList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        date = args.date
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllFoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModelCategory.getExerciseCategoryList()
        subscribeViews()
    }

    private fun subscribeViews() {
        // Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed and are registered again on each onViewCreated.
        mViewModelCategory.mResponse.observe(viewLifecycleOwner) { onCategoriesReceived(it) }
        mViewModelCategory.mError.observe(viewLifecycleOwner) { logMessage(it) }
        mViewModelItem.mResponseExerciseList.observe(viewLifecycleOwner) { onExercisesReceived(it) }
        mViewModelFavorite.mResponseSaveFavoriteExercise.observe(viewLifecycleOwner) { onSaveFavoriteSucceeded(it) }
        mViewModelFavorite.mResponseDeleteFavoriteExercise.observe(viewLifecycleOwner) { onDeleteFavoriteSucceeded(it) }
        mViewModelFavorite.mResponseGetFavoriteExercise.observe(viewLifecycleOwner) {
            onFavoriteExercisesReceived(
                it
            )
        }
    }

    private fun onCategoriesReceived(list: List<ExerciseCategoryModel>) {
        // A Persian-locale collator orders names by that language's rules rather than by raw
        // character codes.
        val collator = Collator.getInstance(Locale("fa", "IR"))
        exerciseCategoryList = list.sortedWith(Comparator { a, b ->
            collator.compare(
                (a as ExerciseCategoryModel).name,
                (b as ExerciseCategoryModel).name
            )
        }).toMutableList()
        // Request exercise list (each item of list includes its categories)
        mViewModelItem.getExerciseList()
    }

    private fun onExercisesReceived(list: List<ExerciseModel>) {
        val collator = Collator.getInstance(Locale("fa", "IR"))
        exerciseItemList = list.sortedWith(Comparator { a, b ->
            collator.compare(
                (a as ExerciseModel).name,
                (b as ExerciseModel).name
            )
        }).toMutableList()
        // Stores the received list rather than the sorted copy, so this keeps the original order.
        allExerciseList = list
        // Builds the list right away, so exercises appear before the favorites response comes
        // back.
        createExpandableList(exerciseCategoryList)
        mViewModelFavorite.getFavoriteExercise()
    }

    private fun onFavoriteExercisesReceived(list: List<ExerciseModel>) {
        // With no favorites, the exercises go to updateFavoriteExercise instead; both branches
        // rebuild the list afterward.
        if (list.isNotEmpty()) {
            FavoriteExerciseHelper.getFavoriteExercise(list, allExerciseList)
            createExpandableList(exerciseCategoryList)
        } else {
            FavoriteExerciseHelper.updateFavoriteExercise(allExerciseList)
            createExpandableList(exerciseCategoryList)
        }
    }

    private fun onDeleteFavoriteSucceeded(unit: Unit) = logMessage("delete Favorite Exercise Successful")
    private fun onSaveFavoriteSucceeded(unit: Unit) = logMessage("save Favorite Exercise Successful")
    private fun logMessage(message: String) {
        Log.i("TAG_EXERCISE", message)
    }

    /**
     * Each category maps to the exercises whose categories contain its objectId. For example, an
     * exercise tagged [A, B] is listed under both A and B, and an exercise matching no category
     * appears nowhere. If either list is still null, the map stays empty. An exercise whose
     * categories are null makes the filter throw.
     */
    private fun createExpandableList(categoryDetailList: List<ExerciseCategoryModel>?) {
        val expandableListCategoriesFood: MutableMap<ExerciseCategoryModel, MutableList<ExerciseModel>?> =
            HashMap()
        exerciseItemList?.let { listFood ->
            categoryDetailList?.let { categoryList ->
                for (categoryModel in categoryList) {
                    val subFoodList = listFood.filter { foodModel ->
                        foodModel.categories!!.contains(categoryModel.objectId)
                    }.toMutableList()
                    expandableListCategoriesFood[categoryModel] = subFoodList
                }
            }
        }

        val expListViewFood = binding.expandListAllFood
        var listAdapter: ExpandableListAdapterAllItem? = null
        categoryDetailList?.let {
            listAdapter = ExpandableListAdapterAllItem(
                context,
                this,
                it.toMutableList(),
                expandableListCategoriesFood
            )
        }
        // When categoryDetailList is null, the adapter stays null and the list shows nothing. The
        // shimmer is stopped and hidden in every case.
        expListViewFood.setAdapter(listAdapter)
        binding.shimmerAllFoodFragment.apply {
            stopShimmer()
            hide()
        }
    }

    override fun onChildClicked(groupPosition: Int, childModel: ItemModel) {
        exerciseId = childModel.objectId
        // Gets the controller from the activity's nav host by id, then passes the clicked
        // exercise's id and the screen's date to the add-log destination.
        val navController = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navigate: NavController = navController.navController
        navigate.navigate(
            R.id.action_exerciseFragment_to_AddExerciseLogFragment, bundleOf(
                "exerciseId" to exerciseId,
                "date" to date
            )
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, which the fragment can outlive.
        _binding = null
    }

    override fun onFavoriteClickedDelete(itemModel: ItemModel) {
        // Throws if the item has no objectId. Success is only logged, through the observer
        // registered in subscribeViews.
        mViewModelFavorite.deleteFavoriteExercise(itemModel.objectId!!)
    }

    override fun onFavoriteClickedSave(itemModel: ItemModel) {
        // Saves the favorite stamped with the current time, not with the screen's date.
        mViewModelFavorite.saveFavoriteExercise(itemModel.objectId!!, Date())
    }


}

/*
 * Shows the exercises logged most often in a window from two months ago to the start of tomorrow,
 * and marks which of them are favorites. The date from the navigation arguments is read in
 * onCreate, and the view binding lives only between onCreateView and onDestroyView. onViewCreated
 * starts loading the frequent list and the favorites together, then subscribes to both view
 * models. When the favorites arrive, the frequent list is loaded again. Each non-empty result goes
 * through the favorite helper and replaces the list adapter. Tapping a row goes to the add-log
 * screen with the exercise id and the stored date.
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
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecentFoodBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.FavoriteExerciseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.util.FavoriteExerciseHelper
import ir.aldefen.telranix.android.redesign.widget.adapters.RecentItemAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecentExerciseFragment : TelranixFragment(), RecentItemAdapter.OnItemClickListener {

    private var _binding: FragmentRecentFoodBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, because
     * _binding is null outside that span.
     */
    private val binding get() = _binding!!
    private val mExerciseLogViewModel: ExerciseLogViewModel by viewModel()
    private lateinit var startDate: Date
    private lateinit var endDate: Date
    private val mViewModelFavorite: FavoriteExerciseViewModel by viewModel()
    private var exerciseId: String? = null
    private var favoriteExerciseList: List<ExerciseModel> = ArrayList()
    private val args: RecentExerciseFragmentArgs by navArgs()
    private lateinit var date: Date

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading args here runs fromBundle, so a missing or null "date" argument fails when the
        // fragment is created, not when the user taps a row.
        date = args.date
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecentFoodBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFrequentExerciseByDateAndMeal()
        mViewModelFavorite.getFavoriteExercise()
        subscribeViews()
    }

    /**
     * Both bounds are rounded down to midnight by printing only the date part and parsing it back.
     * endDate is the start of tomorrow, so all of today falls inside the window. startDate is the
     * start of the day two months back.
     */
    private fun getFrequentExerciseByDateAndMeal() {
        val now = Calendar.getInstance().time
        val s = DateTimeFormat.forPattern("YYYY-MM-dd").print(
            DateTime(
                now.time
            ).plusDays(1)
        )
        endDate = SimpleDateFormat("yyyy-MM-dd").parse(s) as Date
        val s1 =
            DateTimeFormat.forPattern("YYYY-MM-dd HH:mm:ss").print(
                DateTime(now.time).minusMonths(2)
            )
        // SimpleDateFormat.parse reads only the leading "yyyy-MM-dd" and ignores the time that s1
        // prints after it, so the hours are dropped here too.
        startDate = SimpleDateFormat("yyyy-MM-dd").parse(s1) as Date
        mExerciseLogViewModel.getFrequentExerciseList(endDate, startDate)
    }


    override fun onFavoriteClickedDelete(model: ItemModel) {
        // The `!!` throws if the adapter passes an item with no objectId. Delete and save both key
        // favorites by this id.
        mViewModelFavorite.deleteFavoriteExercise(model.objectId!!)
    }

    override fun onFavoriteClickedSave(model: ItemModel) {
        mViewModelFavorite.saveFavoriteExercise(model.objectId!!, Date())
    }

    override fun onItemCLicked(model: ItemModel) {
        exerciseId = model.objectId
        // This requires the host activity to hold a NavHostFragment under R.id.nav_host_fragment.
        // Any other fragment there fails the cast.
        val navController = this.requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment).let { it as NavHostFragment }
            .navController
        navController.navigate(
            R.id.action_exerciseFragment_to_AddExerciseLogFragment,
            bundleOf("exerciseId" to exerciseId, "date" to date)
        )
    }


    private fun createRecyclerView(exercises: List<ExerciseModel>) {
        val recentExerciseAdapter = RecentItemAdapter(exercises, this)
        binding.recyclerViewRecentFood.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewRecentFood.adapter = recentExerciseAdapter
    }

    private fun subscribeViews() {
        // Because the observers are tied to viewLifecycleOwner, they stop when the view is
        // destroyed and a new set is registered when the view is created again.
        mExerciseLogViewModel.mResponseFrequentExercise.observe(viewLifecycleOwner) { exercises ->
            if (exercises.isNotEmpty()) {
                binding.layoutFrequentFoodNotFound.root.visibility = View.GONE
                binding.recyclerViewRecentFood.visibility = View.VISIBLE
                // On the first frequent response the favorites may not have arrived yet, so
                // favoriteExerciseList can still be empty. The second load, started when the
                // favorites arrive, runs this step again with the real list.
                FavoriteExerciseHelper.getFavoriteExercise(favoriteExerciseList, exercises)
                createRecyclerView(exercises)
            } else {
                binding.layoutFrequentFoodNotFound.root.visibility = View.VISIBLE
                binding.recyclerViewRecentFood.visibility = View.GONE
            }
        }
        mExerciseLogViewModel.mError.observe(viewLifecycleOwner) {
            Log.i("TAG_EXERCISE", "Error Get Frequent Exercise")
        }
        mViewModelFavorite.mResponseSaveFavoriteExercise.observe(viewLifecycleOwner) {
            Log.i("TAG_EXERCISE", "save Favorite Exercise Successful")
        }
        mViewModelFavorite.mResponseDeleteFavoriteExercise.observe(viewLifecycleOwner) {
            Log.i("TAG_EXERCISE", "delete Favorite Exercise Successful")
        }
        // Once favorites are known, reload the frequent list so it can be marked against them
        mViewModelFavorite.mResponseGetFavoriteExercise.observe(viewLifecycleOwner) {
            // The list is stored before the reload so that the observer above reads it when the
            // new frequent response comes in.
            favoriteExerciseList = it
            getFrequentExerciseByDateAndMeal()
        }
    }
}

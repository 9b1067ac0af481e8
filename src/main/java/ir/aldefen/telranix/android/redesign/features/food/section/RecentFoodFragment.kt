/*
 * Lists the foods logged most often for the current meal over about the last two months, and
 * handles favorite toggles and taps on those foods. onViewCreated reads the meal from the shared
 * FoodViewModel, requests the frequent foods and the favorites, then subscribes. Each favorites
 * response stores the list and asks for the frequent foods again. Each frequent-foods response is
 * passed, with the stored favorites, to FavoriteFoodHelper and then shown in a new adapter, or the
 * not-found layout is shown instead. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.food.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecentFoodBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.FavoriteFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.util.FavoriteFoodHelper
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import ir.aldefen.telranix.android.redesign.widget.adapters.RecentItemAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecentFoodFragment : TelranixFragment(), RecentItemAdapter.OnItemClickListener {


    private var meal: Meal? = null
    private val mFoodLogViewModel: FoodLogViewModel by viewModel()
    private val mViewModelFavorite: FavoriteFoodViewModel by viewModel()
    private val mShareViewModel: FoodViewModel by sharedViewModel()
    private var favoriteFoodList = emptyList<FoodModel>()
    lateinit var startDate: Date
    lateinit var endDate: Date


    /**
     * A new adapter and layout manager are created on every response rather than the existing
     * adapter being updated.
     */
    private fun createRecyclerView(foods: List<FoodModel>) {
        val mFoodLogAdapter = RecentItemAdapter(foods, this@RecentFoodFragment)

        binding.recyclerViewRecentFood.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewRecentFood.adapter = mFoodLogAdapter

    }

    private var _binding: FragmentRecentFoodBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding: FragmentRecentFoodBinding
        get() = _binding!!


    /**
     * Sets both window bounds, then requests the frequent foods for the current meal.
     */
    private fun getFrequentFoodByDateAndMeal() {
        val calendar = Calendar.getInstance()
        val fmt = DateTimeFormat.forPattern("YYYY-MM-dd")
        val dateTime = DateTime(calendar.time.time)

        // End date is the start of tomorrow
        endDate = SimpleDateFormat("yyyy-MM-dd").parse(fmt.print(dateTime.plusDays(1)))!!
        // Start date is two months before now
        val fDate = DateTimeFormat.forPattern("YYYY-MM-dd HH:mm:ss").print(dateTime.minusMonths(2))
        // SimpleDateFormat parses only the leading yyyy-MM-dd and ignores the time text after it,
        // so startDate is midnight of the day two months ago.
        startDate = SimpleDateFormat("yyyy-MM-dd").parse(fDate)!!

        startDate.time

        // Throws if meal is still null. The end date is passed before the start date.
        mFoodLogViewModel.getFrequentFoodList(meal!!, endDate, startDate)
    }


    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    fun subscribeViews() {
        mFoodLogViewModel.mResponseFrequentFood.observe(viewLifecycleOwner) { foods ->
            if (foods.isNotEmpty()) {
                binding.layoutFrequentFoodNotFound.root.visibility = View.GONE
                binding.recyclerViewRecentFood.visibility = View.VISIBLE
                // Runs before the adapter is built, using whatever favorites have arrived so far;
                // the list is empty until the first favorites response.
                FavoriteFoodHelper.getFavoriteFood(favoriteFoodList, foods)
                createRecyclerView(foods)
            } else {
                binding.layoutFrequentFoodNotFound.root.visibility = View.VISIBLE
                binding.recyclerViewRecentFood.visibility = View.GONE
            }
        }
        mViewModelFavorite.mResponseGetFavoriteFood.observe(viewLifecycleOwner) {
            favoriteFoodList = it
            // Together with the call in onViewCreated, this means the frequent foods are requested
            // at least twice.
            getFrequentFoodByDateAndMeal()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecentFoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onFavoriteClickedDelete(model: ItemModel) {
        // Throws if the item has no objectId.
        mViewModelFavorite.deleteFavoriteFood(model.objectId!!)
    }

    override fun onFavoriteClickedSave(model: ItemModel) {
        mViewModelFavorite.saveFavoriteFood(model.objectId!!, Date())
    }

    override fun onItemCLicked(model: ItemModel) {
        val bundle = bundleOf(
            "food_id_key" to model.objectId,
            "food_name_key" to model.name
        )

        // The result goes through the activity's fragment manager, so the listener for
        // "food_log_request" must be registered there.
        requireActivity().supportFragmentManager.setFragmentResult("food_log_request", bundle)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // meal must be set before the first request, because getFrequentFoodByDateAndMeal
        // dereferences it.
        meal = mShareViewModel.getMeal()
        getFrequentFoodByDateAndMeal()
        mViewModelFavorite.getFavoriteFood()
        subscribeViews()
    }

}

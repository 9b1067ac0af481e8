/*
 * Shows food categories and their foods in an expandable list, loaded through a chain of three
 * view models. The category response requests the foods, the food response builds the list and
 * requests favorites, and the favorites response builds the list again. Category and food names
 * are sorted with a Persian-locale collator before grouping. A tap on a child is passed up as a
 * fragment result, and favorite taps save or delete through the favorites view model.
 */
package ir.aldefen.telranix.android.redesign.features.food.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ir.aldefen.telranix.android.redesign.databinding.FragmentAllFoodBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.category.FoodCategoryModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.AllFoodCategoryViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.AllFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.FavoriteFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.util.FavoriteFoodHelper
import ir.aldefen.telranix.android.redesign.widget.adapters.ExpandableListAdapterAllItem
import java.text.Collator
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllFoodFragment : TelranixFragment(),
    ExpandableListAdapterAllItem.OnChildItemClickListener {
    // region --------------------------------------------------- PROPERTIES
    private var _binding: FragmentAllFoodBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; observers use viewLifecycleOwner
     * so they stop before the binding is cleared.
     */
    private val binding get() = _binding!!

    private val mViewModel: AllFoodCategoryViewModel by viewModel()
    private var foodCategories: List<FoodCategoryModel>? = null

    private val mViewModelItem: AllFoodViewModel by viewModel()
    private var foodItemList: List<FoodModel>? = null
    /**
     * Keeps the food response as delivered, unsorted; FavoriteFoodHelper is given this list, not
     * the sorted foodItemList.
     */
    private var allFoodList: List<FoodModel> = mutableListOf()

    private val mViewModelFavorite: FavoriteFoodViewModel by viewModel()

    // endregion
    // region -------------------------------------------------------- METHODS
    // region -------------------------------------------------- OVERRIDDEN
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllFoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shimmerAllFoodFragment.startShimmer()
        // Starts the chain; foods are requested only after categories arrive, so foodCategories is
        // already set when the list is first built.
        mViewModel.getFoodCategoryList()
        subscribeViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onChildClicked(groupPosition: Int, childModel: ItemModel) {
        // اطلاع به parent
        val result = bundleOf(
            "food_id_key" to childModel.objectId,
            "food_name_key" to childModel.name
        )

        // Posted on the activity's fragment manager under "food_log_request", so a listener
        // registered there receives the id and name keys.
        requireActivity().supportFragmentManager.setFragmentResult("food_log_request", result)
    }

    override fun onFavoriteClickedSave(itemModel: ItemModel) {
        // objectId must be non-null here or the assertion throws; the current time is stored with
        // the favorite.
        mViewModelFavorite.saveFavoriteFood(itemModel.objectId!!, Date())
    }

    override fun onFavoriteClickedDelete(itemModel: ItemModel) {
        mViewModelFavorite.deleteFavoriteFood(itemModel.objectId!!)
    }

    // endregion
    // region --------------------------------------------------- CALLBACKS
    fun subscribeViews() {
        mViewModel.mResponse.observe(viewLifecycleOwner) {
            // A collator for fa-IR orders names by Persian alphabetical rules rather than by raw
            // character codes.
            val collator = Collator.getInstance(Locale("fa", "IR"))

            val sortedList = it.sortedWith { category1: FoodCategoryModel, category2: FoodCategoryModel ->
                val name1 = category1.name
                val name2 = category2.name
                collator.compare(name1, name2)
            }

            foodCategories = sortedList.toMutableList()

            // Requesting foods only here keeps the order: categories first, foods second,
            // favorites third.
            mViewModelItem.getFoodList()
        }

        mViewModelItem.mResponse.observe(viewLifecycleOwner) {
            val collator = Collator.getInstance(Locale("fa", "IR"))

            val sortedList = it.sortedWith { food1: FoodModel, food2: FoodModel ->
                val name1 = food1.name
                val name2 = food2.name
                collator.compare(name1, name2)
            }

            foodItemList = sortedList.toMutableList()
            allFoodList = it

            // First build, with foods but before favorites are known; the favorites observer
            // rebuilds the list once that response arrives.
            createExpandableList(foodCategories)
            mViewModelFavorite.getFavoriteFood()
        }

        mViewModelFavorite.mResponseGetFavoriteFood.observe(viewLifecycleOwner) { favoriteFoodIdList ->
            if(favoriteFoodIdList.isNotEmpty()){
                // A non-empty id list goes to getFavoriteFood, an empty one to updateFavoriteFood;
                // in both branches the helper gets allFoodList before the list is rebuilt.
                FavoriteFoodHelper.getFavoriteFood(favoriteFoodIdList, allFoodList)
                createExpandableList(foodCategories)
            }else{
                FavoriteFoodHelper.updateFavoriteFood(allFoodList)
                createExpandableList(foodCategories)
            }
        }

    }

    // endregion
    // region ------------------------------------------------- PRIVATE
    private fun createExpandableList(categoryDetailList: List<FoodCategoryModel>?) {
        binding.shimmerAllFoodFragment.stopShimmer()
        binding.shimmerAllFoodFragment.visibility = View.GONE

        // Each category maps to the foods whose categories contain its objectId, in sorted food
        // order; a food listed under categories A and B appears under both groups.
        val listDetail: HashMap<FoodCategoryModel, MutableList<FoodModel>> = hashMapOf()

        // If foods are still null, the map stays empty and the adapter shows categories with no
        // children.
        foodItemList?.let { itemList ->

            categoryDetailList?.forEach { category ->
                val items: MutableList<FoodModel> = mutableListOf()

                itemList.forEach { item ->
                    if (item.categories?.contains(category.objectId)!!) {
                        items.add(item)
                    }
                }
                listDetail[category] = items
            }
        }

        // With null categories the adapter is set to null, which clears the list view.
        binding.expandListAllFood.setAdapter(categoryDetailList?.let {
            ExpandableListAdapterAllItem(
                context,
                this,
                it.toMutableList(),
                listDetail
            )
        })
    }

    // endregion
    // endregion
}

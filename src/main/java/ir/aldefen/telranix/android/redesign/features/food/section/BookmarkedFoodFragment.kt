/*
 * Shows the user's saved foods in a list, or an empty-state layout when there are none. Once the
 * view exists, it asks the view model to load favorites and observes its result, and each update
 * rebuilds the list adapter. Tapping an item publishes that food's id and name as a fragment
 * result on the activity's fragment manager. Favorite toggles pass the item's id to the view model
 * to delete or save it.
 */
package ir.aldefen.telranix.android.redesign.features.food.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.redesign.databinding.FragmentBookmarkedFoodBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.FavoriteFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.util.FavoriteFoodHelper
import ir.aldefen.telranix.android.redesign.widget.adapters.RecentItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class BookmarkedFoodFragment : TelranixFragment(), RecentItemAdapter.OnItemClickListener {

    private var _binding: FragmentBookmarkedFoodBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Suppress("ktlint:standard:property-naming")

    private val mViewModelFavorite by viewModel<FavoriteFoodViewModel>()

    private fun setupRecyclerView(foodList: List<FoodModel>) {
        val adapter = RecentItemAdapter(foodList, this)
        binding.recyclerViewBookmarkedFood.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewBookmarkedFood.adapter = adapter
    }


    private fun subscribeView() {

        // Observing with the view lifecycle stops updates once the view is destroyed, so this
        // callback never reads a cleared binding.
        mViewModelFavorite.mResponseGetFavoriteFood.observe(viewLifecycleOwner, ::onFavoriteFoodsChanged)

    }

    /**
     * A non-empty list hides the empty-state layout and replaces the adapter with a new one. An
     * empty list shows the empty-state layout and hides the list, leaving the old adapter in
     * place.
     */
    private fun onFavoriteFoodsChanged(favoriteFoodList: List<FoodModel>) {
        if (favoriteFoodList.isNotEmpty()) {
            binding.layoutNotFoundFavoriteFood.root.visibility = View.GONE
            binding.recyclerViewBookmarkedFood.visibility = View.VISIBLE
            FavoriteFoodHelper.getFavoriteFood(favoriteFoodList, favoriteFoodList)
            setupRecyclerView(favoriteFoodList)
        } else {
            binding.layoutNotFoundFavoriteFood.root.visibility = View.VISIBLE
            binding.recyclerViewBookmarkedFood.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBookmarkedFoodBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModelFavorite.getFavoriteFood()
        subscribeView()


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy so the fragment does not hold it after the view is gone.
        _binding = null
    }

    override fun onItemCLicked(model: ItemModel) {
        val result = bundleOf(
            "food_id_key" to model.objectId,
            "food_name_key" to model.name,

            )
        // A listener registered for "food_log_request" on the activity's fragment manager, not the
        // parent's, gets this bundle, and it must read the same two keys.
        requireActivity().supportFragmentManager.setFragmentResult("food_log_request", result)
    }

    override fun onFavoriteClickedDelete(model: ItemModel) {
        // Throws if the item has no objectId.
        mViewModelFavorite.deleteFavoriteFood(model.objectId!!)
    }

    override fun onFavoriteClickedSave(model: ItemModel) {
        // Stores the current time with the saved favorite.
        mViewModelFavorite.saveFavoriteFood(model.objectId!!, Date())

    }
}

/*
 * Shows the user's bookmarked foods in a list and turns taps on them into view-model calls or
 * navigation. When the view is created, it asks the view model to load and then observes the
 * bookmarked list. A non-empty list hides the not-found layout and rebuilds the RecyclerView
 * adapter, while an empty one shows that layout and hides the list. Adapter callbacks delete or
 * save a favorite through the view model, or open the add-food-log sheet with the food id and a
 * time.
 */
package ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R.id.layout_not_found_favorite_food
import ir.aldefen.telranix.android.redesign.databinding.FragmentBookmarkedFoodBinding
import ir.aldefen.telranix.android.redesign.features.food.list.helper.FoodListHelper
import ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager.adapter.BookmarkedFoodAdapter
import ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager.adapter.BookmarkedFoodAdapter.BookmarkedFoodListener
import ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager.data.model.BookmarkedFoodItem
import ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager.viewmodel.BookmarkedFoodViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import kotlin.to

class BookmarkedFoodFragment : BaseFragment(), BookmarkedFoodListener {

    // Holds the binding only between onCreateView and onDestroyView, and is cleared there so the
    // fragment keeps no reference to a destroyed view.
    private var _binding: FragmentBookmarkedFoodBinding? = null
    // Throws if read before onCreateView or after onDestroyView.
    private val binding get() = _binding!!

    private val viewModel : BookmarkedFoodViewModel by viewModel()
    private val args : BookmarkedFoodArgs by navArgs()
    // Id of the last tapped item, set in onItemClick just before navigating.
    private var foodId: String? = null

    // Sets a new adapter and layout manager on each call, so every emitted list replaces the
    // previous adapter instead of updating it.
    private fun setupRecyclerView(list: List<BookmarkedFoodItem>) {
        val context: Context = requireContext()
        val adapter = BookmarkedFoodAdapter(list, context, this)
        binding.recyclerViewBookmarkedFood.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewBookmarkedFood.adapter = adapter
    }

    private fun observeViewModel(){
        // Tied to the view lifecycle, so updates stop once the view is destroyed and the binding
        // is not read after being nulled.
        viewModel.bookmarkedFoods().observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                // Uses safe calls, so a missing view or layout is skipped instead of throwing.
                view?.findViewById<View>(layout_not_found_favorite_food)?.visibility =
                    View.GONE
                binding.recyclerViewBookmarkedFood.visibility = View.VISIBLE
                FoodListHelper.prepareList(list, list)
                setupRecyclerView(list)
            } else {
                view?.findViewById<View>(layout_not_found_favorite_food)?.visibility =
                    View.VISIBLE
                binding.recyclerViewBookmarkedFood.visibility = View.GONE

            }
        }

        // These two results only log, and the list changes only when bookmarkedFoods emits.
        viewModel.deleteResult().observe(this) {
            Log.i("TAG_FOOD","Delete Favorite Food successful")
        }
        viewModel.saveResult().observe(this) {
            Log.i("TAG_FOOD","Save Favorite Food successful")
        }
    }

    override fun onDeleteClick(model: BookmarkedFoodItem) {
        // The item must carry a food id, because a null id throws NullPointerException here.
        viewModel.deleteFavoriteFood(useCaseHandler(), model.foodId!!)
    }

    override fun onSaveClick(model: BookmarkedFoodItem) {
        // Passes the current moment as the save time.
        viewModel.saveFavoriteFood(useCaseHandler(), model.foodId!!, Date())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.let {

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookmarkedFoodBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load is requested before observers attach, and LiveData still delivers an already-set
        // value once observe is called.
        viewModel.load(useCaseHandler())
        observeViewModel()
    }

    override fun onItemClick(model: BookmarkedFoodItem) {
        foodId  = model.foodId
        // For example, an args.time of -1 becomes Date().time, while any other value such as 5000
        // passes through unchanged.
        var time = args.time
        // -1 means no time was passed, so the current time is used
        if (time == -1L) time = Date().time
        // Navigation goes through the activity's nav host, not this fragment's own controller, and
        // the cast throws if the fragment with that id is not a NavHostFragment.
        val parentFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The sheet receives the possibly null food id under "foodId" and the resolved time under
        // "time".
        parentFragment.navController.navigate(
            R.id.action_foodsFragment_to_addFoodLogBottomSheetFragment,
            bundleOf("foodId" to foodId, "time" to time)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

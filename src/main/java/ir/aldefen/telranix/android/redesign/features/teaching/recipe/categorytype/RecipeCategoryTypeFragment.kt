/*
 * Shows a two-column, paged grid of recipes for one category and type, which it reads from the
 * navigation arguments. onCreate passes those arguments to the view model; onViewCreated then
 * wires the close button, builds the grid and its endless-scroll listener, and observes the view
 * model's recipe list and error message. Reaching the end of the grid works out the next page and
 * asks the view model to load it, and the page value decides whether the results replace or extend
 * the grid. Tapping a recipe opens its detail screen if it is free or the user is subscribed;
 * otherwise the shop opens, and an OK result with a purchase extra marks the adapter as
 * subscribed.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.categorytype

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecipeCategoryTypeBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter.RecipeGridAdapter
import ir.aldefen.telranix.android.redesign.util.EndlessRecyclerViewScrollListener
import ir.aldefen.telranix.android.redesign.util.safeNavigate

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecipeCategoryTypeFragment : TelranixFragment(), GeneralClickListener,
    View.OnClickListener {

    private var _binding: FragmentRecipeCategoryTypeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and then cleared;
     * reading it outside that window throws on the null.
     */
    private val binding get() = _binding!!
    lateinit var adapter: RecipeGridAdapter
    private var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null

    internal val viewModel: RecipeCategoryTypeViewModel by viewModel()
    private val mAuthViewModel by sharedViewModel<AuthViewModel>()
    private var categoryId = ""
    private var type = ""
    private var typeTitle = ""

    /**
     * Registered while the fragment is being constructed, since activity-result launchers must be
     * registered before the fragment reaches STARTED.
     */
    private val startForResultShop = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleShopResult(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_recipe_category_type, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupAdapter()
        observeData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryId = RecipeCategoryTypeFragmentArgs.fromBundle(it).categoryId
            type = RecipeCategoryTypeFragmentArgs.fromBundle(it).type
            typeTitle = RecipeCategoryTypeFragmentArgs.fromBundle(it).typeTitle

        }
        // Runs before any view exists, so the view model already holds the arguments when the
        // layout binds to it; with no arguments bundle the empty-string defaults are passed.
        viewModel.setData(categoryId, type, typeTitle)
    }

    private fun initViews() {
        binding.imgClose.setOnClickListener(this)
    }

    private fun goToShop() {
        startForResultShop.launch(
            Intent(context, ShopActivity::class.java).putExtra(
                "shopFeatureType",
                ShopFeatureType.RECIPE
            ).putExtra("from", TrackingSource.Recipe)
                .putExtra("isPremiumPopup", true)
        )
    }

    private fun observeData() {
        viewModel.recipes.observe(viewLifecycleOwner) { data ->
            handleRecipeList(data!!)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message?.let { handleErrorMessage(it) }
        }
    }

    private fun handleRecipeList(list: List<RecipeModel>) {
        val page = viewModel.page.value
        // Page 0 means a fresh first load, so the list replaces the grid contents; any later page,
        // or no page yet, is added to the end, e.g. page 2 adds its items after the 20 already
        // shown.
        if (page == null || page != 0) {
            adapter.appendData(list)
        } else {
            adapter.fillData(list)
        }
    }

    private fun handleErrorMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        // Clearing the value stops LiveData from replaying the same message, and the toast with
        // it, when an observer is attached again after the view is recreated; the null check in
        // the observer ignores this reset.
        viewModel.errorMessage.value = null
    }

    private fun setupAdapter() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        // The adapter starts empty and takes the subscription state known at this moment; it shows
        // this fragment's clicks through onItemHolderClicked.
        adapter = RecipeGridAdapter(arrayListOf(), mAuthViewModel.getSubscriptionExistence(), this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Skips the request while a load-more is already running, so fast scrolling
                    // does not ask for the same page twice.
                    if (viewModel.showProgressLoadMore.value != true) {
                        // Stops paging once the grid holds as many items as the server count.
                        if (viewModel.getServerCount > adapter.itemCount) {
                            // next page index follows from how many items are already loaded
                            viewModel.page.value = adapter.itemCount / viewModel.limitCount
                            viewModel.getCategoryTypeRecipes()
                        }
                    }
                }
            }

        binding.recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener!!)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners and adapter are detached from the RecyclerView before the binding is
        // dropped, so the destroyed view keeps no reference to them.
        _binding?.recyclerView?.clearOnScrollListeners()
        _binding?.recyclerView?.adapter = null
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        endlessRecyclerViewScrollListener = null
    }

    override fun onItemHolderClicked(tag: String?, vararg data: Any?) {
        when (tag) {
            RecipeGridAdapter::class.java.name -> {
                // A safe cast, so a first argument that is not a RecipeModel is ignored without an
                // error.
                val recipe = data[0] as? RecipeModel
                recipe?.let {
                    // Free recipes open for everyone; paid ones open only if the auth view model
                    // reports a subscription.
                    if (it.free || mAuthViewModel.getSubscriptionExistence()) {
                        findNavController().safeNavigate(
                            RecipeCategoryTypeFragmentDirections.actionRecipeCategoryTypeFragmentToRecipeDetailFragment2(
                                it._id,
                                it.image,
                                it.name,
                            )
                        )
                    } else {
                        goToShop()
                    }
                }
            }
        }
    }

    private fun handleShopResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data

            // The adapter changes only for an OK result that carries a purchase_type extra;
            // cancelled or empty results leave the grid as it was.
            if (data != null && data.hasExtra("purchase_type")) {
                adapter.setSubscription(true)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The close button is the only view that has this fragment as its click listener, so
            // this is the only case.
            binding.imgClose.id -> {
                findNavController().navigateUp()
            }

        }
    }
}

/*
 * Runs a recipe search screen: typed text is debounced into view-model searches, results fill a
 * two-column grid, and scrolling near the end asks for further pages. The view model holds the
 * page, query and error state. The fragment decides from the page value whether to replace or
 * append the rows. The goToDetail flag carries across a trip to the detail screen, so returning
 * from it neither refocuses the keyboard nor reruns the search. Tapping a non-free recipe without
 * a subscription opens the shop, and a purchase result unlocks the grid.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.search

import app.recipesearch.SearchFragmentCallback
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecipeSearchBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter.RecipeGridAdapter
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.EndlessRecyclerViewScrollListener
import ir.aldefen.telranix.android.redesign.util.safeNavigate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecipeSearchFragment : TelranixFragment(), GeneralClickListener,
    View.OnClickListener {

    private var _binding: FragmentRecipeSearchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the teardown code
     * reads _binding directly.
     */
    private val binding get() = _binding!!
    internal val viewModel: RecipeSearchViewModel by viewModel()
    private val mAuthViewModel: AuthViewModel by sharedViewModel()

    private lateinit var adapter: RecipeGridAdapter
    private var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Set just before navigating to a recipe, and cleared by the next text change, which it also
     * suppresses.
     */
    private var goToDetail: Boolean = false

    private var searchJob: Job? = null
    /**
     * Not tied to the view lifecycle; it lives until onDetach cancels it and sets it to null,
     * after which the ?.launch calls start nothing.
     */
    private var coroutineScope: CoroutineScope? = CoroutineScope(Dispatchers.Main)
    /**
     * Registered when the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is started.
     */
    private val startForResultShop = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onShopResult(result)
    }
    private fun goToShop() {
        startForResultShop.launch(
            Intent(context, ShopActivity::class.java)
                .putExtra("shopFeatureType", ShopFeatureType.RECIPE)
                .putExtra("from", TrackingSource.Recipe)
                .putExtra("isPremiumPopup", true)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_search, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    private fun initViews() {
        binding.imClearSearch.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)
        // The 100 ms delay lets the view settle before focus and the keyboard are requested; after
        // returning from detail this is skipped.
        if (!goToDetail) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                binding.editText.requestFocus()
                KeyboardHelper.showKeyboardFrom(context, binding.editText)
            }
        }
    }

    private fun observeData() {
        viewModel.recipes.observe(viewLifecycleOwner, Observer<List<RecipeModel>>(SearchFragmentCallback(this, 0)))
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer<String>(SearchFragmentCallback(this, 1)))
    }

    fun onRecipesLoaded(recipes: List<RecipeModel>) {
        // Page 0 means a fresh query, so the rows are replaced; any other page adds to the end.
        if (viewModel.page.value == 0) {
            adapter.fillData(recipes)
        } else {
            adapter.appendData(recipes)
        }
    }

    fun showErrorMessage(message: String?) {
        message?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            // Resetting to null means a re-delivered value does not show the toast again, and the
            // null itself is ignored by the let.
            viewModel.errorMessage.value = null
        }
    }

    private fun setupAdapter() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        adapter = RecipeGridAdapter(mutableListOf(), mAuthViewModel.getSubscriptionExistence(), this)
        binding.recyclerView.layoutManager = layoutManager
        // With no item animator, filling or appending rows needs no change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // Skips the request while a load-more is already showing progress, so repeated
                    // scroll callbacks do not stack requests.
                    if (viewModel.showProgressLoadMore.value != true) {
                        val rowCounts = viewModel.getServerCount()
                        if (rowCounts > adapter.itemCount) {
                            // The page comes from rows already shown rather than the listener's
                            // page argument. For example, 20 rows with a limit of 10 gives page 2.
                            viewModel.page.value = adapter.itemCount / viewModel.limitCount
                            viewModel.search()
                        }
                    }
                }
            }
        endlessRecyclerViewScrollListener?.let { binding.recyclerView.addOnScrollListener(it) }
    }

    private fun setupSearchView() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Each change cancels the pending job, so only text that stays unchanged for 400 ms
            // triggers a search.
            override fun afterTextChanged(s: Editable) {
                if (!goToDetail) {
                    searchJob?.cancel()
                    searchJob = coroutineScope?.launch {
                        val searchKey = s.toString()
                        // debounce typing before searching from the first page
                        delay(400)
                        viewModel.page.value = 0
                        viewModel.search()

                    }
                } else {
                    // Swallows the one text change that follows a return from detail and re-arms
                    // normal searching.
                    goToDetail = false
                }

            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The adapter is created before observeData, since onRecipesLoaded uses the lateinit
        // adapter.
        setupAdapter()
        setupSearchView()
        observeData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.imgClose.id -> {
                findNavController().navigateUp()
            }
            binding.imClearSearch.id -> {
                viewModel.searchText.value = ""
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the scroll listener and adapter from the view being destroyed before the binding
        // is dropped.
        _binding?.recyclerView?.clearOnScrollListeners()
        _binding?.recyclerView?.adapter = null
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        searchJob?.cancel()
        endlessRecyclerViewScrollListener = null
        searchJob = null
        coroutineScope?.cancel()
        coroutineScope = null
    }

    override fun onItemHolderClicked(tag: String?, vararg data: Any?) {
        if (tag == RecipeGridAdapter::class.java.name) {
            // Ignores the click if the first payload is not a RecipeModel.
            val recipeModel = data[0] as? RecipeModel ?: return
            // A recipe needs a subscription only when it is not free.
            if (!recipeModel.free && !mAuthViewModel.getSubscriptionExistence()) {
                goToShop()
                return
            }
            KeyboardHelper.hideKeyboardFrom(context, _binding?.editText)
            // Set before navigating so the text change on return is suppressed.
            goToDetail = true
            findNavController().safeNavigate(
                RecipeSearchFragmentDirections.actionRecipeSearchFragmentToRecipeDetailFragment2(
                    recipeModel._id,
                    recipeModel.image,
                    recipeModel.name
                )
            )
        }
    }

    private fun onShopResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // Only a successful result carrying the purchase_type extra unlocks the grid; a
            // cancelled or plain result leaves it unchanged.
            if (data?.hasExtra("purchase_type") == true)
                adapter.setSubscription(true)
        }
    }
}

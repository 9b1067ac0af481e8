/*
 * Shows the user's bookmarked recipes in a two-column grid: the view model's bookmarks feed the
 * adapter, and tapping a recipe opens its detail screen if it is free or a subscription exists,
 * otherwise it opens the shop. A shop result carrying "purchase_type" switches the adapter to
 * subscribed mode. The detail screen reports back through a fragment result, and a recipe no
 * longer bookmarked is deleted through the view model. Binding lives from onCreateView to
 * onDestroyView, and the adapter must exist before bookmarks are observed.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.favlist

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecipeFavBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter.RecipeGridAdapter
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecipeFavFragment : TelranixFragment(), GeneralClickListener, View.OnClickListener,
    FragmentResultListener {

    private var _binding: FragmentRecipeFavBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    private val viewModel: RecipeFavViewModel by viewModel()
    /**
     * Scoped to the activity, so the subscription state is shared with other fragments of that
     * activity.
     */
    private val mAuthViewModel: AuthViewModel by sharedViewModel()

    /**
     * Set in setupAdapter; onBookmarksChanged would throw if it ran before that.
     */
    private lateinit var adapter: RecipeGridAdapter

    private fun goToShop() {
        startForResultShop.launch(
            Intent(context, ShopActivity::class.java)
                .putExtra("shopFeatureType", ShopFeatureType.RECIPE)
                .putExtra("from", TrackingSource.Recipe)
                .putExtra("isPremiumPopup", true)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupAdapter()
        // Observing comes after setupAdapter, because the first emission fills the adapter
        // straight away.
        observeData()
        // Registered on the activity's fragment manager, so results sent there under this key
        // reach this fragment; the listener is removed when the view lifecycle is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "recipe_detail_request",
            viewLifecycleOwner,
            this
        )
    }

    private fun initViews() {
        binding.apply {
            imgClose.setOnClickListener(this@RecipeFavFragment)
        }
    }

    private fun observeData() {
        viewModel.bookmarks.observe(viewLifecycleOwner) { onBookmarksChanged(it) }
    }

    private fun onBookmarksChanged(bookmarks: List<RecipeModel>) {
        adapter.fillData(bookmarks)
    }

    private fun setupAdapter() {
        val manager: RecyclerView.LayoutManager = GridLayoutManager(
            requireContext(),
            2
        )
        // The subscription flag is read once here; later changes reach the adapter only through
        // setSubscription.
        adapter =
            RecipeGridAdapter(
                arrayListOf(),
                mAuthViewModel.getSubscriptionExistence(),
                this
            )

        binding.recyclerView.layoutManager = manager
        // No item animations run when the list is refilled.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    /**
     * Registered as a property initializer, so it happens during construction, before the fragment
     * is created, as the Activity Result API requires.
     */
    private val startForResultShop =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleShopResult(it)
        }

    private fun handleShopResult(result: ActivityResult) {
        // A completed purchase unlocks the premium recipes in the list
        if (result.resultCode == RESULT_OK){
            val intent = result.data
            if ((intent != null) && (intent.hasExtra("purchase_type"))){
                adapter.setSubscription(true)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.imgClose.id -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_fav, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and dropping the binding stops the fragment from holding the
        // destroyed view hierarchy.
        _binding?.recyclerView?.clearOnScrollListeners()
        _binding?.recyclerView?.adapter = null
        _binding = null
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "recipe_detail_request") {
            val id = result.getString("recipe_detail_id_key") as String
            val bookmark = result.getBoolean("recipe_detail_bookmark_key")

            // Only an unbookmarked recipe is deleted; a result with the flag still true leaves the
            // list unchanged.
            if (!bookmark) {
                viewModel.deleteBookMark(id)
            }
            requireActivity().supportFragmentManager.clearFragmentResult("recipe_detail_id_key")
        }
    }

    override fun onItemHolderClicked(tag: String?, vararg data: Any?) {
        when (tag) {
            // The adapter tags its clicks with its own class name and puts the recipe first in
            // data; any other tag or type is ignored.
            RecipeGridAdapter::class.java.name -> {
                (data[0] as? RecipeModel)?.let { recipe ->
                    if (recipe.free || mAuthViewModel.getSubscriptionExistence()) {
                        findNavController().safeNavigate(
                            RecipeFavFragmentDirections.actionRecipeFavFragmentToRecipeDetailFragment2(
                                id = recipe._id,
                                image = recipe.image,
                                name = recipe.name
                            )
                        )
                    } else {
                        goToShop()
                    }
                }
            }
        }
    }
}

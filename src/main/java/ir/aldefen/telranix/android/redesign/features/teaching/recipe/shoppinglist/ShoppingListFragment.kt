/*
 * Shows the shopping list in one RecyclerView backed by a ConcatAdapter: current categories and
 * items come first, and a history header plus history rows are appended only while history is
 * non-empty. The fragment binds the view, observes a view model shared at activity scope through
 * Koin's sharedViewModel, and then asks it to load categories, so LiveData emissions refill the
 * adapters. Tapping an item toggles its selection and mirrors that into the view model, whose
 * selected count slides the action bar in or out. Clicks navigate to other screens, call
 * deleteShoppingList, or share the list as text.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter

import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListHeaderModel
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.teaching.RecipeAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentShoppingListBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.adapter.ShoppingListHeaderAndItemsAdapter
import ir.aldefen.telranix.android.redesign.helper.AnimationHelper
import ir.aldefen.telranix.android.redesign.helper.IntentHelper
import ir.aldefen.telranix.android.redesign.util.baseConfig

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShoppingListFragment : Fragment(), View.OnClickListener, GeneralBindingListener,
    ShoppingListHeaderAndItemsAdapter.OnItemClickListener {

    private val shoppingListViewModel: ShoppingListViewModel by sharedViewModel()
    private var _binding: FragmentShoppingListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private var _animationHelper: AnimationHelper? = null
    /**
     * Assigned in initialView and cleared in onDestroyView, so the selectedItemCount observer must
     * only run while the view exists.
     */
    private val animationHelper get() = _animationHelper!!
    /**
     * These lazy adapters belong to the fragment rather than the view, so the same instances are
     * reused if the view is recreated.
     */
    private val concatAdapter by lazy { ConcatAdapter() }
    private val headerAndItems by lazy { ShoppingListHeaderAndItemsAdapter(mutableListOf(), this) }
    private val historyHeaderAdapter by lazy {
        GeneralBindingAdapter<ShoppingListHeaderModel>(R.layout.row_shopping_list_header, null)
    }

    private val historyItemsAdapter by lazy {
        GeneralBindingAdapter<ShoppingListModel>(R.layout.row_shopping_list, this)
    }

    private fun initialView() {
        binding.run {
            _animationHelper =
                AnimationHelper(linearLayoutAction, shoppingListContainer)
                    .slide(gravity = 80)

            // Using the view lifecycle makes data-binding LiveData expressions stop updating once
            // the view is destroyed.
            lifecycleOwner = this@ShoppingListFragment.viewLifecycleOwner
            setShoppingListViewModel(this@ShoppingListFragment.shoppingListViewModel)
            setListener(this@ShoppingListFragment)
            // baseConfig is chained, so the adapter is set on the configured RecyclerView; only
            // the current-list adapter is added here, and the history adapters are added by the
            // observer.
            rvShoppingList.baseConfig().adapter = concatAdapter
            concatAdapter.addAdapter(headerAndItems)
        }
    }

    private fun subscribeView() {
        shoppingListViewModel.responseShoppingListCategories.observe(
            viewLifecycleOwner
        ) {
            // Each emission replaces the whole list instead of merging it into the previous one.
            headerAndItems.clearItems()
            headerAndItems.addItems(it)

            with(binding.shoppingListToolbar) {
                // INVISIBLE keeps the share icon's space in the toolbar while hiding it when there
                // is nothing to share.
                setOptionImageVisibility(if (it.isNotEmpty()) View.VISIBLE else View.INVISIBLE)
            }
        }

        shoppingListViewModel.responseShoppingListHistories.observe(
            viewLifecycleOwner
        ) {
            if (it.isNotEmpty()) {
                // A non-zero item count marks the history adapters as already attached. For
                // emissions [a,b], then [c], then []: the first adds the header and then the items
                // so the header sits above them, the second only swaps the rows, and the third
                // removes both.
                if (historyItemsAdapter.itemCount > 0) {
                    historyItemsAdapter.clearItems()
                    historyItemsAdapter.addItems(it)
                } else {
                    concatAdapter.addAdapter(historyHeaderAdapter)
                    historyHeaderAdapter.addItems(
                        listOf(
                            ShoppingListHeaderModel(
                                getString(R.string.text_history),
                                isHistory = true
                            )
                        )
                    )
                    concatAdapter.addAdapter(historyItemsAdapter)
                    historyItemsAdapter.addItems(it)

                }
            } else {
                // Clearing before removal leaves itemCount at zero, so the next non-empty emission
                // re-adds the header and the items.
                historyItemsAdapter.clearItems()
                historyHeaderAdapter.clearItems()
                concatAdapter.removeAdapter(historyHeaderAdapter)
                concatAdapter.removeAdapter(historyItemsAdapter)
            }
        }

        shoppingListViewModel.selectedItemCount.observe(
            viewLifecycleOwner
        ) {
            // Any count above zero shows the action bar, and zero hides it.
            animationHelper.invoke(it > 0)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgClose -> findNavController().navigateUp()

            R.id.tvAddToShoppingList -> {
                RecipeAnalytics.shoppingListStarted("shopping_list")
                TelranixEventLogger.log(
                    "shopping_list_started",
                    hashMapOf("scenario" to "shopping_list")
                )
                findNavController().navigate(
                    ShoppingListFragmentDirections.actionShoppingListFragmentToShoppingListFoodFragment()
                )
            }

            // The remove and edit buttons call the same method and differ only in the flag passed.
            R.id.btnRemoveFoodLog -> shoppingListViewModel.deleteShoppingList(false)

            R.id.btnEditFoodLog -> shoppingListViewModel.deleteShoppingList(true)

            R.id.imgOption -> {
                val text = shoppingListViewModel.convertToShareText()

                // An empty share text shows a toast instead of opening a share intent.
                if (text.isEmpty()) {
                    Toast.makeText(context, getString(R.string.text_empty_shopping_list), Toast.LENGTH_SHORT).show()
                } else {
                    // activity is null once the fragment is detached, and the share is then
                    // skipped.
                    activity?.let { IntentHelper.shareText(text, it) }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoppingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it stops it from keeping the destroyed
        // RecyclerView registered as an observer.
        binding.rvShoppingList.adapter = null
        _animationHelper = null
        _binding = null
        super.onDestroyView()
    }

    override fun onHolderClicked(position: Int, item: Any?) {
        // Only historyItemsAdapter passes this listener, since the header adapter gets null, so a
        // history row opens its log in read-only mode; any other item type would throw
        // ClassCastException.
        val model = item as ShoppingListModel
        findNavController().navigate(
            ShoppingListFragmentDirections.actionShoppingListFragmentToShoppingListLogFragment(
                shoppingLogModel = model,
                editingShoppingLog = false
            )
        )
    }

    override fun onItemClick(item: Pair<ShoppingListModel, Int>) {
        item.first.apply {
            // The model is flipped in place, its row at item.second is redrawn, and then the view
            // model's selection set is brought in line.
            isSelected = !isSelected
            headerAndItems.update(item.second, this)

            if (isSelected) {
                shoppingListViewModel.upsertSelectedItem(item.first, true)
            } else {
                shoppingListViewModel.deleteSelectedItem(item.first)
            }
        }
    }

    override fun onItemClickDateAndValue(item: Pair<ShoppingListModel, Int>) {
        // Tapping the date or value opens the same log screen as a history row, but with editing
        // turned on.
        findNavController().navigate(
            ShoppingListFragmentDirections.actionShoppingListFragmentToShoppingListLogFragment(
                shoppingLogModel = item.first,
                editingShoppingLog = true
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialView must run before subscribeView because the observers use animationHelper and
        // concatAdapter, and the load is requested last so its results reach observers that are
        // already registered.
        initialView()
        subscribeView()
        shoppingListViewModel.getShoppingListCategory()
    }

}

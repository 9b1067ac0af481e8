/*
 * Shows the ingredient items passed in as navigation arguments as a list, lets the user toggle
 * each row's selection, and sends the selected rows to the view model. When the view model's
 * onSuccessInsert emits, the sheet posts a result under
 * "add_recipe_ingredient_to_shopping_list_request" on the activity's fragment manager and closes.
 * Tapping any other part of a row opens a shopping list log screen. When an edited item comes back
 * under "edit_shopping_list_item_request", it is handed to the adapter to refresh that row.
 * onViewCreated sets up the binding listener, observer, result listener and adapter in that order,
 * and the binding exists only until onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addingredienttoshoppinglist

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetAddIngredientsToShoppingListBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.util.ShoppingListLogPageEnum
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddIngredientToShoppingListBottomSheetFragment : RoundedBottomSheetDialogFragment(),
    View.OnClickListener,
    GeneralBindingListener, FragmentResultListener {


    private var _binding: BottomSheetAddIngredientsToShoppingListBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var layoutManager: LinearLayoutManager
    private val args: AddIngredientToShoppingListBottomSheetFragmentArgs by navArgs()
    /**
     * Created once, on first access, and kept for the life of the fragment. Passing the fragment
     * as the listener sends row clicks to onHolderClicked.
     */
    private val adapter: GeneralBindingAdapter<ShoppingListModel> by lazy { createAdapter() }
    private val viewModel: AddIngredientsToShoppingListViewModel by viewModel()

    private fun createAdapter() = GeneralBindingAdapter<ShoppingListModel>(
        R.layout.row_shopping_list,
        this
    )

    private fun initialView() {
        binding.setListener(this)
        // Lets data-binding expressions observe LiveData for as long as the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun observeData() {
        viewModel.onSuccessInsert.observe(viewLifecycleOwner) {
            handleSuccessInsert(it)
        }
    }

    private fun setFragmentResultListener() {
        // The result listener is registered on the activity's fragment manager, not this
        // fragment's own one, so the sender must post there too. It is removed when the view
        // lifecycle is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "edit_shopping_list_item_request",
            viewLifecycleOwner,
            this
        )
    }

    private fun setResultCallback() {
        val bundle = Bundle()
        bundle.putBoolean("add_recipe_ingredient_to_shopping_list_key", true)
        // The receiver only gets a boolean flag, which is always true here, not the inserted
        // items.
        requireActivity().supportFragmentManager.setFragmentResult(
            "add_recipe_ingredient_to_shopping_list_request",
            bundle
        )
        // Closes the sheet only after the result has been posted.
        findNavController().navigateUp()
    }

    private fun setupAdapter() {
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        // With no item animator, re-notifying a toggled row redraws it without the default change
        // animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        // The list is new, but its elements are the same argument objects, so toggling isSelected
        // changes them directly.
        adapter.addItems(args.items.toMutableList())
    }

    private fun handleSuccessInsert(value: Boolean?) = setResultCallback()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgClose -> findNavController().navigateUp()
            R.id.btnSubmitShoppingLog -> {
                // If three rows are shown and two are toggled on, a list of two is sent. If none
                // are selected, a hint toast is shown and nothing is sent.
                val list = adapter.getItems().filter {
                    it.isSelected
                }.toMutableList()
                if (list.isNotEmpty()) {
                    viewModel.addShoppingLists(list)
                } else {
                    Toast.makeText(context, getString(R.string.select_hint), Toast.LENGTH_SHORT).show()
                }

            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            BottomSheetAddIngredientsToShoppingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        observeData()
        setFragmentResultListener()
        setupAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onHolderClicked(type: Int, item: Any?) {
        // This is an unchecked cast, so any non-ShoppingListModel item, including null, throws a
        // ClassCastException.
        val shoppingListItem = item as ShoppingListModel
        when (type) {
            R.id.clShoppingListItem -> {
                // Flips the flag on the shared object, then asks the adapter to redraw that item.
                shoppingListItem.isSelected = !shoppingListItem.isSelected
                adapter.notifyItem(shoppingListItem)
            }
            else -> {
                // Any click id other than the row container opens the log screen. The item, true
                // and FROM_RECIPE are passed by position after two null arguments.
                findNavController().safeNavigate(AddIngredientToShoppingListBottomSheetFragmentDirections.actionAddIngredientToShoppingListBottomSheetFragmentToShoppingListLogFragment(
                    null,
                    null,
                    shoppingListItem,
                    true, ShoppingListLogPageEnum.FROM_RECIPE
                ))
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "edit_shopping_list_item_request") {
            (result.getParcelable<Parcelable>("edit_shopping_list_item_key") as? ShoppingListModel)?.let {
                adapter.notifyItem(it)
            }
        }
    }

}

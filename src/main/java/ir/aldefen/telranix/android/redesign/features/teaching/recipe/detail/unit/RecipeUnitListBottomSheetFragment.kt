/*
 * Shows a bottom sheet that lists recipe units, marks the unit passed in as selected, and returns
 * the tapped unit's id. Arguments arrive through navArgs. onViewCreated runs initialView before
 * setupAdapter because setupAdapter reads the selectedUnitId that initialView copies from args. A
 * row tap reaches onHolderClicked, which posts a fragment result on the activity's fragment
 * manager and navigates up; the close icon only navigates up.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.unit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioUnitModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetRecipeUnitListBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

class RecipeUnitListBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener,
    GeneralBindingListener {

    private val args: RecipeUnitListBottomSheetFragmentArgs by navArgs()
    private var _binding: BottomSheetRecipeUnitListBinding? = null
    /**
     * This accessor works only between onCreateView and onDestroyView; outside that window it
     * throws NullPointerException.
     */
    private val binding get() = _binding!!

    private val adapter by lazy {
        GeneralBindingAdapter<RecipeFoodUnitRatioUnitModel>(R.layout.item_recipe_unit, this)
    }
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Copied from args in initialView and compared against each unit's _id in setupAdapter.
     */
    private var selectedUnitId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetRecipeUnitListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep a reference to the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        setupAdapter()
    }

    private fun initialView() {
        binding.apply {
            // Binds this fragment as the layout's listener and ties binding updates to the view
            // lifecycle.
            this.listener = this@RecipeUnitListBottomSheetFragment
            this.lifecycleOwner = viewLifecycleOwner
        }
        selectedUnitId = args.selectedUnitId
    }

    private fun setResultCallback(key: String) {
        // Pass result to previous fragment
        val bundle = bundleOf("edit_recipe_fact_amount_unit_key" to key)
        // The result is set on the activity's supportFragmentManager, so the receiver must listen
        // there with the same request key; the chosen unit id travels under
        // "edit_recipe_fact_amount_unit_key".
        requireActivity().supportFragmentManager.setFragmentResult(
            "edit_recipe_unit_request",
            bundle
        )

        // Go back
        findNavController().navigateUp()
    }

    private fun setupAdapter() {
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.apply {
            layoutManager = this@RecipeUnitListBottomSheetFragment.layoutManager
            itemAnimator = null
            adapter = this@RecipeUnitListBottomSheetFragment.adapter
        }
        // toMutableList copies the array but keeps the same element objects, so the selected flags
        // set here also show in the items handed to the adapter next. For example, with ids a, b
        // and c and selectedUnitId b, only b ends up selected.
        args.units.toMutableList().forEach {
            it.selected = it._id == selectedUnitId
        }
        adapter.addItems(args.units.toMutableList())
    }

    override fun onHolderClicked(holderLayoutId: Int, data: Any?) {
        // The cast assumes every bound row carries a RecipeFoodUnitRatioUnitModel; any other data
        // throws ClassCastException.
        val item = data as RecipeFoodUnitRatioUnitModel
        setResultCallback(item._id)
    }

    override fun onClick(v: View?) {
        // Only imgClose is handled; clicks on other views do nothing.
        when (v?.id) {
            R.id.imgClose -> {
                findNavController().navigateUp()
            }

        }
    }
}

/*
 * A full-height bottom sheet that lists the food facts passed in through navigation arguments.
 * onCreateView inflates the binding. onViewCreated sets the minimum height, locks the sheet
 * expanded and not draggable, wires the click listener and then picks the adapter. The binding is
 * valid only between onCreateView and onDestroyView, and the close button is the only built-in way
 * out.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodFact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ir.aldefen.telranix.android.redesign.databinding.BottomSheetFoodFactBinding
import ir.aldefen.telranix.android.redesign.features.calorienet.NetCalorieFoodFactAdapter
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

class FoodFactsBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: BottomSheetFoodFactBinding? = null
    private val args: FoodFactsBottomSheetFragmentArgs by navArgs()

    private fun initialView() {
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.onclickListener = this
    }

    private fun setupAdapter() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null

            // The plain list wins whenever it has items, and the suggestions list is used only
            // when it is empty. If both are empty, a NetCalorieFoodFactAdapter with no rows is
            // shown.
            adapter = if (args.foodFactList.isNotEmpty()) {
                FoodFactAdapter(args.foodFactList.toMutableList())
            } else {
                NetCalorieFoodFactAdapter(args.foodFactListWithSuggestions.toMutableList())
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the close image reacts, and a null view or any other id is ignored.
        when (v?.id) {
            binding.imgBottomSheetClose.id -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetFoodFactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the binding after its view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.parent.minHeight = DimensionHelper.getFullScreenBottomSheetHeight(requireContext())

        // The behavior is reachable only when the dialog is a BottomSheetDialog. Otherwise the
        // sheet settings below are skipped.
        val bottomSheet = (dialog as? BottomSheetDialog)?.behavior

        bottomSheet?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
            // Because dragging is off, the user cannot swipe the sheet closed and must tap the
            // close button, which calls navigateUp.
            isDraggable = false
        }

        initialView()
        setupAdapter()
    }
}

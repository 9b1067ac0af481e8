/*
 * A bottom sheet lets the user pick one special type from a list and hands the choice back to the
 * screen that opened it. The preselected value arrives through navigation args and is passed to
 * the view model, which is then asked to load the local list. Each time the list is emitted, the
 * adapter is refilled and scrolled to the selected item. Tapping a row records the choice in both
 * the fragment and the view model and updates the submit button. Submit publishes the choice as a
 * fragment result and navigates up.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditSpecialTypeBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectSpecialTypeViewModel
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.changeActiveStatus
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("deprecation")
class EditSpecialTypeBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener,
    GeneralBindingListener {

    private val viewModel: DietSelectSpecialTypeViewModel by viewModel()
    /**
     * Built lazily with this fragment as listener, so row taps come back through onHolderClicked.
     */
    private val adapter: GeneralBindingAdapter<SpecialTypeModel> by lazy {
        GeneralBindingAdapter(R.layout.item_diet_special_type, this)
    }
    private var _binding: BottomSheetEditSpecialTypeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val args: EditSpecialTypeBottomSheetFragmentArgs by navArgs()
    /**
     * Kept so scrollToSelectedPosition can scroll; stays null until setupAdapter runs.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * The current choice; while it is null, submit is shown inactive and a submit click does
     * nothing.
     */
    private var selectedSpecialType: SpecialTypeModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetEditSpecialTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast skips the sheet settings when the dialog is not a BottomSheetDialog;
        // otherwise the sheet opens fully expanded and cannot be dragged.
        val dialog = dialog as? BottomSheetDialog
        dialog?.behavior?.isFitToContents = true
        dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.behavior?.isDraggable = false

        // Order matters: initialView fills selectedSpecialType from args before it is passed to
        // the view model, and setupAdapter assigns layoutManager before any emission tries to
        // scroll.
        initialView()
        setupAdapter()
        observeData()
        // Initialize viewModel with current selected special type
        viewModel.setSelectedSpecialType(selectedSpecialType)
        viewModel.getSpecialTypeLocal()
        // For example, with no selectedSpecialType in args, submit starts inactive until a row is
        // tapped.
        handleSubmitBtn(selectedSpecialType)
    }

    private fun handleSubmitBtn(selectedItem: SpecialTypeModel?) {
        if (selectedItem == null) {
            binding.submit.changeActiveStatus(false)
        } else {
            binding.submit.changeActiveStatus(true)
        }
    }

    private fun initialView() {
        binding.setListener(this)
        binding.lifecycleOwner = viewLifecycleOwner
        selectedSpecialType = args.selectedSpecialType
    }

    private fun observeData() {
        // Each emission replaces the whole list rather than appending to it.
        viewModel.specialTypes.observe(viewLifecycleOwner) {
            adapter.clearItems()
            adapter.addItems(it)
            scrollToSelectedPosition()
        }
    }

    private fun scrollToSelectedPosition() {
        selectedSpecialType?.let { specialType ->
            val position = viewModel.specialTypes.value?.indexOfFirst { it._id == specialType._id }
            if (position != null && position >= 0) {
                layoutManager?.scrollToPosition(position)
            }
        }
    }

    private fun setResultCallback(data: SpecialTypeModel) {
        // The result goes to the activity's fragment manager, so the receiver must listen there
        // with the same request key and read the same bundle key.
        val bundle = bundleOf("edit_special_type_key" to data)
        requireActivity().supportFragmentManager.setFragmentResult(
            "edit_special_type_request",
            bundle
        )
        findNavController().navigateUp()
    }

    private fun setupAdapter() {
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        // Setting a null item animator removes change animations when items are replaced or
        // reselected.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        _binding = null
        // It is refilled from args by initialView the next time the view is created.
        selectedSpecialType = null
        super.onDestroyView()
    }

    override fun onHolderClicked(position: Int, data: Any?) {
        // The cast relies on the adapter holding only SpecialTypeModel items; any other data would
        // throw a ClassCastException.
        val selectedItem = data as SpecialTypeModel
        this.selectedSpecialType = selectedItem
        viewModel.updateSelectedSpecialType(selectedItem)
        handleSubmitBtn(selectedSpecialType)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.submit.id -> {
                // Does nothing while nothing is selected.
                selectedSpecialType?.let { setResultCallback(it) }
            }

            // Closing navigates up without setting any result.
            R.id.imgClose -> findNavController().navigateUp()
        }
    }

}

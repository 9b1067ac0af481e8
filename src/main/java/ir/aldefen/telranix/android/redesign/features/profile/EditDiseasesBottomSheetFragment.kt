/*
 * Shows a bottom sheet where the user toggles diseases in a two-column grid and returns the chosen
 * names as a fragment result. onViewCreated expands the sheet and wires the binding and view
 * model. It then seeds the view model with the selection passed in the arguments and asks it to
 * load diseases. Observed LiveData feeds the adapter and overwrites the local selection. Submit
 * publishes that selection on the activity's fragment manager and navigates up.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditDiseasesBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectDiseaseViewModel
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditDiseasesBottomSheetFragment : RoundedBottomSheetDialogFragment(),
    View.OnClickListener, GeneralBindingListener {
    private var _binding: BottomSheetEditDiseasesBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is only set in
     * between.
     */
    private val binding get() = _binding!!
    private val args: EditDiseasesBottomSheetFragmentArgs by navArgs()

    /**
     * Starts as the caller's selection and is replaced whenever the view model emits
     * selectedDiseases; this is what submit sends.
     */
    private var selectDisease: MutableList<String>? = mutableListOf()
    private val viewModel: DietSelectDiseaseViewModel by viewModel()
    private val adapter: GeneralBindingAdapter<DiseaseDomain> by lazy {
        GeneralBindingAdapter(R.layout.item_disease, this)
    }

    private fun initialView() {
        binding.setListener(this)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The argument array is copied into a mutable list so the view model can start from the
        // caller's choices.
        selectDisease = args.selectedDisease.toMutableList()

    }

    private fun observeData() {
        // Each emitted disease list is handed to the adapter for display.
        viewModel.diseases.observe(viewLifecycleOwner) { allDiseaseList ->
            adapter.addItems(allDiseaseList)
        }

        // After this, the view model's list, not the argument copy, decides what submit returns.
        viewModel.selectedDiseases.observe(viewLifecycleOwner) { selectedDiseaseList ->
            selectDisease = selectedDiseaseList
        }
    }

    /**
     * A null list is sent as an empty array, so the listener of "edit_diseases_request" always
     * finds an array under "edit_diseases_key".
     */
    private fun setResultCallback(diseaseList: List<String>?) {
        requireActivity().supportFragmentManager.setFragmentResult(
            "edit_diseases_request",
            bundleOf(
                "edit_diseases_key" to if (diseaseList != null) {
                    diseaseList.toTypedArray()
                } else {
                    emptyArray()
                }
            )
        )
        // The sheet closes only after the result has been set.
        findNavController().navigateUp()
    }

    private fun setupAdapter() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Submit is matched by the bound view's id, and close by its resource id.
            binding.submit.id -> setResultCallback(selectDisease)
            R.id.imgClose -> findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetEditDiseasesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        selectDisease = null
    }

    /**
     * The view model records the toggle first; then the item's own flag is flipped and its row is
     * redrawn so the grid shows the new state.
     */
    override fun onHolderClicked(position: Int, data: Any?) {
        val item = data as DiseaseDomain
        viewModel.upsertSelectedDiseases(item)
        item.selected = !item.selected
        adapter.notifyItem(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content gets at least a full-screen bottom-sheet height, and the behavior below
        // opens it fully expanded.
        binding.parent.minHeight = DimensionHelper.getFullScreenBottomSheetHeight(requireContext())
        val behavior: BottomSheetBehavior<*>? = (dialog as? BottomSheetDialog)?.behavior
        behavior?.isFitToContents = true
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        initialView()
        setupAdapter()
        observeData()
        // Observers are registered before this call and the load, so the values these calls
        // produce reach the adapter and selectDisease; here selectDisease still holds the argument
        // copy.
        viewModel.setSelectedDisease(selectDisease)
        viewModel.getDiseaseLocal()
    }
}

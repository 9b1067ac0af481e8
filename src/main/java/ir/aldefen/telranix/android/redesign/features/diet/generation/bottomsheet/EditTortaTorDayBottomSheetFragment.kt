package ir.aldefen.telranix.android.redesign.features.diet.generation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditTortaTorDayBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectStartDayViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.TortaTorDayModel
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.changeActiveStatus
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet that allows users to select a start day for their diet plan.
 *
 * Features:
 * - Displays a list of selectable days.
 * - Scrolls to the currently selected item on open.
 * - Passes the selected day back to the caller via FragmentResult.
 */
class EditTortaTorDayBottomSheetFragment : RoundedBottomSheetDialogFragment(),
    View.OnClickListener, GeneralBindingListener {

    private val args: EditTortaTorDayBottomSheetFragmentArgs by navArgs()

    /**
     * Null means no day is chosen, which disables submit and sends no result.
     */
    private var selectedStartDay: Int? = 0

    /**
     * Throws if used after onDestroyView and before the next onCreateView.
     */
    private val binding get() = _binding!!

    private var _binding: BottomSheetEditTortaTorDayBinding? = null

    private val viewModel: DietSelectStartDayViewModel by viewModel()

    private var layoutManager: LinearLayoutManager? = null

    private val adapter: GeneralBindingAdapter<TortaTorDayModel> by lazy {
        GeneralBindingAdapter(
            R.layout.item_diet_start_day,
            this
        )
    }

    /**
     * Enables the submit button only when a day is selected.
     */
    private fun handleSubmitBtn(item: Int?) {
        if (item == null) {
            binding.submit.changeActiveStatus(false)
        } else {
            binding.submit.changeActiveStatus(true)
        }
    }

    /**
     * Initializes basic views and extracts passed arguments.
     */
    private fun initialView() {
        binding.setListener(this)
        binding.lifecycleOwner = viewLifecycleOwner

        // The argument defaults to 0 when absent, so the selection starts non-null and submit
        // starts enabled.
        selectedStartDay = args.selectedStartDay
    }

    /**
     * Observes the list of selectable start days, refills the adapter
     * and scrolls to the selected item.
     */
    private fun observeData() {
        viewModel.startDayModels.observe(viewLifecycleOwner, Observer { list ->
            adapter.clearItems()
            adapter.addItems(list)

            // Runs after the refill so the index found matches the adapter's rows.
            scrollToSelectedPosition()
        })
    }

    /**
     * Scrolls the RecyclerView to the position of the currently selected day.
     */
    private fun scrollToSelectedPosition() {
        val positionDay = selectedStartDay ?: return
        val position = viewModel.startDayModels.value?.indexOfFirst {
            it.day == positionDay
        } ?: -1

        // The index is -1 when the day is not in the list or the list has not loaded yet; no
        // scroll then.
        if (position >= 0) {
            layoutManager?.scrollToPosition(position)
        }
    }

    /**
     * Sends the selected start day back to the caller using FragmentResult API.
     */
    private fun setResultCallback(data: Int?) {
        val result = bundleOf(
            "edit_diet_start_day_key" to data
        )
        // Posted on the activity's fragment manager, so the caller must listen there with this
        // request key and read this bundle key.
        requireActivity().supportFragmentManager.setFragmentResult(
            "edit_diet_start_day_request",
            result
        )

        // Closes only after the result is set.
        findNavController().navigateUp()
    }

    /**
     * Initializes the RecyclerView with a LinearLayoutManager and the start day adapter.
     */
    private fun setupAdapter() {
        layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.layoutManager = layoutManager
        // The list is cleared and refilled on each selection, so item animations are turned off.
        binding.recycler.itemAnimator = null
        binding.recycler.adapter = adapter
    }

    override fun onClick(it: View?) {
        when (it?.id) {
            binding.submit.id -> {
                // Nothing is sent while no day is selected.
                selectedStartDay?.let { day -> setResultCallback(day) }
            }

            R.id.imgClose -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetEditTortaTorDayBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        // Resets the selection, so a recreated view reads it again from the arguments.
        selectedStartDay = null
        super.onDestroyView()
    }

    /**
     * Called when a day item inside the bottom sheet list is clicked.
     * Updates selection and refreshes the view model with the given day.
     */
    override fun onHolderClicked(id: Int, data: Any?) {
        data as TortaTorDayModel

        selectedStartDay = data.day
        // Asks for the list again with the new day; whatever is posted to startDayModels refills
        // the adapter through observeData.
        viewModel.getStartDayModels(selectedStartDay)

        handleSubmitBtn(selectedStartDay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Full-screen minimum height, always expanded and not draggable, so the sheet opens fully
        // and cannot be swiped down.
        binding.parent.minHeight = DimensionHelper.getFullScreenBottomSheetHeight(requireContext())
        (dialog as? BottomSheetDialog)?.behavior?.run {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        // Order matters: the selection comes from the arguments first, and layoutManager must
        // exist before the observer scrolls.
        initialView()
        setupAdapter()
        observeData()

        viewModel.getStartDayModels(selectedStartDay)
        handleSubmitBtn(selectedStartDay)
    }
}

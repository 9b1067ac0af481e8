/*
 * Shows a bottom sheet listing diet activity levels and sends the picked level back as a fragment
 * result before navigating up. The starting selection comes from nav args. Each tap on a row
 * stores the new level, asks the view model for the levels again with it, and updates the submit
 * button. Each activityLevels emission replaces the adapter's items and scrolls to the selected
 * level. Submit is active only for a non-null level other than UN_KNOWN.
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

import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditActivityLevelBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectActivityLevelViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.DietActivityModel
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.changeActiveStatus
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class EditActivityLevelBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener,
    GeneralBindingListener {

    /**
     * Kept so scrollToSelectedPosition can scroll; stays null until setupAdapter runs.
     */
    private var layoutManager: LinearLayoutManager? = null

    private var _binding: BottomSheetEditActivityLevelBinding? = null
    private val binding get() = _binding!!

    private val args: EditActivityLevelBottomSheetFragmentArgs by navArgs()

    private val viewModel: DietSelectActivityLevelViewModel by viewModel()
    /**
     * Current pick. initialView sets it from args, row taps replace it, and onDestroyView clears
     * it.
     */
    private var selectedActivityLevel: DietActivityLevel? = null

    /**
     * createAdapter returns a lambda, which lazy uses as its initializer. The adapter is built on
     * first access in setupAdapter, with this fragment as its holder-click listener.
     */
    private val adapter: GeneralBindingAdapter<DietActivityModel> by lazy(createAdapter())

    private fun createAdapter() = {
        GeneralBindingAdapter<DietActivityModel>(R.layout.item_diet_activity, this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.submit.id -> {
                // Does nothing while no level is chosen.
                selectedActivityLevel?.let { setResultCallback(it) }
            }
            // Closes without sending any fragment result.
            R.id.imgClose -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onHolderClicked(position: Int, data: Any?) {
        (data as DietActivityModel).let {
            selectedActivityLevel = it.level
            // Asks for the levels again with the new selection. Any resulting activityLevels
            // emission refills the list through observeData.
            viewModel.getActivityLevels(it.level)
            handleSubmitBtn(selectedActivityLevel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the sheet content at least as tall as the full-screen height from DimensionHelper.
        binding.parent.minHeight = DimensionHelper.getFullScreenBottomSheetHeight(requireContext())
        val d = dialog as? BottomSheetDialog
        // Opens fully expanded with dragging disabled, so a swipe cannot collapse the sheet.
        d?.behavior?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        // The order matters. initialView must load the args selection, and setupAdapter must
        // attach layoutManager, before any emission tries to scroll. Only then is the first load
        // requested.
        initialView()
        setupAdapter()
        observeData()
        viewModel.getActivityLevels(selectedActivityLevel)
        handleSubmitBtn(selectedActivityLevel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetEditActivityLevelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        // Clearing the selection makes a recreated view start from args again, not from the last
        // tap.
        selectedActivityLevel = null
        super.onDestroyView()
    }

    private fun handleSubmitBtn(item: DietActivityLevel?) {
        // For example, opening with no argument gives UN_KNOWN, so submit starts inactive until a
        // row is tapped.
        if (item == null || item == DietActivityLevel.UN_KNOWN) {
            binding.submit.changeActiveStatus(false)
        } else {
            binding.submit.changeActiveStatus(true)
        }
    }

    private fun initialView() {
        binding.apply {
            setListener(this@EditActivityLevelBottomSheetFragment)
            lifecycleOwner = viewLifecycleOwner
        }
        selectedActivityLevel = args.selectedActivityLevel
    }

    private fun observeData() {
        viewModel.activityLevels.observe(viewLifecycleOwner) {
            // Items are fully replaced on each emission rather than diffed.
            adapter.clearItems()
            adapter.addItems(it)
            scrollToSelectedPosition()
        }
    }

    private fun scrollToSelectedPosition() {
        selectedActivityLevel?.also {
            // Searches the current LiveData value and gives -1 when there is no match or no value.
            // For example, a selection in the third row gives index 2, so the list scrolls to
            // position 2.
            val index = viewModel.activityLevels.value?.indexOfFirst { levels -> levels.level == it } ?: -1
            if (index >= 0) {
                layoutManager?.scrollToPosition(index)
            }
        }
    }

    private fun setResultCallback(data: DietActivityLevel) {
        // The result is set on the activity's supportFragmentManager under the request key
        // edit_activity_level_request, with the level stored under edit_activity_level_key. A
        // listener must be registered on that same manager to receive it.
        requireActivity().supportFragmentManager.setFragmentResult(
            "edit_activity_level_request",
            bundleOf("edit_activity_level_key" to data)
        )
        findNavController().navigateUp()
    }

    private fun setupAdapter() {
        layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.layoutManager = layoutManager
        // With no item animator, the clear-and-add refresh redraws without change animations.
        binding.recycler.itemAnimator = null
        binding.recycler.adapter = adapter
    }
}

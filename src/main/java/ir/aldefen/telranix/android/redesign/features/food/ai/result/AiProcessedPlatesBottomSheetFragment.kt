/*
 * Shows processed plate items in a bottom sheet that opens expanded at full height. The list can
 * be supplied before or after the view exists: setProcessedItems stores it and pushes it to the
 * adapter only once a binding is present, and onViewCreated pushes whatever is stored. Selecting a
 * tile forwards the item to the optional listener and then dismisses the sheet. The binding lives
 * from onCreateView until onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.aldefen.telranix.android.redesign.databinding.FragmentAiProcessedPlatesBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.AiImageTileAdapter
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.AiTileItem.ProcessingItem
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.ProcessedTileAppearance
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

/**
 * Bottom sheet that lists the plates the AI already processed.
 *
 * Tapping a card passes the item to the click listener and dismisses the sheet.
 */
class AiProcessedPlatesBottomSheetFragment : RoundedBottomSheetDialogFragment() {
  private var _binding: FragmentAiProcessedPlatesBottomSheetBinding? = null
  /**
   * Throws if read outside the window between onCreateView and onDestroyView.
   */
  private val binding get() = _binding!!
  private lateinit var plateAdapter: AiImageTileAdapter

  /**
   * Held so that items given before the view is created, as newInstance does, are shown once it
   * exists.
   */
  private var items: List<ProcessingItem> = emptyList()
  private var onItemClick: ((ProcessingItem) -> Unit)? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentAiProcessedPlatesBottomSheetBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onStart() {
    super.onStart()
    // Without a dialog or its sheet container, no sizing is applied.
    val dialog = dialog ?: return
    // The R used here is Material's, where design_bottom_sheet is the dialog's sheet container.
    val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
    // MATCH_PARENT makes the sheet fill the window, and with skipCollapsed set, dragging down goes
    // straight to hidden without stopping at a collapsed state.
    sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    BottomSheetBehavior.from(sheet).apply {
      state = BottomSheetBehavior.STATE_EXPANDED
      skipCollapsed = true
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.imgClose.setOnClickListener { dismiss() }
    // Grouping is off and tiles use the bottom-sheet appearance.
    plateAdapter = AiImageTileAdapter(
      onProcessedTileClick = ::onItemSelected,
      enableGrouping = false,
      processedTileAppearance = ProcessedTileAppearance.BOTTOM_SHEET,
    )
    binding.rvPlates.apply {
      baseConfig()
      adapter = plateAdapter
    }
    // Pushes items that were stored before the view existed.
    updateList()
  }

  fun setProcessedItems(items: List<ProcessingItem>) {
    this.items = items
    // Before the view exists the items are only stored, since the adapter is created in
    // onViewCreated.
    if (_binding != null) {
      updateList()
    }
  }

  fun setOnItemClick(listener: ((ProcessingItem) -> Unit)?) {
    onItemClick = listener
  }

  private fun updateList() {
    plateAdapter.submitList(items)
  }

  private fun onItemSelected(item: ProcessingItem) {
    // The listener runs before the sheet dismisses.
    onItemClick?.invoke(item)
    dismiss()
  }

  companion object {
    /**
     * The items are set on the new instance before it has a view, so they are only stored until
     * onViewCreated.
     */
    fun newInstance(items: List<ProcessingItem>): AiProcessedPlatesBottomSheetFragment =
      AiProcessedPlatesBottomSheetFragment().apply { setProcessedItems(items) }
  }
}

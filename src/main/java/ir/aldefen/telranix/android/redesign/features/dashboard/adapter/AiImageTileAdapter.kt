/*
 * Feeds a RecyclerView with AI image tiles in three layouts: an in-progress tile showing a
 * progress value, a finished tile with a title and click callback, and one summary tile for a
 * group of finished items. submitList can fold finished items into that summary, diffs the result
 * against the current list and only then replaces the stored list. The item subtype and its
 * completion state decide both the view type and the holder, so getItemViewType, viewType and
 * onBindViewHolder must agree.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ViewAnalyzedPlatedBinding
import ir.aldefen.telranix.android.redesign.databinding.ViewProcessedAiDashboardTileBinding
import ir.aldefen.telranix.android.redesign.databinding.ViewProcessingAiDashboardTileBinding

/**
 * enableGrouping set to false keeps every item as its own tile, and processedTileAppearance picks
 * the finished-tile background once per adapter.
 */
class AiImageTileAdapter(
    private val onProcessedTileClick: (AiTileItem.ProcessingItem) -> Unit,
    private val onAnalyzedPlatesClick: (List<AiTileItem.ProcessingItem>) -> Unit = {},
    private val enableGrouping: Boolean = true,
    private val processedTileAppearance: ProcessedTileAppearance = ProcessedTileAppearance.DASHBOARD,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // These values only need to be distinct and to match across getItemViewType, viewType and
    // onCreateViewHolder.
    companion object {
        private const val VIEW_TYPE_PROCESSING = 0
        private const val VIEW_TYPE_PROCESSED = 1
        private const val VIEW_TYPE_ANALYZED_PLATES = 3
    }

    // The adapter's single copy of what is shown; only submitList replaces it, and its indexes are
    // the adapter positions.
    private val items: MutableList<AiTileItem> = mutableListOf()

    fun submitList(newItems: List<AiTileItem>) {
        // More than one completed item is collapsed into a single analyzed-plates tile at the end
        val finalItems = if (enableGrouping) {
            // Example: [Pending, P1 done, P2 running, P3 done] gives completed [P1, P3] and a
            // final list [Pending, P2, AnalyzedPlates([P1, P3])]; with only one completed item the
            // list passes through unchanged, so that item keeps its own processed tile.
            val processedItems = newItems.filterIsInstance<AiTileItem.ProcessingItem>()
            val completedItems = processedItems.filter { it.info.isCompleted() }
            if (completedItems.size > 1) {
                val nonCompletedItems = newItems.filterNot {
                    it is AiTileItem.ProcessingItem && it.info.isCompleted()
                }
                nonCompletedItems + AiTileItem.AnalyzedPlatesItem(completedItems)
            } else {
                newItems
            }
        } else {
            newItems
        }

        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size
            override fun getNewListSize(): Int = finalItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = items[oldItemPosition]
                val newItem = finalItems[newItemPosition]
                // Comparing view types too means an id that switches from running to completed is
                // reported as a removal plus an insertion, so it gets a holder of the new layout
                // instead of a rebind of the old one.
                return oldItem.uniqueId == newItem.uniqueId && viewType(oldItem) == viewType(newItem)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Relies on the items' equals, so a change in any field, such as percent or
                // progress, triggers a rebind.
                return items[oldItemPosition] == finalItems[newItemPosition]
            }
        }
        // The diff runs while items still holds the old list, because the callback reads items as
        // the old side; clearing it first would diff the new list against itself.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(finalItems)
        diffResult.dispatchUpdatesTo(this@AiImageTileAdapter)
    }

    // Pending items and unfinished ProcessingItems share the progress layout.
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is AiTileItem.PendingItem -> VIEW_TYPE_PROCESSING
            is AiTileItem.ProcessingItem -> if (item.info.isCompleted()) VIEW_TYPE_PROCESSED else VIEW_TYPE_PROCESSING
            is AiTileItem.AnalyzedPlatesItem -> VIEW_TYPE_ANALYZED_PLATES
        }
    }

    // Same mapping as getItemViewType, but taking an item so the diff callback can use entries of
    // either list.
    private fun viewType(item: AiTileItem): Int = when (item) {
        is AiTileItem.PendingItem -> VIEW_TYPE_PROCESSING
        is AiTileItem.ProcessingItem -> if (item.info.isCompleted()) VIEW_TYPE_PROCESSED else VIEW_TYPE_PROCESSING
        is AiTileItem.AnalyzedPlatesItem -> VIEW_TYPE_ANALYZED_PLATES
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A ProcessingItem is dispatched on the holder type, because the holder was created from
        // that item's completion state.
        when (val item = items[position]) {
            is AiTileItem.PendingItem -> (holder as ProcessingViewHolder).bind(item)
            is AiTileItem.ProcessingItem -> when (holder) {
                is ProcessingViewHolder -> holder.bind(item)
                is ProcessedViewHolder -> holder.bind(item)
            }
            is AiTileItem.AnalyzedPlatesItem -> (holder as AnalyzedPlatesViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_PROCESSING -> {
                val binding = ViewProcessingAiDashboardTileBinding.inflate(inflater, parent, false)
                ProcessingViewHolder(binding)
            }
            VIEW_TYPE_PROCESSED -> {
                val binding = ViewProcessedAiDashboardTileBinding.inflate(inflater, parent, false)
                // Set at creation rather than in bind, since the appearance is fixed for the whole
                // adapter.
                val backgroundResId = when (processedTileAppearance) {
                    ProcessedTileAppearance.DASHBOARD -> R.drawable.background_brand_primary_radius24
                    ProcessedTileAppearance.BOTTOM_SHEET -> R.drawable.background_processed_ai_bottom_sheet_tile
                }
                binding.root.setBackgroundResource(backgroundResId)
                ProcessedViewHolder(binding)
            }
            VIEW_TYPE_ANALYZED_PLATES -> {
                val binding = ViewAnalyzedPlatedBinding.inflate(inflater, parent, false)
                AnalyzedPlatesViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    inner class ProcessingViewHolder(
        private val binding: ViewProcessingAiDashboardTileBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AiTileItem.PendingItem) {
            binding.setImageSource(item.imageUri)
            binding.setProgress(item.progress)
            // Applies the bound values right away so the view shows this item's data before
            // RecyclerView measures and draws it.
            binding.executePendingBindings()
        }

        fun bind(item: AiTileItem.ProcessingItem) {
            // A null image URL is bound as an empty string, and progress comes from the item's
            // percent, not from info.
            binding.setImageSource(item.info.imageUrl ?: "")
            binding.setProgress(item.percent)
            binding.executePendingBindings()
        }
    }

    inner class ProcessedViewHolder(
        private val binding: ViewProcessedAiDashboardTileBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AiTileItem.ProcessingItem) {
            binding.setImageSource(item.info.imageUrl ?: "")
            binding.setTitle(item.info.title ?: "")
            binding.executePendingBindings()

            // Set again on every bind and capturing the current item, so a reused holder reports
            // the item it shows now.
            binding.root.setOnClickListener {
                onProcessedTileClick(item)
            }
        }
    }

    inner class AnalyzedPlatesViewHolder(
        private val binding: ViewAnalyzedPlatedBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AiTileItem.AnalyzedPlatesItem) {
            // The count is the size of the grouped list, which submitList only builds with two or
            // more items.
            binding.setCount(item.items.size)
            binding.executePendingBindings()

            binding.root.setOnClickListener {
                onAnalyzedPlatesClick(item.items)
            }
        }
    }
}

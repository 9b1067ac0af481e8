/*
 * Binds dose chips into a RecyclerView. submit swaps in the whole list, and the holder copies each
 * chip's label, selection, enabled state and previous badge onto its views.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemGlp1LogChipBinding

/**
 * آداپتر مهره‌های دوز؛ مهرهٔ دوز قبلی نشان «قبلی» دارد و همین در توضیح
 * دسترس‌پذیری آن هم آورده می‌شود.
 */
class Glp1LogChipAdapter : RecyclerView.Adapter<Glp1LogChipAdapter.Holder>() {

    private var items: List<Glp1LogChip> = emptyList()

    fun submit(items: List<Glp1LogChip>) {
        this.items = items
        // There is no diffing, so every submit rebinds all chips.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemGlp1LogChipBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }

    class Holder(
        private val b: ItemGlp1LogChipBinding,
    ) : RecyclerView.ViewHolder(b.root) {

        fun bind(item: Glp1LogChip) {
            b.label.text = item.label
            b.label.isSelected = item.selected
            b.label.isEnabled = item.enabled
            // A disabled chip is dimmed to 40% opacity. It still gets a click listener, but that
            // listener does nothing.
            b.label.alpha = if (item.enabled) 1f else 0.4f
            b.badge.visibility = if (item.previous) View.VISIBLE else View.GONE
            // For a previous chip, the localized "previous" word is added after the label, so
            // screen readers announce the badge as well.
            b.label.contentDescription = if (item.previous) {
                "${item.label}، ${b.root.context.getString(R.string.glp1_log_previous)}"
            } else {
                item.label
            }
            b.label.setOnClickListener {
                // The item is captured at bind time, so a recycled holder runs the action of the
                // chip it last showed.
                if (item.enabled) item.action()
            }
        }
    }
}

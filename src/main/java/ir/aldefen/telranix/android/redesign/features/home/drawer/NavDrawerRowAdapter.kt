/*
 * Shows NavDrawerRow items in a RecyclerView and turns a tap on a row into that row's destination,
 * passed to onClick. Rows arrive through submitList, and DIFF decides which cells need rebinding.
 */
package ir.aldefen.telranix.android.redesign.features.home.drawer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.databinding.ItemNavDrawerCellBinding

/**
 * The plain rows under the Profile cell.
 */
class NavDrawerRowAdapter(
    private val onClick: (NavDrawerDestination) -> Unit
) : ListAdapter<NavDrawerRow, NavDrawerRowAdapter.Holder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemNavDrawerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    /**
     * The click listener is replaced on every bind. A recycled holder therefore reports the row it
     * shows now, not the one it showed before.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = getItem(position)
        holder.binding.setTitle(holder.binding.root.context.getString(row.title))
        holder.binding.setIcon(AppCompatResources.getDrawable(holder.binding.root.context, row.icon))
        holder.binding.root.setOnClickListener { onClick(row.destination) }
        // Applies title and icon at once instead of on the next frame, so a recycled cell never
        // shows its old row.
        holder.binding.executePendingBindings()
    }

    class Holder(val binding: ItemNavDrawerCellBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        private val DIFF = object : DiffUtil.ItemCallback<NavDrawerRow>() {
            // Identity is the destination alone, so two rows with the same destination count as
            // one item.
            override fun areItemsTheSame(old: NavDrawerRow, new: NavDrawerRow): Boolean =
                old.destination == new.destination

            // Data class equality compares destination, icon and title, so a changed resource id
            // rebinds the cell.
            override fun areContentsTheSame(old: NavDrawerRow, new: NavDrawerRow): Boolean =
                old == new
        }
    }
}

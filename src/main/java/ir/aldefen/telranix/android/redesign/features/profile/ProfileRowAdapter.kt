package ir.aldefen.telranix.android.redesign.features.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.databinding.ItemProfileCellBinding

/**
 * Renders the profile rows built by [ProfileRows.build]; a click on a
 * clickable row reports its [ProfileRowType] to [onClick].
 */
class ProfileRowAdapter(
    private val onClick: (ProfileRowType) -> Unit,
) : ListAdapter<ProfileRow, ProfileRowAdapter.Holder>(DIFF) {
    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ProfileRow>() {
            // Row identity is its type alone, so each type should appear at most once;
            // ProfileRows.build adds each type once.
            override fun areItemsTheSame(old: ProfileRow, row: ProfileRow) = old.type == row.type
            // Any changed field rebinds the row, using ProfileRow's own equality.
            override fun areContentsTheSame(old: ProfileRow, row: ProfileRow) = old == row
        }
    }

    class Holder(val binding: ItemProfileCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemProfileCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            setTitle(item.title)
            setValue(item.value)
            setIcon(AppCompatResources.getDrawable(root.context, item.icon))
            setEditable(item.editable)
            // Row handler allocated only for clickable rows; re-set so
            // binding to the same (recycled) Holder never keeps a stale
            // lambda capturing a previous `item`.
            root.setOnClickListener(if (item.clickable) View.OnClickListener { onClick(item.type) } else null)
            // A non-null listener also makes the view clickable, and clearing it does not undo
            // that, so a recycled row needs these flags reset.
            root.isClickable = item.clickable
            root.isFocusable = item.clickable
            // Apply the new values now, so a recycled row never shows the previous item's text for
            // a frame.
            executePendingBindings()
        }
    }
}

/*
 * Binds a list of edit-history fields into label and value rows, and each row invokes its own
 * item's click callback. submitList replaces the whole list and redraws every row without diffing.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.databinding.ItemGlp1EditHistoryFieldBinding

class Glp1EditHistoryAdapter : RecyclerView.Adapter<Glp1EditHistoryAdapter.Holder>() {
    private var items: List<Glp1EditHistoryField> = emptyList()

    fun submitList(value: List<Glp1EditHistoryField>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemGlp1EditHistoryFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.label.text = item.label
        holder.binding.value.text = item.value
        // The listener is set again on every bind, so a recycled row calls the callback of the
        // item it now shows.
        holder.binding.root.setOnClickListener { item.onClick() }
    }

    class Holder(val binding: ItemGlp1EditHistoryFieldBinding) : RecyclerView.ViewHolder(binding.root)
}

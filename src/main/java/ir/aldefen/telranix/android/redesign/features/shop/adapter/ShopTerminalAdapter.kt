/*
 * Lists terminals as a single-choice list and reports each new choice through onTerminalSelected.
 * selectedPosition is shared by setData, which sets it to the first row, and by each row's click
 * handler, which moves it and rebinds the old and new rows.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.shop.packages.model.Terminal
import ir.aldefen.telranix.android.redesign.databinding.ViewTerminalBinding

class ShopTerminalAdapter(private val onTerminalSelected: (Terminal) -> Unit) :
    RecyclerView.Adapter<ShopTerminalAdapter.TerminalViewHolder>() {

    private var terminals: List<Terminal> = listOf()
    /**
     * -1 means no row is selected, which lasts only until setData gets a non-empty list.
     */
    private var selectedPosition = -1

    inner class TerminalViewHolder(private val binding: ViewTerminalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Terminal, isSelected: Boolean) {
            binding.setTerminal(item)
            binding.setIsSelected(isSelected)
            binding.executePendingBindings()
            // A click on the row that is already selected changes nothing and fires no callback;
            // moving from 1 to 3 rebinds rows 1 and 3 and then reports the terminal in row 3.
            binding.root.setOnClickListener {
                val prevSelected = selectedPosition
                selectedPosition = bindingAdapterPosition
                if (prevSelected != selectedPosition) {
                    if (prevSelected != -1) {
                        notifyItemChanged(prevSelected)
                    }
                    notifyItemChanged(selectedPosition)
                    onTerminalSelected.invoke(item)
                }
            }
        }
    }

    override fun getItemCount() = terminals.size

    fun setData(items: List<Terminal>) {
        this.terminals = items
        // Loading a non-empty list selects the first terminal and fires the callback at once,
        // before any row is drawn.
        if (items.isNotEmpty()) {
            this.selectedPosition = 0
            onTerminalSelected.invoke(items[0])
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TerminalViewHolder, position: Int) {
        holder.bind(terminals[position], position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TerminalViewHolder {
        val binding = ViewTerminalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TerminalViewHolder(binding)
    }
}

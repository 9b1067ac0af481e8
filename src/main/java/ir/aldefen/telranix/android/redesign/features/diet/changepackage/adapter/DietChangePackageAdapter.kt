/*
 * Shows meal packages in a RecyclerView, one row per package whose label is the names of its foods
 * joined by a separator. Callers feed rows through fillData and register an OnItemClickListener. A
 * tap passes the row's model to that listener and then rebinds every row.
 */
package ir.aldefen.telranix.android.redesign.features.diet.changepackage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.diet.model.changepackage.RenviTraDomain
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.RowRenviTraBinding

class DietChangePackageAdapter : RecyclerView.Adapter<DietChangePackageAdapter.ViewHolder>() {

    /**
     * Holds copies of the incoming models, so later changes to the caller's objects do not reach
     * the adapter.
     */
    private var items: MutableList<RenviTraDomain> = mutableListOf()
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Empties the list, so the next fillData call takes the replacing branch.
     */
    fun clearData() {
        items.clear()
    }

    /**
     * Replaces the list when it is empty and appends otherwise. With 3 rows present and 2 added,
     * itemCount becomes 5 and rows 3 to 4 are reported as inserted.
     */
    fun fillData(list: List<RenviTraDomain>) {
        if (items.isEmpty()) {
            items = list.map { it.copy() }.toMutableList()
            notifyItemRangeInserted(0, itemCount)
        } else {
            items.addAll(list.map { it.copy() })
            notifyItemRangeInserted(itemCount - list.size, list.size)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<RowRenviTraBinding>(inflater,R.layout.row_diet_package,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(items[position])
    }

    inner class ViewHolder(private val binding: RowRenviTraBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(model: RenviTraDomain) {
            binding.setName(model.foods.joinToString("، "){it.foodId.name})
            binding.root.setOnClickListener {
                onItemClickListener?.onItemClick((model))
                // Rebinds all rows after the listener runs, so any state the listener changed
                // shows on every row.
                notifyItemRangeChanged(0,itemCount)
            }
        }
    }

    interface OnItemClickListener {

        fun onItemClick(item: RenviTraDomain)
    }

}

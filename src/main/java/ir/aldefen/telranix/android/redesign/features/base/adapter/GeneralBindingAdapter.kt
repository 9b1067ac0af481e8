/*
 * Data-binding adapter for one item layout: each row inflates layoutId and gets its item and the
 * optional listener as binding variables, then binds at once. The adapter owns a mutable list that
 * callers change through its methods, each sending the matching notify call so the RecyclerView
 * stays in step, while notifyData diffs against a whole new list with GeneralDiffCallback.
 */
package ir.aldefen.telranix.android.redesign.features.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener

class GeneralBindingAdapter<T : Any>(
    private val layoutId: Int,
    private val listener: GeneralBindingListener?
) :
    RecyclerView.Adapter<GeneralBindingAdapter.ViewHolder<T>>() {
    private var recyclerItems = mutableListOf<T>()

    /**
     * Returns the live backing list, not a copy; changing it directly skips the notify calls.
     */
    fun getItems() = recyclerItems

    fun addItems(list: List<T>) {
        // With 3 items and 2 added, rows 3 and 4 are reported as inserted.
        val lastIndex = recyclerItems.size
        recyclerItems.addAll(list)
        notifyItemRangeInserted(lastIndex, list.size)
    }

    fun clearItems() {
        val lastSize = recyclerItems.size
        recyclerItems.clear()
        notifyItemRangeRemoved(0, lastSize)
    }

    fun notifyData(list: MutableList<T>) {
        // The diff must run before recyclerItems is swapped because the callback reads the old
        // list; afterwards the adapter holds the caller's list itself, so the caller's later
        // changes to it are not notified.
        val callback = GeneralDiffCallback(recyclerItems, list)
        val result = DiffUtil.calculateDiff(callback)
        recyclerItems = list
        result.dispatchUpdatesTo(this)
    }

    fun notifyItem(item: T) {
        // Lookup uses equals, so an updated instance equal to the stored one replaces it in place;
        // an absent item gives -1, fails the range check and nothing happens.
        val index = recyclerItems.indexOf(item)
        if (index in 0..itemCount - 1) {
            recyclerItems[index] = item
            notifyItemChanged(index)
        }
    }

    fun removeItem(item: T) {
        val index = recyclerItems.indexOf(item)
        if (index in 0..itemCount - 1) {
            recyclerItems.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        holder.bind(recyclerItems[position])
    }

    class ViewHolder<T>(
        private val binding: ViewDataBinding,
        private val listener: GeneralBindingListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: T) {
            // generated data binding ids of the item model and listener variables
            binding.setVariable(
                30,
                data
            )
            listener ?. let {
                binding.setVariable(
                    84,
                    it
                )
            }
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return recyclerItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        return ViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                layoutId,
                parent,
                false
            )!!, listener
        )
    }
}

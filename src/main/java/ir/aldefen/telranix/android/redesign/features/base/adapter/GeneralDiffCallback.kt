/*
 * DiffUtil callback that treats two items as the same when they are equal and as unchanged when
 * their hash codes match.
 */
package ir.aldefen.telranix.android.redesign.features.base.adapter

import androidx.recyclerview.widget.DiffUtil

class GeneralDiffCallback(
    private val list: List<Any>,
    private val newList: List<Any>
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = list[oldItemPosition]
        val newItem = newList[newItemPosition]

        // DiffUtil asks this only for pairs that areItemsTheSame matched, and equal objects share
        // a hash code under the equals contract, so such pairs report no change.
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = list[oldItemPosition]
        val newItem = newList[newItemPosition]

        return oldItem == newItem
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return list.size
    }

}

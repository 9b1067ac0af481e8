/*
 * Shows TreatmentRecordRow items in a RecyclerView list. Rows match by id, and only a row that is
 * no longer equal is rebound. Binding fills the title, subtitle and value views, hides the
 * subtitle when it is blank and hides the actions view when hasActions is false. Action clicks go
 * to onAction with the row id and the clicked view as anchor.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.databinding.ItemGlp1TreatmentRecordBinding

class Glp1TreatmentRecordAdapter(
    private val onAction: (recordId: String, anchor: View) -> Unit,
) : ListAdapter<TreatmentRecordRow, Glp1TreatmentRecordAdapter.Holder>(
    object : DiffUtil.ItemCallback<TreatmentRecordRow>() {
        override fun areItemsTheSame(a: TreatmentRecordRow, b: TreatmentRecordRow) = a.id == b.id
        override fun areContentsTheSame(a: TreatmentRecordRow, b: TreatmentRecordRow) = a == b
    },
) {

    class Holder(val binding: ItemGlp1TreatmentRecordBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            ItemGlp1TreatmentRecordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = getItem(position)
        with(holder.binding) {
            title.text = row.title
            subtitle.text = row.subtitle
            subtitle.isVisible = row.subtitle.isNotBlank()
            value.text = row.value
            actions.isVisible = row.hasActions
            // The listener is replaced on every bind, so a recycled holder reports the id of the
            // row it now shows.
            actions.setOnClickListener { onAction(row.id, it) }
        }
    }
}

/*
 * Shows a list of tips, with one data-bound row per TipModel. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder. setData swaps in a new list as a whole.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.food.ai.onboarding.model.TipModel
import ir.aldefen.telranix.android.redesign.databinding.ItemAiOnboardingTipBinding

class AiOnboardingTipAdapter(
    private var items: List<TipModel> = emptyList()
) : RecyclerView.Adapter<AiOnboardingTipAdapter.TipViewHolder>() {

    class TipViewHolder(private val binding: ItemAiOnboardingTipBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: TipModel) {
            binding.setModel(model)
            // Applies the binding at once instead of on the next frame, so a recycled row never
            // briefly shows the previous tip.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipViewHolder {
        val binding = ItemAiOnboardingTipBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setData(newItems: List<TipModel>) {
        items = newItems
        // No diff is computed between the old and new lists, so every visible row is rebound.
        notifyDataSetChanged()
    }
}

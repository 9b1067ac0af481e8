/*
 * A RecyclerView adapter that shows either nine placeholder rows while loading or one row per food
 * candidate, where each row shows the candidate's name and passes the candidate to the click
 * callback. showLoading and submitItems switch between the two modes and refresh the whole list.
 * The item count and the view type both follow the single loading flag, so all rows share one type
 * at any moment.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.text

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.food.ai.text.AiTextFoodCandidate
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener

class AiTextFoodResultAdapter(
    private val onItemClicked: (AiTextFoodCandidate) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        private const val VIEW_TYPE_RESULT = 1
        private const val VIEW_TYPE_SKELETON = 2
        private const val SKELETON_COUNT = 9
    }

    private var items: List<AiTextFoodCandidate> = emptyList()

    private var loading: Boolean = false

    override fun getItemCount(): Int {
        // While loading, the count is always 9, even though items is empty. Otherwise it is
        // items.size, so an empty result list shows no rows.
        return if (loading) SKELETON_COUNT else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The position is ignored, because the view type depends only on the loading flag.
        return if (loading) VIEW_TYPE_SKELETON else VIEW_TYPE_RESULT
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showLoading() {
        loading = true
        items = emptyList()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(newItems: List<AiTextFoodCandidate>) {
        loading = false
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutId = if (viewType == VIEW_TYPE_SKELETON) {
            R.layout.item_ai_text_food_skeleton
        } else {
            R.layout.item_ai_text_food_result
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // The same check as the layout choice, so the skeleton layout is always paired with
        // SkeletonViewHolder.
        return if (viewType == VIEW_TYPE_SKELETON) {
            SkeletonViewHolder(view)
        } else {
            ResultViewHolder(view)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Skeleton rows have nothing to bind. Result holders exist only when not loading, and then
        // the count equals items.size, so items[position] is in range.
        if (holder is ResultViewHolder) {
            holder.bind(items[position], onItemClicked)
        }
    }

    class SkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.tvAiTextFoodName)

        fun bind(
            item: AiTextFoodCandidate,
            onClick: (AiTextFoodCandidate) -> Unit,
        ) {
            title.text = item.name
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnSingleClickListener(AiTextFoodClickListener(item, onClick))
        }
    }
}

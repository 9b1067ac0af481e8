/*
 * Shows a list of food log entries in a RecyclerView, using one of three row layouts per entry.
 * getItemViewType picks the layout from the entry's foodLogType and the useDashboardFoodLogLayout
 * flag. onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder hands
 * the entry to that holder's setData. Each holder binds the entry and sends clicks to the
 * adapter's two optional listeners, which are read when the click happens. The list is replaced
 * only through fillData.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.adapter

import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.model.ViewFoodLogItem
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemAiFoodFactBinding
import ir.aldefen.telranix.android.redesign.databinding.ItemFoodReportFoodLogBinding
import ir.aldefen.telranix.android.redesign.databinding.ViewFoodLogItemBinding
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.blockingClickListener
import kotlin.math.roundToInt

/**
 * Either listener may be null, and then clicks on rows or on the options icon do nothing;
 * useDashboardFoodLogLayout changes the layout only for AI food logs.
 */
class DashboardFoodLogAdapter(
    private var items: List<FoodLogWithFoodData> = arrayListOf(),
    private var onItemClickListener: OnItemClickListener? = null,
    private var onOptionClickListener: OnOptionClickListener? = null,
    private val useDashboardFoodLogLayout: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Picks the dashboard row's fallback icon by source; the when has no else branch, so any new
     * FoodLogSource value needs a branch here to compile.
     */
    private fun placeholderDrawable(source: FoodLogSource): Int = when (source) {
        FoodLogSource.AI_IMAGE -> R.drawable.ic_ai
        FoodLogSource.AI_TEXT -> R.drawable.ic_ai_spark
        FoodLogSource.VOICE -> R.drawable.ic_mic
        FoodLogSource.QUICK_ADD -> R.drawable.ic_quick_food
        FoodLogSource.SEARCH -> R.drawable.ic_search
    }

    /**
     * These codes are returned by getItemViewType and switched on in onCreateViewHolder, so both
     * must use the same values.
     */
    companion object {
        const val VIEW_TYPE_AI_EMPTY = 0
        const val VIEW_TYPE_REGULAR_FOOD_LOG = 1
        const val VIEW_TYPE_AI_FOOD_LOG = 2
    }

    interface OnItemClickListener {
        fun onItemClick(foodLog: FoodLogWithFoodData)
    }

    interface OnOptionClickListener {
        fun onOptionClick(foodLog: FoodLogWithFoodData)
    }

    inner class RegularViewHolder(
        private val binding: ItemFoodReportFoodLogBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is rebuilt on every bind, so a recycled holder reports the entry it shows
         * now, not one it showed before.
         */
        fun setData(dataModel: FoodLogWithFoodData) {
            binding.setDataModel(dataModel)
            binding.setListener(object : GeneralBindingListener {
                override fun onHolderClicked(id: Int, data: Any?) {
                    onItemClickListener?.onItemClick(dataModel)
                }
            })

            binding.executePendingBindings()
        }
    }

    inner class AiViewHolder(
        private val binding: ItemAiFoodFactBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the calorie view gets a click listener here; this holder sets no listener on the
         * rest of the row.
         */
        fun setData(dataModel: FoodLogWithFoodData) {
            binding.setFood(dataModel)
            binding.executePendingBindings()

            binding.tvCalory.blockingClickListener {
                onItemClickListener?.onItemClick(dataModel)
            }
        }
    }

    inner class AiDashboardViewHolder(
        private val binding: ViewFoodLogItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(dataModel: FoodLogWithFoodData) {
            // Calories are rounded to an int, and missing protein, carbs or fat become 0: a
            // protein of 7.6 shows as 8, and a null fat shows as 0.
            binding.setItem(ViewFoodLogItem(
                imageUrl = dataModel.foodImage.takeIf {
                    // Only AI_IMAGE entries keep their food image; every other source passes
                    // orEmpty's result and gets a placeholder icon chosen by its source.
                    dataModel.source == FoodLogSource.AI_IMAGE
                }.orEmpty(),
                imagePlaceholder = placeholderDrawable(dataModel.source),
                source = dataModel.source,
                title = dataModel.foodName,
                itemCount = dataModel.foodLogCount,
                calories = dataModel.foodFact.calorie.roundToInt(),
                protein = dataModel.foodFact.protein?.roundToInt() ?: 0,
                carbs = dataModel.foodFact.carbohydrate?.roundToInt() ?: 0,
                fat = dataModel.foodFact.fat?.roundToInt() ?: 0,
            ))
            binding.executePendingBindings()

            binding.root.setOnClickListener(
                if (dataModel.source != FoodLogSource.AI_TEXT) {
                    View.OnClickListener {
                        onItemClickListener?.onItemClick(dataModel)
                    }
                } else null,
            )
            // This is set explicitly because a null listener alone does not clear the clickability
            // that a recycled row kept from an earlier non-AI_TEXT binding.
            binding.root.isClickable = dataModel.source != FoodLogSource.AI_TEXT
            // The options icon stays clickable for every source, AI_TEXT included.
            binding.ivOption.blockingClickListener {
                onOptionClickListener?.onOptionClick(dataModel)
            }
        }
    }

    /**
     * Keeps the given list itself and rebinds every row, with no tracking of changes per item.
     */
    fun fillData(list: List<FoodLogWithFoodData>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
    /**
     * For example, an AI entry gives 2 with the flag on and 0 with it off; any other entry gives
     * 1, which reaches the regular layout through the else branch.
     */
    override fun getItemViewType(position: Int): Int {
        val isAiType = items[position].foodLogType == FoodLogType.AI_FOOD_LOG
        if (useDashboardFoodLogLayout && isAiType) {
            return VIEW_TYPE_AI_FOOD_LOG
        }
        return if (isAiType) VIEW_TYPE_AI_EMPTY else VIEW_TYPE_REGULAR_FOOD_LOG
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        // No else branch is needed, because onCreateViewHolder creates only these three holder
        // types.
        when (holder) {
            is AiDashboardViewHolder -> holder.setData(data)
            is AiViewHolder -> holder.setData(data)
            is RegularViewHolder -> holder.setData(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_AI_FOOD_LOG -> AiDashboardViewHolder(
                DataBindingUtil.inflate<ViewFoodLogItemBinding>(
                    layoutInflater,
                    R.layout.view_food_log_item,
                    parent,
                    false,
                ),
            )
            VIEW_TYPE_AI_EMPTY ->
                AiViewHolder(
                    DataBindingUtil.inflate<ItemAiFoodFactBinding>(
                        layoutInflater,
                        R.layout.item_ai_food_fact,
                        parent,
                        false,
                    ),
                )

            else -> RegularViewHolder(
                DataBindingUtil.inflate<ItemFoodReportFoodLogBinding>(
                    layoutInflater,
                    R.layout.item_food_report_food_log,
                    parent,
                    false,
                ),
            )
        }
    }
}

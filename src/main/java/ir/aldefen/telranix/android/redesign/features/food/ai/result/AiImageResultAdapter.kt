/*
 * Shows the food entries from an AI result in a RecyclerView and picks a layout for each position:
 * a fact card for AI-sourced entries, a dashboard row for entries with source SEARCH, and an
 * optional trailing "Add Food" footer. While loading, the adapter shows a fixed set of skeleton
 * rows in place of the data. Every state change triggers a full notifyDataSetChanged rebind. The
 * footer's root view and its button are exposed read-only while that footer is attached. All click
 * handlers check isTutorialShowing when the tap happens.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemAiFoodFactBinding
import ir.aldefen.telranix.android.redesign.databinding.ItemDashboardFoodLogBinding
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.blockingClickListener
import kotlin.math.roundToInt

/**
 * Adapter for the AI image result screen.
 * Renders AI-added food items as [ItemAiFoodFactBinding] cards, searched foods as dashboard food log rows,
 * an optional "Add Food" footer, or skeleton placeholders while loading.
 */
class AiImageResultAdapter(
    private val onFoodClick: (FoodLogWithFoodData) -> Unit,
    private val onAddFoodClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes produced by getItemViewType; onCreateViewHolder maps each one to a holder
     * and throws for any other value.
     */
    companion object {
        private const val VIEW_TYPE_AI_FOOD = 0
        private const val VIEW_TYPE_REGULAR_FOOD = 1
        private const val VIEW_TYPE_FOOTER = 2

        private const val VIEW_TYPE_SKELETON = 3
        /**
         * Item count used while loading, whatever the size of foods.
         */
        private const val SKELETON_ITEM_COUNT = 10
    }

    /**
     * Height that applyFooterHeight pushes onto the footer; submitFoods resets it to WRAP_CONTENT.
     */
    private var footerHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Set when a footer holder binds, and cleared when that footer detaches or the footer is
     * disabled, so it is non-null only while a footer is attached.
     */
    var footerView: View? = null
        private set

    /**
     * The btnAddFood view inside the current footer; it is set and cleared together with
     * footerView.
     */
    var addFoodButtonView: View? = null
        private set

    private val foods = mutableListOf<FoodLogWithFoodData>()

    /**
     * While true, getItemCount and getItemViewType ignore foods, and every position is a skeleton.
     */
    private var isLoading = false

    /**
     * The early return skips a full refresh when the flag does not change.
     */
    fun setLoading(loading: Boolean) {
        if (isLoading == loading) return
        isLoading = loading
        notifyDataSetChanged()
    }

    /**
     * Read inside each click listener when a tap happens, so changing it needs no rebind.
     */
    var isTutorialShowing = false

    private var isAddFoodEnabled: Boolean = true

    /** When enabled, the "Add Food" footer is shown as the last item. */
    fun setAddFoodEnabled(enabled: Boolean) {
        if (isAddFoodEnabled == enabled) return
        isAddFoodEnabled = enabled
        // The footer is leaving the list, so the references to its views are dropped at once
        // instead of waiting for a detach callback.
        if (!enabled) {
            footerView = null
            addFoodButtonView = null
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the current food list with [newFoods] and refreshes the screen.
     *
     * @param newFoods List of foods to display.
     */
    fun submitFoods(newFoods: List<FoodLogWithFoodData>) {
        // Loading is switched off without its own notify, because the notifyDataSetChanged below
        // covers it.
        isLoading = false
        footerHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        // The reset height is applied to an existing footer right away, because that footer may
        // not rebind.
        footerView?.apply { applyFooterHeight(this) }
        foods.clear()
        foods.addAll(newFoods)
        notifyDataSetChanged()
    }

    /**
     * Example: 3 foods with the footer enabled gives 4 items, and the footer sits at position 3;
     * while loading the count is 10.
     */
    override fun getItemCount(): Int = if (isLoading) SKELETON_ITEM_COUNT else foods.size + if (isAddFoodEnabled) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        isLoading -> VIEW_TYPE_SKELETON
        // The footer test comes before foods[position], because position foods.size would be out
        // of range for foods.
        isAddFoodEnabled && position == foods.size -> VIEW_TYPE_FOOTER
        // Any source other than SEARCH falls through to the AI card layout.
        foods[position].source == FoodLogSource.SEARCH -> VIEW_TYPE_REGULAR_FOOD
        else -> VIEW_TYPE_AI_FOOD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_AI_FOOD -> AiFoodViewHolder(
                binding = ItemAiFoodFactBinding.inflate(inflater, parent, false),
            )

            VIEW_TYPE_REGULAR_FOOD -> RegularFoodViewHolder(
                binding = ItemDashboardFoodLogBinding.inflate(inflater, parent, false),
            )

            VIEW_TYPE_FOOTER -> FooterViewHolder(
                view = inflater.inflate(R.layout.item_ai_add_food_footer, parent, false),
            )

            VIEW_TYPE_SKELETON -> SkeletonViewHolder(
                view = inflater.inflate(R.layout.item_ai_voice_result_skeleton, parent, false),
            )

            else -> error("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skeleton holders need no binding, and the footer binds no food data.
        when (holder) {
            is AiFoodViewHolder -> holder.bind(foods[position])
            is RegularFoodViewHolder -> holder.bind(foods[position], showDivider = position > 0)
            is FooterViewHolder -> holder.bind()
        }
    }

    /**
     * A footer that reattaches without passing through onBindViewHolder gets bound again here,
     * which restores footerView after a detach cleared it.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FooterViewHolder) {
            holder.bind()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // The identity check stops an old footer holder that detaches from clearing references
        // that a newer footer has already set.
        if (holder is FooterViewHolder && footerView === holder.itemView) {
            footerView = null
            addFoodButtonView = null
        }
        super.onViewDetachedFromWindow(holder)
    }

    inner class AiFoodViewHolder(
        private val binding: ItemAiFoodFactBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(foodLog: FoodLogWithFoodData) {
            binding.setFood(foodLog)
            binding.executePendingBindings()
            // On AI cards, only tvCalory responds to taps.
            binding.tvCalory.blockingClickListener {
                if (!isTutorialShowing) {
                    onFoodClick(foodLog)
                }
            }
        }
    }

    inner class RegularFoodViewHolder(
        private val binding: ItemDashboardFoodLogBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(foodLog: FoodLogWithFoodData, showDivider: Boolean) {
            binding.setName(foodLog.foodName)
            binding.setUnit(foodLog.unitName)
            binding.setAmount(foodLog.amountRealValue)
            // Calories are rounded to the nearest integer, for example 152.6 becomes "153".
            binding.setCalorieAmount(foodLog.foodFact.calorie.roundToInt().toString())
            binding.setShowDivider(showDivider)
            binding.setFoodLogType(FoodLogType.FOOD_LOG)
            binding.executePendingBindings()
            // On search rows, imgActions is the tap target.
            binding.imgActions.blockingClickListener {
                if (!isTutorialShowing) {
                    onFoodClick(foodLog)
                }
            }
        }
    }

    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind() {
            footerView = itemView
            applyFooterHeight(itemView)
            addFoodButtonView = itemView.findViewById(R.id.btnAddFood)
            // The listener is replaced on every bind, so repeated binds do not pile up handlers.
            addFoodButtonView?.setOnClickListener {
                if (!isTutorialShowing) {
                    onAddFoodClick()
                }
            }
        }
    }

    class SkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private fun applyFooterHeight(view: View) {
        /**
         * Skips the layout pass when the height already matches.
         */
        if (view.layoutParams.height == footerHeight) return
        /**
         * The params are assigned back and a layout is requested, so the new height takes effect.
         */
        view.layoutParams = view.layoutParams.apply { height = footerHeight }
        view.requestLayout()
    }
}

/*
 * Binds a list of nutrition facts into table rows, showing each amount, an optional suggested
 * intake with a colored difference from it, and a lock overlay for viewers without a subscription.
 * The adapter pairs the amount list with the suggestion list by position and hands each pair to
 * the view holder. The holder formats the amount, parses the suggestion as either one value or a
 * "low - high" range, and computes a signed difference. Both bind paths finish in the lock step,
 * which hides or restores the value views and sets or clears the row's tap handler.
 */
package ir.aldefen.telranix.android.redesign.features.calorienet.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.getLayoutViewById
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import kotlin.math.roundToInt
import nutrition.NutritionLockClickListener

/**
 * Both lists are read by the same position. When the suggestion list is non-empty, it must be at
 * least as long as the amount list, or binding a later row throws an index error.
 */
class NutritionFactRecyclerAdapter(
    private val foodFactNameAmountList: List<FoodFactNameAmountModel>,
    private val foodFactSuggestionList: List<String>,
    private val onLockItemClickListener: OnLockItemClickListener,
    private val hasSubscription: Boolean,
) : RecyclerView.Adapter<NutritionFactRecyclerAdapter.MyViewHolder>() {

    /**
     * Views are looked up once per holder and reused on every bind. The passed context is used to
     * resolve string resources.
     */
    class MyViewHolder(itemView: View, private val context: Context) :
        RecyclerView.ViewHolder(itemView) {
        private val factTitle: TextView = itemView.findViewById(R.id.expand_list_child_text_view)
        private val factSubtitle: TextView =
            itemView.findViewById(R.id.expand_list_child_second_text_view)
        private val factDifference: TextView =
            itemView.findViewById(R.id.simple_list_view_text_view_difference)
        private val factAmount: TextView =
            itemView.findViewById(R.id.simple_list_view_text_view_amount)
        private val lockIcon: ImageView =
            itemView.findViewById(R.id.expand_list_child_image_view_lock)
        private val background: RelativeLayout = itemView.findViewById(R.id.layout_background)
        /**
         * The range is inclusive at both ends and is checked against the value from
         * DimensionHelper.detectDeviceScreenSize.
         */
        private val displayRange = 0.0..600.0

        fun bindData(
            foodFact: FoodFactNameAmountModel,
            foodSuggestion: String,
            onLockItemClickListener: OnLockItemClickListener,
            hasSubscription: Boolean,
        ) {
            factTitle.text = foodFact.factTitle
            factAmount.text =
                when {
                    // Amounts from 0 up to just below 10 keep one decimal, so 3.46 g shows as "3.5
                    // g" after changeDigits. Negative or NaN amounts match neither branch and give
                    // empty text.
                    foodFact.factAmount >= 0.0f && foodFact.factAmount < 10.0f -> {
                        "${
                            java.lang.String.format(
                                "%.1f",
                                foodFact.factAmount
                            ).changeDigits()
                        } ${foodFact.unitName}"
                    }

                    // Kotlin's roundToInt rounds half up, so 12.5 shows as 13.
                    foodFact.factAmount >= 10.00f -> {
                        "${foodFact.factAmount.roundToInt()} ${foodFact.unitName}"
                    }

                    else -> ""
                }

            // Smaller screens get a smaller text style for the difference and suggestion
            if (DimensionHelper.detectDeviceScreenSize(itemView.context) in displayRange) {
                TextViewCompat.setTextAppearance(factDifference, R.style.TextStyleReg12TerGray)
                TextViewCompat.setTextAppearance(factSubtitle, R.style.TextStyleReg12TerGray)
            }
            // This text is cleared again below when the suggestion is "-".
            factSubtitle.text =
                context.getString(R.string.food_fact_table_suggestion, foodSuggestion)
            factDifference.apply {
                when {
                    // "-" stands for no suggestion, so both the difference and the subtitle are
                    // blanked.
                    foodSuggestion == "-" -> {
                        factDifference.text = ""
                        factSubtitle.text = ""
                    }

                    // A suggestion without " - " is a single value. Its first space-separated
                    // token must parse as a float, so "50 g" gives 50; a non-numeric token makes
                    // toFloat throw.
                    !foodSuggestion.contains(" - ") -> {
                        val difference =
                            (foodFact.factAmount - foodSuggestion.split(" ")[0].toFloat())
                                .roundToInt()

                        // Amount 62 against suggestion 50 gives +12 in red; amount 41 gives -9 in
                        // green. A difference of exactly zero clears the text.
                        if (difference > 0) {
                            factDifference.text = context.getString(
                                R.string.food_fact_table_difference_plus,
                                difference
                            )
                            factDifference.setTextColor(
                                ContextCompat.getColor(
                                    factDifference.context,
                                    R.color.red_pink
                                )
                            )
                        } else if (difference < 0) {
                            factDifference.text =
                                context.getString(R.string.food_fact_table_difference, difference)
                            factDifference.setTextColor(
                                ContextCompat.getColor(
                                    factDifference.context,
                                    R.color.green_blue
                                )
                            )
                        } else {
                            factDifference.text = ""
                        }
                    }

                    else -> {
                        // "40 g - 60 g" splits into "40 g" and "60 g" and maps to [40.0, 60.0].
                        // Split always yields at least one element, so the minOrNull and maxOrNull
                        // calls below are never null.
                        val allSuggestionsCalories = foodSuggestion.split(" - ").map {
                            it.split(" ")[0].toFloat()
                        }
                        when {
                            // Amounts below the range show the gap to its lower end, e.g. 30
                            // against 40-60 gives -10 in green. Amounts inside the range clear the
                            // difference.
                            foodFact.factAmount < allSuggestionsCalories.minOrNull()!! -> {
                                factDifference.text = context.getString(
                                    R.string.food_fact_table_difference,
                                    (foodFact.factAmount - allSuggestionsCalories.minOrNull()!!)
                                        .roundToInt()
                                )
                                factDifference.setTextColor(
                                    ContextCompat.getColor(
                                        factDifference.context,
                                        R.color.green_blue
                                    )
                                )
                            }

                            // Amounts above the range show the excess over its upper end in red:
                            // 75 against 40-60 gives +15.
                            foodFact.factAmount > allSuggestionsCalories.maxOrNull()!! -> {
                                factDifference.text = context.getString(
                                    R.string.food_fact_table_difference_plus,
                                    (foodFact.factAmount - allSuggestionsCalories.maxOrNull()!!)
                                        .roundToInt()
                                )
                                factDifference.setTextColor(
                                    ContextCompat.getColor(
                                        factDifference.context,
                                        R.color.red_pink
                                    )
                                )
                            }

                            else -> factDifference.text = ""
                        }
                    }
                }
            }

            // The suggestion path passes selector 1, and the path without a suggestion passes 0.
            bindLock(foodFact, onLockItemClickListener, hasSubscription, 1)
        }

        /**
         * This path is used for every row when no suggestions were supplied. It formats the amount
         * the same way as bindData but leaves the subtitle and difference texts untouched.
         */
        fun bindDataWithoutSuggestion(
            foodFact: FoodFactNameAmountModel,
            onLockItemClickListener: OnLockItemClickListener,
            hasSubscription: Boolean,
        ) {
            factTitle.text = foodFact.factTitle
            factAmount.text =
                when {
                    foodFact.factAmount >= 0.0f && foodFact.factAmount < 10.0f -> {
                        "${
                            java.lang.String.format(
                                "%.1f",
                                foodFact.factAmount
                            ).changeDigits()
                        } ${foodFact.unitName}"
                    }

                    foodFact.factAmount >= 10.00f -> {
                        "${foodFact.factAmount.roundToInt()} ${foodFact.unitName}"
                    }

                    else -> ""
                }

            bindLock(foodFact, onLockItemClickListener, hasSubscription, 0)
        }

        // Without a subscription, every row except calorie and protein is locked. The match is
        // against the localized title strings, so titles must equal those resources exactly.
        // A locked row hides its values, and tapping anywhere on it forwards to the lock listener
        // through the handler that lockSelector picks; an unlocked row shows them again.
        private fun bindLock(
            foodFact: FoodFactNameAmountModel,
            onLockItemClickListener: OnLockItemClickListener,
            hasSubscription: Boolean,
            lockSelector: Int,
        ) {
            // With a subscription this is always false, so every row stays unlocked.
            if (!hasSubscription &&
                !(
                    (foodFact.factTitle == context.getString(R.string.calorie)) ||
                        (foodFact.factTitle == context.getString(R.string.protein))
                    )
            ) {
                lockIcon.visibility = View.VISIBLE
                factAmount.visibility = View.GONE
                factSubtitle.visibility = View.GONE
                factDifference.visibility = View.GONE
                // setOnSingleClickListener and NutritionLockClickListener build the tap handler
                // from the listener and the selector.
                background.setOnSingleClickListener(NutritionLockClickListener(onLockItemClickListener, lockSelector))
            } else {
                // Holders are recycled, so a row that was locked earlier must have its values
                // shown again here.
                lockIcon.visibility = View.GONE
                factAmount.visibility = View.VISIBLE
                factSubtitle.visibility = View.VISIBLE
                factDifference.visibility = View.VISIBLE
                // Removing the click listener stops a recycled, now-unlocked row from still
                // forwarding taps to the lock listener.
                background.setOnClickListener(null)
            }
        }

        companion object {
            @JvmStatic
            fun onLockClick(onLockItemClickListener: OnLockItemClickListener, view: View) {
                onLockItemClickListener.onLockItemClickListener()
            }
            @JvmStatic
            fun onLockClickWithoutSuggestion(onLockItemClickListener: OnLockItemClickListener, view: View) {
                onLockItemClickListener.onLockItemClickListener()
            }
        }
    }

    /**
     * The row count comes only from the amount list. The suggestion list is indexed by this same
     * position.
     */
    override fun getItemCount() = foodFactNameAmountList.size

    /**
     * The choice of bind path is made for the whole list. An empty suggestion list sends every row
     * through the path without suggestions.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (foodFactSuggestionList.isEmpty()) {
            holder.bindDataWithoutSuggestion(
                foodFactNameAmountList[position],
                onLockItemClickListener,
                hasSubscription
            )
        } else {
            holder.bindData(
                foodFactNameAmountList[position],
                foodFactSuggestionList[position],
                onLockItemClickListener,
                hasSubscription
            )
        }
    }

    /**
     * Single callback raised when a locked row is tapped.
     */
    interface OnLockItemClickListener {
        fun onLockItemClickListener()
    }

    /**
     * Inflates the row layout against the parent through getLayoutViewById. The holder gets the
     * parent's context for resource lookups.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder = parent.context
        .getLayoutViewById(R.layout.nutrition_facts_table_row, parent)
        .let { MyViewHolder(it, parent.context) }
}

/*
 * Binds one RowDataModel into a card row showing a title, an optional subtitle, an arrow, a
 * switch, an image, an amount and a signed difference. Because holders are recycled, the title
 * width, texts and image visibility are reset before the model's values are applied. A
 * QuickFoodLog row with an empty title gets a generated title built from a meal name. At the end,
 * fat and carbohydrate rows without a subscription hide their amount, subtitle and difference
 * views.
 */
package ir.aldefen.telranix.android.redesign.features.base.adapter.holder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.RowClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.RowDataModel
import ir.aldefen.telranix.android.redesign.features.food.util.MealKeeper
import ir.aldefen.telranix.android.redesign.util.addWhiteSpace
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import kotlin.math.roundToInt

/**
 * mealName is used for the generated quick log title, and MealKeeper.getMealName() is the fallback
 * when it is null.
 */
class RowViewHolder(
    view: View,
    listener: RowClickListener?,
    private val mealName: String?
) : RecyclerView.ViewHolder(view) {

    private val imgRowCardContent = view.findViewById<ImageView>(R.id.imgRowCardContent)
    private val imgRowCardArrow = view.findViewById<ImageView>(R.id.imgRowCardArrow)

    private val tvRowCardTitle = view.findViewById<TextView>(R.id.tvRowCardTitle)
    private val tvRowCardSubtitle = view.findViewById<TextView>(R.id.tvRowCardSubtitle)
    private val tvRowCardFactAmount = view.findViewById<TextView>(R.id.tvRowCardFactAmount)
    private val tvRowCardLefSubtitle = view.findViewById<TextView>(R.id.tvRowCardLeftSubtitle)
    /**
     * The inflated title width is captured once, so each bind can restore it after a subtitle row
     * has switched it to WRAP_CONTENT.
     */
    private val titleWidth = tvRowCardTitle.layoutParams.width

    private val switchRowCard = view.findViewById<SwitchMaterial>(R.id.switchRowCard)

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun bindRowView(data: RowDataModel) {

        // Only a QuickFoodLog with an empty title gets the formatted text; every other type uses
        // data.title as it is, even when empty.
        val title = when (data.type) {
            is QuickFoodLog -> {
                val title = data.title
                if (title.isEmpty()) {
                    itemView.context.getString(
                        (R.string.text_quick_food_log),
                        mealName ?: MealKeeper.getMealName()
                    )
                } else {
                    title
                }
            }
            else -> {
                data.title
            }
        }
        tvRowCardTitle.text = title
        tvRowCardTitle.layoutParams = tvRowCardTitle.layoutParams.apply { width = titleWidth }
        tvRowCardSubtitle.text = null
        // When a subtitle is present, the title wraps its content and the subtitle is formatted
        // through food_fact_table_suggestion.
        data.subtitle?.let { subtitle ->
            tvRowCardTitle.layoutParams =
                tvRowCardTitle.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }

            tvRowCardSubtitle.text =
                itemView.context.getString(
                    R.string.food_fact_table_suggestion,
                    subtitle
                )
        }

        if (data.enabledArrow) {
            // The row click is consumed without any further action
            itemView.setOnSingleClickListener {
            }
            imgRowCardArrow.visibility = View.VISIBLE
        } else {
            imgRowCardArrow.visibility = View.GONE
        }
        // The arrow icon is set even when the arrow is hidden.
        imgRowCardArrow.setImageResource(data.arrowIcon)

        switchRowCard.visibility = if (data.hasSwitch) View.VISIBLE else View.GONE
        // The switch's checked state depends only on the title matching STEP_ACTIVE's tag, not on
        // hasSwitch.
        switchRowCard.isChecked =
            data.title == RowTypeEnums.STEP_ACTIVE.tag
        // Switch changes trigger no further action
        switchRowCard.setOnCheckedChangeListener { _, _ ->
        }


        imgRowCardContent.visibility = View.VISIBLE
        data.image?.let {
            imgRowCardContent.setImageResource(it)
        } ?: run {
            imgRowCardContent.visibility = View.GONE
        }

        tvRowCardFactAmount.text = null
        data.amount?.let { amount ->
            if (data.unit == "گرم") {
                tvRowCardFactAmount.text = if (amount.toDouble() < 10) {
                    itemView.context.getString(R.string.gram_amount_1decimals, amount.toFloat())
                } else {
                    itemView.context.getString(R.string.gram_amount_int, amount.toDouble().roundToInt())
                }
            } else {
                // Any other unit shows the amount's text through addWhiteSpace, followed directly
                // by the unit.
                tvRowCardFactAmount.text = "${amount.toString().addWhiteSpace()}${data.unit}"
            }
        }
        // A zero difference matches neither branch and leaves the cleared text, while the text
        // color stays as the previous bind left it.
        tvRowCardLefSubtitle.text = null
        data.leftSubtitle?.let {
            val foodDifference = it
            tvRowCardLefSubtitle.apply {
                // A positive difference shows in red with the plus format, and a negative one
                // shows in green. Zero shows no text.
                when {
                    foodDifference > 0 -> {
                        text = context.getString(R.string.food_fact_table_difference_plus, foodDifference)
                        setTextColor(ContextCompat.getColor(context, R.color.red_pink))
                    }
                    foodDifference < 0 -> {
                        text = context.getString(R.string.food_fact_table_difference, foodDifference)
                        setTextColor(ContextCompat.getColor(context, R.color.green_blue))
                    }
                }
            }
        }
        // Fat and carbohydrate rows are found by comparing the title with localized string
        // resources, so they match only when data.title equals that resource text.
        if (!data.hasSubscription && (data.title == itemView.context.getString(R.string.fat) || data.title == itemView.context.getString(R.string.carbohydrate))) {
                tvRowCardFactAmount.visibility = View.GONE
                tvRowCardSubtitle.visibility = View.GONE
                tvRowCardLefSubtitle.visibility = View.GONE
        }
    }
}

/*
 * Binding adapters that fill and place TextViews: text appearance, drawable tint, strike-through,
 * amounts formatted into string resources, relative and Iranian date labels, and diet overview
 * sentences with colored spans. Two adapters move a label horizontally along a progress bar. They
 * compute x inside post, so the view's measured width is known. The adapters are top-level
 * functions that share no state.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter


import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.helper.DateConvertorHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.helper.SizeHelper
import ir.aldefen.telranix.android.redesign.util.JDF
import ir.aldefen.telranix.android.redesign.util.getActualAmount
import ir.aldefen.telranix.android.redesign.util.roundToDecimal

import java.util.Calendar
import java.util.Date

@BindingAdapter("bindTextAppearance")
fun TextView.setTextStyleResource(resource: Int?) {
    if (resource != null)
        TextViewCompat.setTextAppearance(this, resource)
}

@BindingAdapter("bindWeight")
fun TextView.setWeightAmount(weightAmount: Number) {
    this.text = context.getString(R.string.weight_amount_holder, getActualAmount(weightAmount))
}

@BindingAdapter("bindLogWeight")
fun TextView.setLogAmount(logAmount: Int) {
    this.text =
        context.getString(R.string.target_calorie_goal, getActualAmount(logAmount))
}

@BindingAdapter("txtUnitWithAmount")
fun TextView.setUnitAndAmount(logUnit: String, logAmount: Number) {
    this.text =
        context.getString(
            R.string.unitWithAmount,
            getActualAmount(logAmount.toFloat().roundToDecimal()), logUnit
        )
}

/**
 * Gives the same output as setUnitAndAmount, but the unit comes from a string resource id that is
 * resolved here.
 */
@BindingAdapter(value = ["unit", "logAmount"], requireAll = true)
fun TextView.setUnitAndAmount2(logUnit: Int, logAmount: Number) {
    this.text =
        context.getString(
            R.string.unitWithAmount,
            getActualAmount(logAmount.toFloat().roundToDecimal()), context.getString(logUnit)
        )
}

@BindingAdapter("strike")
fun TextView.setStrikeThrough(enabled: Boolean) {
    // Only the strike-through bit is set or cleared; every other paint flag keeps its value.
    this.paintFlags =
        if (enabled) this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

@BindingAdapter("stringResource")
public fun TextView.setStringResource(stringResource: Int?) {
    if (stringResource != null)
        this.setText(stringResource)
    else
        this.text = ""
}

@BindingAdapter(value = ["stringResource", "contentResource"], requireAll = false)
fun TextView.setStringResourceWithContentFormat(stringResource: Int?, contentResource: String?) {
    // With both values, the resource is formatted with the content. With only the resource, the
    // resource is used alone. With only content, the content is shown. With neither, the text is
    // empty.
    this.text =
        stringResource?.let { contentResource?.let { content -> context.getString(it, content) } ?: context.getString(it) }
            ?: run { contentResource ?: "" }
}


@BindingAdapter(value = ["progressMax", "progressCurrentProgress"], requireAll = true)
fun TextView.setXScale(progressMax: Int, progressCurrentProgress: Float) {


    val screenWidth = SizeHelper.getScreenWidth(context)
    val PORTION = SizeHelper.dpToPx(42)

    this.post {
        // Above 10, x = screenWidth − width − (step·progress + 10), where step is the screen width
        // minus PORTION, divided by progressMax. For example, screen 1126, PORTION 126, max 100,
        // progress 50 and width 60 give step 10 and x 556.
        if (progressCurrentProgress > 10) {
            val LOCATION_IN_PERCENT_FULL_PROGRESS = (screenWidth - PORTION) / progressMax
            this.x =
                screenWidth - this.width - ((LOCATION_IN_PERCENT_FULL_PROGRESS * progressCurrentProgress) + 10)

        } else {
            // At 10 or below, the label sits near the right edge, PORTION/1.8 in from it.
            this.x = (screenWidth - this.width - (PORTION /  1.8)).toFloat()

        }

        // A hidden label becomes visible half a second after its x is set, so it appears already
        // in place.
        if (this.visibility != View.VISIBLE) {
            Handler()
                .postDelayed({
                    this.visibility = View.VISIBLE
                }, 500)
        }
    }

}


@BindingAdapter("progressCurrentProgressWeightLog")
fun TextView.setXScale2(progressCurrentProgress2: Float) {

    val screenWidth = SizeHelper.getScreenWidth(context)

    val CONTAINER_MARGIN_HORIZONTAL = SizeHelper.dpToPx(24 * 2)
    val SCREEN_PX_WIDTH = screenWidth - CONTAINER_MARGIN_HORIZONTAL * 2
    this.post {
        // At 95 or more, the label is pinned at half the margin. Otherwise position falls linearly
        // from the full track width at 0 to 0 at 100. For example, track 900 and progress 40 give
        // 540.
        if (progressCurrentProgress2 >= 95f) {
            this.x = (CONTAINER_MARGIN_HORIZONTAL / 2f)
        } else {
            val position = SCREEN_PX_WIDTH * (1.0f - progressCurrentProgress2 / 100.0f)
            // Above 3, the label is centered on position, offset by half the margin. At 3 or
            // below, it is shifted right by half its width instead.
            this.x =
                if (progressCurrentProgress2 > 3f) CONTAINER_MARGIN_HORIZONTAL / 2f + position - this.width / 2 else position + this.width / 2

        }
    }

}
@BindingAdapter("setIranianDateMonthAndDay")
fun TextView.bindsIranianDateMonthAndDay(dateTime: Long?) {

    if(dateTime != null){
        val today = DateHelper.getStartOfDayMillis()
        val yesterday = DateHelper.customDay(Date(), -1).time
        val tommorrow = DateHelper.customDay(Date(), 1).time
        val date = DateHelper.getStartOfDayDateTime(Date(dateTime)).time
        // The when compares exact millisecond values, so a label applies only when date equals one
        // of the three computed instants. Any other date is formatted by DateConvertorHelper.
        this.text = when (date) {
            today -> context.resources.getString(R.string.today_name)
            yesterday -> "دیروز"
            tommorrow -> "فردا"
            else -> {
                DateConvertorHelper.convertDateToBottomSheetFormat(Date(dateTime))
            }
        }

    }else{
        this.text = context.resources.getString(R.string.today_name)
    }
}

@BindingAdapter("getIranianTime")
fun TextView.getIranianTime(dateTime: Date) {
    val date = Calendar.getInstance()
    date.timeInMillis = dateTime.time

    val JDF =  JDF(date)
    this.text = JDF.getIranianDate()

}

@BindingAdapter("drawableTintRes")
fun TextView.setDrawableTintResource(@ColorRes resource: Int?) {
    // A null resource leaves the current tint as it is. Otherwise the color becomes a single-color
    // ColorStateList.
    if (resource != null) TextViewCompat.setCompoundDrawableTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(context, resource))
    )
}

@BindingAdapter("bindTortaTorDay")
fun TextView.setDietDayToStart(dietDayToStart: Int?) {

    if (dietDayToStart != null) {
        // 1, 2 and 3 map to their labels; 0, negatives and values above 3 fall to today. A null
        // leaves the text unchanged.
        val date = when (dietDayToStart) {
            1 -> context.getString(R.string.tomorrow)
            2 -> context.getString(R.string.day_after_tomorrow)
            3 -> context.getString(R.string.three_more_day)
            else -> context.getString(R.string.today_name)
        }

        this.text = context.getString(R.string.start_from, date)
    }


}


// Span offsets follow the fixed text of the overview string resources
@BindingAdapter(value = ["bindDietDays", "bindDietGoal", "weightLoss", "dietMethod"], requireAll = false)
fun TextView.setDietOverview(dietDays: Int, dietGoal: DietGoal,weightPerDifficulty: Int, dietMethod: DietMethod) {


    // The weight-change strings take goal, days, goal and weightPerDifficulty, in that order. If
    // the text is shorter than an offset, setSpan throws IndexOutOfBoundsException.
    if(dietGoal == DietGoal.WEIGHT_LOSS || dietGoal == DietGoal.WEIGHT_GAIN){
        val goal = DietHelper.getDietGoal(dietGoal)
        val spannable = SpannableString(
            context.getString(
                if(dietMethod == DietMethod.DIET) R.string.diet_weight_change_overview else R.string.diet_weight_change_overview_calorie_meter , goal,dietDays,goal,weightPerDifficulty
            )
        )
        if(dietMethod == DietMethod.DIET){
            // For example, with a 5-character goal and 30 days, the primary span covers 48 to 55:
            // the day number plus five characters.
            spannable
                .setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context , R.color.primary)),
                    39 + goal.length + 4,
                    39 + goal.length + 4 + dietDays.toString().length + 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            // The red span is always 11 characters long. With the same inputs, it covers 95 to
            // 106.
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                ),
                39 + goal.length + 4 + dietDays.toString().length + 24 + goal.length + 16,
                39 + goal.length + 4 + dietDays.toString().length + 24 + goal.length + 27,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }else{
            // With a 5-character goal and 30 days, this covers 54 to 61. The red span below covers
            // 103 to 114.
            spannable
                .setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context , R.color.primary)),
                    49 + goal.length ,
                    49 + goal.length  + dietDays.toString().length + 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                ),
                49 + goal.length + dietDays.toString().length + 26 + goal.length + 16,
                49 + goal.length + dietDays.toString().length + 26 + goal.length + 27,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.text = spannable
    }
    else if (dietMethod != DietMethod.DIET){
        val spannable = SpannableString(
            context.getString(
                R.string.diet_weight_fix_overview_calorie_meter, dietDays
            )
        )
        // With 7 days, this covers 55 to 61: the day number plus five characters.
        spannable
            .setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.primary
                    )
                ),
                51 + 4,
                51 + 4 + 5 + dietDays.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        this.text = spannable
    }else {

        val spannable = SpannableString(
            context.getString(
                R.string.diet_weight_fix_overview, dietDays
            )
        )
        // With 7 days, this covers 37 to 43.
        spannable
            .setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context , R.color.primary)),
                37,
                42 + dietDays.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        this.text = spannable
    }
}

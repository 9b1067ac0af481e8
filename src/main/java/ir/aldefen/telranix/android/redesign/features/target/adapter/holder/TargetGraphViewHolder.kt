/*
 * Drives a target summary card: three circular progress indicators for weight, water and steps, a
 * percent label, a status title with an emoji, and two groups that swap between the graph and a
 * locked state. Progress values animate where the platform allows, and the percent label takes its
 * text and color from the goal result. The status line comes either from a GoalState or from a
 * diet goal and method; both helpers write tvChartStatus, so whichever runs last decides the shown
 * text.
 */
package ir.aldefen.telranix.android.redesign.features.target.adapter.holder

import android.os.Build
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.CircularProgressIndicator

import diet.DietGoalFormatter

import goal.GoalState

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderBinder
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderLayout

import targetmodel.TargetGraphData

import util.ViewUtils

@ViewHolderLayout(id = R.layout.layout_target_graph)
class TargetGraphViewHolder(
    view: View,
    val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view) {

    private val circularProgressWeight: CircularProgressIndicator =
        view.findViewById(R.id.circular_progress_weight)
    private val circularProgressWater: CircularProgressIndicator =
        view.findViewById(R.id.circular_progress_water)
    private val circularProgressStep: CircularProgressIndicator =
        view.findViewById(R.id.circular_progress_step)

    /**
     * A ConstraintLayout Group sets the visibility of all views it references, so each of these
     * toggles a whole section of the card at once.
     */
    private val goalGraphConstrain: Group = view.findViewById(R.id.goalGraphConstrain)
    private val goalLockConstrain: Group = view.findViewById(R.id.goalLockConstrain)

    private val tvChartPercent: TextView = view.findViewById(R.id.text_view_chart_percent)
    private val tvChartStatus: TextView = view.findViewById(R.id.text_view_chart_status)
    private val tvChartEmoji: TextView = view.findViewById(R.id.text_view_chart_emo)

    @ViewHolderBinder
    fun bind(data: TargetGraphData) {
        throw NullPointerException()
    }

    /**
     * setProgress(int, boolean) exists only from API 24 and animates the change; older devices set
     * progress directly, which jumps without animation. Water and steps follow the same pattern.
     */
    private fun updateWeightProgress(value: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            circularProgressWeight.setProgress(value, true)
        else circularProgressWeight.progress = value
    }

    private fun updateWaterProgress(value: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            circularProgressWater.setProgress(value, true)
        else circularProgressWater.progress = value
    }

    private fun updateStepProgress(value: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            circularProgressStep.setProgress(value, true)
        else circularProgressStep.progress = value
    }

    private fun updateWeightChartVisibility(visible: Boolean) {
        circularProgressWeightVisibility(visible)
        tvChartPercent.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateChartGoalPercent(weightChartValuePercent: Int, isGoalComplete: Boolean) {
        // isGoalComplete is checked first, so a completed goal shows its percent in gray even when
        // negative; otherwise a negative percent becomes the set-goal-again text in red. Examples:
        // (-5, true) gives -5 in gray, (-5, false) the red message, (40, false) 40 in gray.
        val percentResToColorPair = when {
            isGoalComplete -> itemView.context.run {
                Pair(
                    getString(R.string.percent_placeholder, weightChartValuePercent),
                    R.color.secondary_dark_gray
                )
            }
            weightChartValuePercent < 0 -> Pair(
                itemView.context.getString(R.string.text_set_goal_again),
                R.color.red_discount
            )
            else -> itemView.context.run {
                Pair(
                    getString(R.string.percent_placeholder, weightChartValuePercent),
                    R.color.secondary_dark_gray
                )
            }
        }
        val text = percentResToColorPair.first
        val color = percentResToColorPair.second

        tvChartPercent.text = text
        // The pair holds a color resource id, which must be resolved against the item context
        // before it can be applied.
        tvChartPercent.setTextColor(ContextCompat.getColor(itemView.context, color))
    }

    private fun updateChartGoalStatus(goalState: GoalState) {
        // As a when expression over GoalState it must cover every value, so a new GoalState
        // constant fails to compile here until it gets its own title and emoji.
        val titleAndEmoji = when(goalState) {
            GoalState.FAIL -> Pair("وزنت رو زودتر وارد کن", "\uD83D\uDE2F")
            GoalState.PASS -> Pair("آفرین همینو ادامه بده", "\uD83D\uDE0A")
            GoalState.MIDDLE -> Pair("می\u200cتونی بهتر از این باشی", "\uD83D\uDE44")
            GoalState.LAZY -> Pair("اشتراکت تموم شده", "\uD83D\uDE31")
            GoalState.ATTENTION -> Pair("از هدفت عقب موندی", "\uD83D\uDE30")
            GoalState.OVER -> Pair("عالیه! از هدفت جلوتری", "\uD83E\uDD29")
            GoalState.SUCCESS -> Pair("خوب پیش رفتی", "\uD83E\uDD73")
            GoalState.TOO_HIGH -> Pair("بدون هدف وزن", "\uD83D\uDE23")
            GoalState.TOO_WEAK -> Pair("هیچ هدفی مشخص نکردی", "\uD83D\uDE41")
            GoalState.TODO -> Pair("هدف برنامه غذایی", "")
        }

        val title = titleAndEmoji.first
        val emoji = titleAndEmoji.second

        tvChartStatus.text = title
        tvChartEmoji.text = emoji
    }

    private fun updateChartLockState(isLocked: Boolean) {
        if (isLocked) {
            ViewUtils.hide(goalGraphConstrain)
            ViewUtils.show(goalLockConstrain)

            // While locked, a tap anywhere on the item reports this holder's class name to the
            // listener, with no item id.
            ViewUtils.setOnClick({ listener.onClick(javaClass.name) }, itemView)
        } else {
            ViewUtils.show(goalGraphConstrain)
            ViewUtils.hide(goalLockConstrain)
        }
    }

    private fun updateDietGoal(dietGoal: DietGoal?, dietMethod: DietMethod?) {
        // Both arguments must be non-null; otherwise tvChartStatus keeps whatever it showed, such
        // as the title set from a GoalState.
        if (dietGoal != null && dietMethod != null) {
            val time = DietGoalFormatter.getGoalTime(dietMethod)
            val weight = DietGoalFormatter.getGoalWeight(dietGoal)
            tvChartStatus.text = "هدف $time $weight"
        }
    }

    private fun circularProgressWeightVisibility(isVisible: Boolean) {
        if (isVisible) {
            circularProgressWeight.show()
        } else {
            ViewUtils.hide(circularProgressWeight)
        }
    }
}

/*
 * Shows a circular gauge for a total, two linear bars for burned and gained amounts, and text
 * fields for their values and a goal. During construction it inflates its layout and reads styled
 * attributes. An optional drawable replaces the look of both bars, and an optional lock flag hides
 * a group of views, fills the gauge, shows a lock icon and puts subscription-end messages in the
 * total text and its title. After that, the public setters only push values into the views. They
 * do not check lock mode, so a later setter call replaces whatever lock mode placed there.
 */
package ir.aldefen.telranix.android.redesign.widget.components.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.TextViewCompat
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.helper.ContainerHelper.MarginDirection
import ir.aldefen.telranix.android.redesign.helper.ContainerHelper.applyDesiredMargin
import ir.aldefen.telranix.android.redesign.widget.components.indicator.CircularProgressIndicator
import kotlin.properties.Delegates

class DashboardGaugeComponent @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet,
) : ConstraintLayout(context, attributes) {

    /**
     * Delegates.notNull throws if a field is read before it is set. initialView sets every field
     * from the inflated layout, so each id must exist in that layout.
     */
    private var tvBurnedCalorieAmount: TextView by Delegates.notNull()
    private var tvGainedCalorieAmount: TextView by Delegates.notNull()
    private var tvTotalCalorieAmount: TextView by Delegates.notNull()
    private var tvGoalTarget: TextView by Delegates.notNull()
    private var tvTotalCalorieTitle: TextView by Delegates.notNull()

    private var pbBurnedCalorie: ProgressBar by Delegates.notNull()
    private var pbGainedCalorie: ProgressBar by Delegates.notNull()
    private var pbTotalCalorie: CircularProgressIndicator by Delegates.notNull()

    private var lockModeConstrain: Group by Delegates.notNull()
    private var imgCalorieIcon: ImageView by Delegates.notNull()

    /**
     * Inflating comes first because initialView looks up and may restyle the inflated children.
     */
    init {
        inflate(context, R.layout.dashboard_guage_layout, this)
        @SuppressLint("Recycle")
        val typeArray = context.obtainStyledAttributes(
            attributes,
            R.styleable.DashboardGaugeComponent
        )
        initialView(typeArray)
        typeArray.recycle()
    }

    /**
     * The TypedArray passed in is recycled as soon as this returns inside init, so it is only
     * valid for the length of this call.
     */
    fun initialView(attributes: TypedArray) {
        tvGainedCalorieAmount = findViewById(R.id.tvGainedCalorieAmount)
        tvBurnedCalorieAmount = findViewById(R.id.tvBurnedCalorieAmount)
        tvTotalCalorieAmount = findViewById(R.id.tvTotalCalorieAmount)
        tvGoalTarget = findViewById(R.id.tvGoalTarget)
        pbBurnedCalorie = findViewById(R.id.pbBurnedCalorie)
        pbGainedCalorie = findViewById(R.id.pbGainedCalorie)
        pbTotalCalorie = findViewById(R.id.pbTotalCalorie)
        lockModeConstrain = findViewById(R.id.lockModeConstrain)
        imgCalorieIcon = findViewById(R.id.imgCalorieIcon)
        tvTotalCalorieTitle = findViewById(R.id.tv_remain_calorie_view)

        // Null when the attribute is unset, in which case the layout's drawables are kept.
        val progressDrawable =
            attributes.getDrawable(R.styleable.DashboardGaugeComponent_progress_drawable)

        val isLockEnable = attributes.getBoolean(R.styleable.DashboardGaugeComponent_is_lock, false)

        if (isLockEnable) initialViewOnLockMode()

        // The gained bar gets its own mutated copy made from the drawable's constant state,
        // because one Drawable instance shared by two views would share its level. One bar's
        // progress would then be drawn on the other. If there is no constant state, the same
        // instance is reused.
        if (progressDrawable != null) {
            pbBurnedCalorie.setProgressDrawable(progressDrawable)
            pbGainedCalorie.setProgressDrawable(
                progressDrawable.constantState?.newDrawable(resources)?.mutate() ?: progressDrawable
            )
        }
    }

    /**
     * lockModeConstrain is a Group, so GONE hides every view it references. The gauge is set to
     * 100.0, the value lock mode uses for a filled ring.
     */
    private fun initialViewOnLockMode() {
        lockModeConstrain.visibility = View.GONE
        pbTotalCalorie.setCurrentProgress(100.0)
        imgCalorieIcon.setImageResource(R.drawable.ic_lock_new)

        // The total amount field is reused for the end-of-subscription message, in bold 16 style
        // with a top margin of 12. The title below it gets a smaller regular style with a margin
        // of 6.
        tvTotalCalorieAmount.apply {
            TextViewCompat.setTextAppearance(this, R.style.TextStyleBold16Primary)
            text = context.getString(R.string.end_of_subscription)
            applyDesiredMargin(dpi = 12f, direction = MarginDirection.TOP)
        }

        tvTotalCalorieTitle.apply {
            TextViewCompat.setTextAppearance(this, R.style.TextStyleReg12)
            text = context.getString(R.string.active_calorie_graph_message)
            applyDesiredMargin(dpi = 6f, direction = MarginDirection.TOP)
        }
    }

    /**
     * This takes a Double, unlike the Int setters for the linear bars, because it goes to
     * CircularProgressIndicator.setCurrentProgress.
     */
    fun setTotalProgressValue(progressValue: Double) {
        pbTotalCalorie.setCurrentProgress(progressValue)
    }

    /**
     * ProgressBar clamps this value to the range set on the bar in the layout.
     */
    fun setBurnedProgressValue(progressValue: Int) {
        pbBurnedCalorie.progress = progressValue
    }

    fun setGainedProgressValue(progressValue: Int) {
        pbGainedCalorie.progress = progressValue
    }

    fun setBurnedCalorieAmount(calorie: String) {
        tvBurnedCalorieAmount.text = calorie
    }

    fun setGainedCalorieAmount(calorie: String) {
        tvGainedCalorieAmount.text = calorie
    }

    /**
     * In lock mode this replaces the end-of-subscription message, but the bold style set for lock
     * mode stays in place.
     */
    fun setTotalCalorieAmount(calorie: String) {
        tvTotalCalorieAmount.text = calorie
    }

    fun setGoalTargetText(goalName: String) {
        tvGoalTarget.text = goalName
    }
}

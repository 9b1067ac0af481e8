/*
 * Writes a card model onto the reused target-card views, or hides the whole card for a null model.
 * Each section sets its visibility and content on every bind, so a reused view keeps nothing
 * stale: the status area switches between info grid and message, weekday rows are rebuilt, and the
 * action button's text and icon are reset.
 */
package ir.aldefen.telranix.android.redesign.features.glp1.card

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemGlp1CardWeekdayBinding
import ir.aldefen.telranix.android.redesign.databinding.ViewGlp1TargetCardBinding
import ir.aldefen.telranix.android.redesign.features.glp1.persianDigits

/** Applies a [Glp1CardUiModel] to the reusable target-card views. */
object Glp1CardBinder {

  private fun ViewGlp1TargetCardBinding.resolve(text: Glp1Text): String {
    val resources = root.resources
    // With an argument, the string is formatted with it (week 3 fills the week template with 3);
    // without one, the plain string is used, and either way the digits are then converted.
    val raw = text.arg?.let { resources.getString(text.res, it) } ?: resources.getString(text.res)
    // Show the digits in Persian form.
    return persianDigits(raw)
  }

  /** `null` hides the whole card. */
  fun bind(card: ViewGlp1TargetCardBinding, model: Glp1CardUiModel?) {
    card.root.isVisible = model != null
    model ?: return
    val context = card.root.context

    card.glp1CardMedication.text = model.medicationName

    when (val status = model.status) {
      is Glp1StatusBlock.Info -> {
        card.glp1CardStatusGroup.isVisible = true
        card.glp1MessageText.isVisible = false
        // Both status branches set the background, so a tone from an earlier bind cannot linger.
        card.glp1StatusBackground.setBackgroundResource(
          when (status.tone) {
            Glp1StatusTone.DUE -> R.drawable.background_glp1_status_due
            Glp1StatusTone.OVERDUE -> R.drawable.background_glp1_status_overdue
            Glp1StatusTone.NEUTRAL -> R.drawable.background_secondary_radius16
          },
        )
        card.glp1CardNextLabel.setText(status.nextLabel)
        card.glp1CardStatus.text = card.resolve(status.next)
        card.glp1CardTreatmentWeek.text = card.resolve(status.week)
      }
      is Glp1StatusBlock.Message -> {
        card.glp1CardStatusGroup.isVisible = false
        card.glp1MessageText.isVisible = true
        card.glp1StatusBackground.setBackgroundResource(R.drawable.background_secondary_radius16)
        card.glp1MessageText.setText(status.text)
      }
    }

    val weekdays = model.weekdays
    card.glp1CardWeekdays.isVisible = weekdays != null
    // Rows are cleared before inflating, so rebinding never stacks a second set of cells.
    card.glp1CardWeekdays.removeAllViews()
    if (weekdays != null) {
      val names = context.resources.getStringArray(R.array.glp1_card_weekdays)
      val inflater = LayoutInflater.from(context)
      weekdays.forEach { cell ->
        val row = ItemGlp1CardWeekdayBinding.inflate(inflater, card.glp1CardWeekdays, true)
        // dayIndex indexes the string array directly and must stay within its bounds; the mapper
        // supplies 0 to 6, counting from Saturday.
        row.glp1WeekdayLabel.text = names[cell.dayIndex]
        row.glp1WeekdayCheck.isChecked = cell.administered
      }
    }

    card.glp1CardAdviceGroup.isVisible = model.advice != null
    // orEmpty also clears advice text left from an earlier model while the group is hidden.
    card.glp1CardAdvice.text = model.advice.orEmpty()

    val action = model.action
    card.glp1AdviceDivider.isVisible = action != Glp1CardAction.None
    card.glp1CardAction.isVisible = action != Glp1CardAction.None
    when (action) {
      is Glp1CardAction.Log -> {
        card.glp1CardAction.setText(action.label)
        // intentional: plus icon on log actions
        card.glp1CardAction.setCompoundDrawablesWithIntrinsicBounds(
          null, null, ContextCompat.getDrawable(context, com.revenuecat.purchases.ui.revenuecatui.R.drawable.add), null,
        )
      }
      Glp1CardAction.Resume -> {
        // The icon is cleared because an earlier Log bind may have set the plus icon on this same
        // button.
        card.glp1CardAction.setText(R.string.glp1_resume)
        // intentional: no icon on the resume action
        card.glp1CardAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
      }
      Glp1CardAction.None -> {
        // intentional: button already hidden above
      }
    }
  }
}

/*
 * Shows a list of Glp1Option values, each as either a chip pill or a full-width row with a radio
 * button or checkbox. The layout for each item is picked from its chip flag. Callers hand over the
 * whole list through submitItems. Clicks only call the option's own action, so a change in
 * selection appears on screen only after a new list is submitted.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.databinding.ItemGlp1ChipBinding
import ir.aldefen.telranix.android.redesign.databinding.ItemGlp1OptionBinding

/** Renders [Glp1Option] choices as radio/checkbox rows or as chips. */
internal class Glp1OptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Glp1Option> = emptyList()

    /**
     * Replaces the list reference and redraws every item with no diffing, so the selected and
     * enabled state shown comes only from the options passed here.
     */
    fun submitItems(options: List<Glp1Option>) {
        items = options
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only the chip flag decides the view type; checkbox rows share the RADIO type and differ only
     * inside Holder.bind.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].chip) CHIP else RADIO

    /**
     * The view type from getItemViewType picks the binding, so a CHIP position always gets a
     * ChipHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == CHIP) {
            ChipHolder(ItemGlp1ChipBinding.inflate(inflater, parent, false))
        } else {
            Holder(ItemGlp1OptionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChipHolder -> holder.bind(items[position])
            is Holder -> holder.bind(items[position])
        }
    }

    private companion object {
        const val RADIO = 0
        const val CHIP = 1
    }

    /** A wrapping pill rather than a full-width radio/checkbox row. */
    class ChipHolder(
        private val binding: ItemGlp1ChipBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(option: Glp1Option) {
            val chip = binding.chipLabel
            chip.text = option.label
            chip.isSelected = option.selected
            chip.isEnabled = option.enabled
            // Disabled chips are dimmed to 40% opacity, and the listener is still attached.
            chip.alpha = if (option.enabled) 1f else 0.4f
            chip.setOnClickListener { option.action() }
        }
    }

    class Holder(
        private val binding: ItemGlp1OptionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(option: Glp1Option) {
            with(binding) {
                optionLabel.text = option.label
                // A null subtitle clears the text and hides the view, so a recycled row never
                // shows a stale subtitle.
                optionSubtitle.text = option.subtitle
                optionSubtitle.isVisible = option.subtitle != null
                // Both widgets get the checked state, but only the one matching the checkbox flag
                // is visible.
                optionRadio.isVisible = !option.checkbox
                optionCheckbox.isVisible = option.checkbox
                optionRadio.isChecked = option.selected
                optionCheckbox.isChecked = option.selected
                optionContainer.isSelected = option.selected
                optionContainer.isEnabled = option.enabled
                optionContainer.alpha = if (option.enabled) 1f else 0.4f
                // The label and the subtitle are read as one phrase, joined by an Arabic comma;
                // for example "A" and "B" give "A، B", and with no subtitle the result is just
                // "A".
                optionContainer.contentDescription = listOfNotNull(option.label, option.subtitle)
                    .joinToString("\u060c ")
                optionContainer.setOnClickListener { option.action() }
            }
        }
    }
}

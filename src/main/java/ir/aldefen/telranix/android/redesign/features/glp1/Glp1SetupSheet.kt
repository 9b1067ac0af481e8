/*
 * A bottom sheet for editing a GLP-1 reminder's hour, minute and, for weekly plans, weekday. Start
 * values come from the serialized "draft" argument, or from saved state after recreation. They are
 * kept in three fields, which the two wheel callbacks and the weekday list update. Confirm posts
 * the fields to the parent fragment manager as the result "glp1-setup-sheet-result" and dismisses
 * the sheet. The "draft" and "weekly" arguments must be set before the sheet is shown.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import app.glp1.listeners.Glp1SetupSheetIntCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupDraft
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1SetupBinding
import ir.aldefen.telranix.android.redesign.databinding.ItemGlp1WeekdayBinding
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

class Glp1SetupSheet : RoundedBottomSheetDialogFragment() {

    private var binding: BottomSheetGlp1SetupBinding? = null

    /**
     * These defaults hold only until onCreate overwrites them.
     */
    private var hour = 9
    private var minute = 0
    private var weekday = 7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fails if there are no arguments or "draft" is missing or of another type.
        val draft = requireArguments().getSerializable("draft") as Glp1SetupDraft
        val savedHour = savedInstanceState?.getInt("hour") ?: draft.reminder.hour
        hour = savedHour
        val savedMinute = savedInstanceState?.getInt("minute") ?: draft.reminder.minute
        // Minutes go through Glp1ReminderMinutes.snap, restored ones included, before index()
        // looks them up for the minute wheel.
        minute = Glp1ReminderMinutes.snap(savedMinute)
        val savedWeekday = savedInstanceState?.getInt("weekday") ?: draft.reminder.weekday
        weekday = savedWeekday
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = BottomSheetGlp1SetupBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        // WeekdayAdapter is an inner class that holds this fragment. Detaching it first leaves no
        // link between the destroyed view and the fragment.
        binding?.weekdays?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * onCreate prefers these saved values over the draft, so edits survive recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("hour", hour)
        outState.putInt("minute", minute)
        outState.putInt("weekday", weekday)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title.setText(R.string.glp1_reminder_edit)
        // The weekday list appears only when "weekly" is true. Otherwise the weekday keeps its
        // loaded value, and confirm still returns it.
        binding.weekdays.visibility = if (requireArguments().getBoolean("weekly")) View.VISIBLE else View.GONE
        if (binding.weekdays.isVisible) {
            binding.weekdays.adapter = WeekdayAdapter()
        }
        binding.timePickers.visibility = View.VISIBLE
        // Hour wheel positions match hours 0..23 one to one, so the stored hour is the selected
        // position. padStart(2) pads with a space, so 7 shows as " 7", not "07".
        bindWheel(
            picker = binding.hourPicker,
            values = (0..23).map { hour -> hour.toString().padStart(2) },
            selected = hour,
            onSelected = Glp1SetupSheetIntCallback(this, 0),
        )
        // Minute wheel positions index Glp1ReminderMinutes.VALUES, so the selection is mapped
        // through index(), and setMinuteFromWheel maps it back.
        bindWheel(
            picker = binding.minutePicker,
            values = Glp1ReminderMinutes.VALUES.map { minute -> minute.toString().padStart(2) },
            selected = Glp1ReminderMinutes.index(minute),
            onSelected = Glp1SetupSheetIntCallback(this, 1),
        )
        binding.confirm.setText(R.string.glp1_confirm)
        binding.confirm.isActivated = true
        binding.confirm.setOnClickListener { onConfirmClick() }
    }

    private fun bindWheel(
        picker: WheelPicker,
        values: List<String>,
        selected: Int,
        onSelected: (Int) -> Unit,
    ) {
        picker.data = values
        picker.selectedItemPosition = selected
        picker.typeface = ResourcesCompat.getFont(requireContext(), R.font.vazir_number)
        // The listener passes on only the position, and each caller turns it into its own value.
        picker.setOnItemSelectedListener { _, _, position ->
            onSelected(position)
        }
    }

    /**
     * This stores the wheel position as the hour, which is valid only because the hour wheel lists
     * 0..23 in order.
     */
    fun setHourFromWheel(position: Int) {
        hour = position
    }

    fun setMinuteFromWheel(position: Int) {
        // A position outside VALUES throws IndexOutOfBoundsException.
        minute = Glp1ReminderMinutes.VALUES[position]
    }

    private fun onConfirmClick() {
        // Only a listener registered on the parent fragment manager under this key receives the
        // Bundle.
        parentFragmentManager.setFragmentResult(
            "glp1-setup-sheet-result",
            Bundle().apply {
                putInt("hour", hour)
                putInt("minute", minute)
                putInt("weekday", weekday)
            },
        )
        dismiss()
    }

    companion object {}

    inner class WeekdayAdapter : RecyclerView.Adapter<WeekdayHolder>() {
        /**
         * The labels are read when the adapter is built in onViewCreated, while the fragment is
         * attached.
         */
        private val labels = resources.getStringArray(R.array.glp1_weekdays)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekdayHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemGlp1WeekdayBinding.inflate(inflater, parent, false)
            return WeekdayHolder(binding)
        }

        override fun onBindViewHolder(holder: WeekdayHolder, position: Int) {
            // Position 0 is weekday 7, the rest follow as 1..6
            val value = (position + 6) % 7 + 1
            holder.binding.root.text = labels[position]
            holder.binding.root.isSelected = value == weekday
            holder.binding.root.setOnClickListener {
                // This reverses the mapping to find the old row: weekday 7 gives row 0 and weekday
                // 3 gives row 3. Both the old and the new rows are redrawn, so only one row shows
                // as selected.
                val previous = weekday % 7
                weekday = value
                notifyItemChanged(previous)
                notifyItemChanged(position)
            }
        }

        /**
         * The row count follows the string array, and the mapping above gives weekdays 1..7 only
         * for positions 0..6.
         */
        override fun getItemCount(): Int = labels.size
    }

    class WeekdayHolder(val binding: ItemGlp1WeekdayBinding) : RecyclerView.ViewHolder(binding.root)
}

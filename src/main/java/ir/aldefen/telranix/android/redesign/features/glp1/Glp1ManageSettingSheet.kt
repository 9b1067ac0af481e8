/*
 * A bottom sheet that edits one treatment setting (dose, start date or reminder), chosen by an
 * argument. When the view is built it snapshots the stored values into `original` and seeds
 * editable fields from it, or from the saved bundle after recreation. Every user change goes
 * through `changed()`, which re-renders from the shared view model state; Save is enabled only
 * while `current()` differs from `original` and `valid()` holds. Saving sets `submitted` and calls
 * the view model, and `render` then watches `settingsOutcome` to dismiss the sheet or show an
 * error.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aigestudio.wheelpicker.WheelPicker
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1ManageSettingBinding
import ir.aldefen.telranix.android.redesign.util.JDF
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.min

class Glp1ManageSettingSheet : RoundedBottomSheetDialogFragment() {

    // Shares the view model of the parent fragment.
    private val model: Glp1TreatmentViewModel by viewModel(owner = { ViewModelOwner.from(requireParentFragment()) })
    private var binding: BottomSheetGlp1ManageSettingBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`; code that may run outside
     * that window uses the nullable `binding` instead.
     */
    private val viewBinding: BottomSheetGlp1ManageSettingBinding get() = checkNotNull(binding)
    private val setting: Glp1ManageSetting
        get() = Glp1ManageSetting.valueOf(requireArguments().getString(ARG_SETTING)!!)
    private val doseAdapter = Glp1OptionsAdapter()
    private val weekdayAdapter = Glp1OptionsAdapter()
    /**
     * The shape depends on the setting: DOSE is [dose label], START_DATE is [date, date-is-null]
     * and REMINDER is [enabled, minutes, weekday or null]. `current()` builds lists of the same
     * shape, so plain list equality detects an edit.
     */
    private var original: List<Any?> = emptyList()
    private var dose: String? = null
    private var startDay: String? = null
    private var startUnknown = false
    /**
     * The Persian calendar date shown on the wheels; month and day are 1-based.
     */
    private var year = 0
    private var month = 1
    private var day = 1
    private var reminderEnabled = false
    /**
     * Minutes since midnight; 9 * 60 = 540 means 09:00.
     */
    private var reminderMinutes = 9 * 60
    private var reminderDay: String? = null
    /**
     * Set by `save` so that `render` reacts only to outcomes this sheet triggered; it is kept in
     * the bundle so a result that arrives after recreation is still handled.
     */
    private var submitted = false
    /**
     * Re-renders when the permission result arrives, so the permission banner updates.
     */
    private val notificationPermission = glp1NotificationPermissionLauncher { model.state.value?.let(::render) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetGlp1ManageSettingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The adapters are fields that outlive the view, so they are detached from the
        // RecyclerViews before the binding is dropped.
        viewBinding.doses.adapter = null
        viewBinding.weekdays.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Re-renders on return to the sheet, so a notification permission changed outside the app is
     * reflected in the banner.
     */
    override fun onResume() { super.onResume(); model.state.value?.let(::render) }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.lifecycleOwner = viewLifecycleOwner
        expandFullScreen(viewBinding.root)
        // Without loaded state or a current treatment there is nothing to edit, so the sheet
        // closes.
        val state = model.state.value ?: return dismiss()
        val current = state.current ?: return dismiss()
        val weekly = state.medication?.mode == Glp1Mode.WEEKLY_INJECTION
        original = when (setting) {
            Glp1ManageSetting.DOSE -> listOf(current.currentDose?.label())
            Glp1ManageSetting.START_DATE -> listOf(current.startDate, current.startDate == null)
            // In weekly mode a missing weekday defaults to today's entry in
            // `Glp1ReminderDays.API`; in other modes the weekday is always null.
            Glp1ManageSetting.REMINDER -> listOf(state.reminder?.enabled == true, state.reminder?.minutes ?: 9 * 60, if (weekly) state.reminder?.dayOfWeek ?: Glp1ReminderDays.API[todayIndex()] else null)
        }
        // `original` is rebuilt every time, but the fields are seeded from it only on a fresh
        // start; after recreation the bundle restores edits that are still in progress.
        if (savedInstanceState == null) when (setting) {
            Glp1ManageSetting.DOSE -> dose = original[0] as String?
            Glp1ManageSetting.START_DATE -> { startDay = original[0] as String?; startUnknown = original[1] as Boolean }
            // Keeps the hour and snaps only the minute part; for example, 547 minutes splits into
            // 540 plus `snap(7)`.
            Glp1ManageSetting.REMINDER -> { reminderEnabled = original[0] as Boolean; val minutes = original[1] as Int; reminderMinutes = (minutes / 60) * 60 + Glp1ReminderMinutes.snap(minutes % 60); reminderDay = original[2] as String? }
        } else restore(savedInstanceState)
        viewBinding.title.setText(when (setting) { Glp1ManageSetting.DOSE -> R.string.glp1_edit_dose; Glp1ManageSetting.START_DATE -> R.string.glp1_start_editor_title; Glp1ManageSetting.REMINDER -> R.string.glp1_management_reminder_row })
        viewBinding.close.setOnClickListener { dismiss() }
        viewBinding.back.setOnClickListener { dismiss() }
        viewBinding.save.setOnClickListener { save(weekly) }
        viewBinding.doses.isVisible = setting == Glp1ManageSetting.DOSE
        viewBinding.startSection.isVisible = setting == Glp1ManageSetting.START_DATE
        viewBinding.reminderSection.isVisible = setting == Glp1ManageSetting.REMINDER
        when (setting) {
            Glp1ManageSetting.DOSE -> { viewBinding.doses.layoutManager = LinearLayoutManager(requireContext()); viewBinding.doses.adapter = doseAdapter }
            // Loads the first dose day, which the start-date validation and error message depend
            // on.
            Glp1ManageSetting.START_DATE -> { model.loadFirstDoseDay(); bindStartDate() }
            Glp1ManageSetting.REMINDER -> bindReminder(weekly)
        }
        // Registered last, after every section is bound, because the observer renders into those
        // views.
        model.state.observe(viewLifecycleOwner, ::render)
    }

    private fun render(state: Glp1TreatmentUiState) {
        // Acts only after this sheet submitted and saving has finished. Each handled outcome is
        // cleared, so a later render does not repeat it.
        if (submitted && !state.settingsSaving) when (state.settingsOutcome) {
            // Returns at once because the sheet is being dismissed.
            Glp1EditOutcome.SAVED -> { submitted = false; model.clearSettingsOutcome(); dismiss(); return }
            Glp1EditOutcome.DUPLICATE_DATE -> { submitted = false; model.clearSettingsOutcome(); viewBinding.error.setText(R.string.glp1_error); viewBinding.error.isVisible = true }
            Glp1EditOutcome.FAILED -> { submitted = false; model.clearSettingsOutcome(); viewBinding.error.setText(R.string.glp1_error); viewBinding.error.isVisible = true }
            null -> Unit
        }
        if (setting == Glp1ManageSetting.DOSE) {
            // The option list is rebuilt on each render; an option is selected when its raw dose
            // string equals `dose`, and tapping it stores that dose and re-renders.
            doseAdapter.submitItems(state.medication?.doses.orEmpty().map { Glp1Option(getString(R.string.glp1_dose, persianDigits(it)), dose == it, enabled = !state.settingsSaving) { dose = it; changed() } })
        }
        if (setting == Glp1ManageSetting.REMINDER) {
            // The banner appears only while the reminder is on and notifications are not allowed.
            viewBinding.notificationPermission.isVisible = reminderEnabled && !glp1NotificationsAllowed(requireContext())
            val weekdays = resources.getStringArray(R.array.glp1_weekdays)
            val enabled = !state.settingsSaving && reminderEnabled
            // The weekday labels are matched to `Glp1ReminderDays.API` by index, so both must list
            // the days in the same order.
            weekdayAdapter.submitItems(Glp1ReminderDays.API.mapIndexed { index, item -> Glp1Option(weekdays[index], reminderDay == item, enabled = enabled, chip = true) { reminderDay = item; changed() } })
            viewBinding.hourPicker.setWheelEnabled(enabled)
            viewBinding.minutePicker.setWheelEnabled(enabled)
        }
        val firstDoseDay = state.firstDoseDay
        // A start date marked unknown counts as null for this check.
        if (setting == Glp1ManageSetting.START_DATE && Glp1StartDateRule.startsAfterFirstDose(if (startUnknown) null else startDay, firstDoseDay)) {
            viewBinding.error.text = getString(R.string.glp1_start_after_first_dose, Glp1RecordFormat(requireContext()).date(firstDoseDay, year = false))
            viewBinding.error.isVisible = true
        }
        // Save needs three things at once: no save in progress, a value that differs from
        // `original`, and a valid value. `isActivated` mirrors this for styling.
        viewBinding.save.isEnabled = !state.settingsSaving && current() != original && valid()
        viewBinding.save.isActivated = viewBinding.save.isEnabled
        viewBinding.back.isEnabled = !state.settingsSaving
        viewBinding.close.isEnabled = !state.settingsSaving
        // Stops the sheet from being dismissed while a save is running.
        isCancelable = !state.settingsSaving
    }

    private fun bindStartDate() {
        // `startDay` is an ISO date; a null or unparsable value starts the wheels at today.
        val date = startDay?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: LocalDate.now()
        val jalali = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant())
        year = PersianCalendarConvertor.getPersianYear(jalali); month = PersianCalendarConvertor.getPersianMonth(jalali); day = PersianCalendarConvertor.getPersianDayOfMonth(jalali)
        val today = PersianCalendarConvertor.getPersianYear(Date())
        // The years run from three years before the current Persian year, or from the selected
        // year if that is earlier, up to the current year. With today in 1403, a selected 1398
        // gives 1398..1403, while a selected 1402 gives 1400..1403.
        val years = (min(year, today - 3)..today).toList()
        viewBinding.yearPicker.bindWheel(years.map { persianDigits(it.toString()) }, years.indexOf(year).coerceAtLeast(0)) { year = years[it]; wheelMoved() }
        viewBinding.monthPicker.bindWheel((1..12).map { PersianCalendarConvertor.getPersianMonthName(it) }, month - 1) { month = it + 1; wheelMoved() }
        viewBinding.dayPicker.bindWheel((1..monthDays()).map { persianDigits(it.toString()) }, day - 1) { day = it + 1; wheelMoved() }
        viewBinding.startUnknown.isChecked = startUnknown
        // Unchecking "unknown" while no date is set takes the date currently on the wheels.
        viewBinding.startUnknown.setOnCheckedChangeListener { _, checked -> startUnknown = checked; if (!checked && startDay == null) startDay = wheelDay(); renderStartSummary(); changed() }
        renderStartSummary()
    }

    private fun bindReminder(weekly: Boolean) {
        viewBinding.reminderEnabled.isChecked = reminderEnabled
        viewBinding.reminderEnabled.setOnCheckedChangeListener { _, checked -> reminderEnabled = checked; if (checked) requestGlp1Notifications(notificationPermission, requireContext()); changed() }
        viewBinding.notificationPermissionAction.setOnClickListener { requestGlp1Notifications(notificationPermission, requireContext()) }
        viewBinding.weekdayLabel.isVisible = weekly
        viewBinding.weekdays.isVisible = weekly
        if (weekly) { viewBinding.weekdays.layoutManager = GridLayoutManager(requireContext(), 2); viewBinding.weekdays.adapter = weekdayAdapter }
        // Replaces only the hour; for example, 540 becomes 840 when hour 14 is picked.
        viewBinding.hourPicker.bindWheel((0..23).map { persianDigits(it.toString()) }, reminderMinutes / 60) { reminderMinutes = it * 60 + reminderMinutes % 60; changed() }
        // Replaces only the minute part, using the fixed `Glp1ReminderMinutes.VALUES` list.
        viewBinding.minutePicker.bindWheel(Glp1ReminderMinutes.VALUES.map { persianDigits(it.toString().padStart(2, '0')) }, Glp1ReminderMinutes.index(reminderMinutes % 60)) { reminderMinutes = reminderMinutes / 60 * 60 + Glp1ReminderMinutes.VALUES[it]; changed() }
    }

    private fun WheelPicker.bindWheel(values: List<String>, selected: Int, action: (Int) -> Unit) {
        data = values
        setSelectedItemPosition(selected)
        // Uses the number font, since the wheel labels are digit strings.
        setTypeface(ResourcesCompat.getFont(requireContext(), R.font.vazir_number))
        setOnItemSelectedListener { _, _, index -> action(index) }
    }

    /**
     * Hides any earlier error, then re-renders so Save reflects the edit.
     */
    private fun changed() { binding?.error?.isVisible = false; model.state.value?.let(::render) }
    private fun current(): List<Any?> = when (setting) {
        Glp1ManageSetting.DOSE -> listOf(dose)
        Glp1ManageSetting.START_DATE -> listOf(if (startUnknown) null else startDay, startUnknown)
        Glp1ManageSetting.REMINDER -> listOf(reminderEnabled, reminderMinutes, reminderDay)
    }
    // Persian calendar: months 1-6 have 31 days, 7-11 have 30, the last has 29 or 30 in leap years.
    private fun monthDays() = if (month <= 6) 31 else if (month <= 11 || JDF.isLeapYear(year)) 30 else 29
    /**
     * Converts the Persian wheel date to a Gregorian `yyyy-MM-dd` string. `Locale.US` keeps the
     * digits ASCII so `LocalDate.parse` can read them, and `Calendar.MONTH` is zero-based, hence
     * the + 1.
     */
    private fun wheelDay(): String { val date = PersianCalendarConvertor.getGregorianCalendar(year, month, day); return String.format(Locale.US, "%04d-%02d-%02d", date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DATE)) }
    /**
     * `DAY_OF_WEEK` runs from Sunday = 1 to Saturday = 7, so `% 7` gives Saturday 0, Sunday 1 and
     * so on up to Friday 6.
     */
    private fun todayIndex() = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7
    /**
     * Clamps the day to the new month's length (day 31 becomes 30 after moving to month 7),
     * rebuilds the day wheel, and clears "unknown", because moving any wheel picks a concrete
     * date.
     */
    private fun wheelMoved() { day = day.coerceAtMost(monthDays()); viewBinding.dayPicker.data = (1..monthDays()).map { persianDigits(it.toString()) }; viewBinding.dayPicker.setSelectedItemPosition(day - 1); startDay = wheelDay(); startUnknown = false; viewBinding.startUnknown.isChecked = false; renderStartSummary(); changed() }
    private fun valid(): Boolean = when (setting) {
        Glp1ManageSetting.DOSE -> dose != null
        // A concrete date is valid only if it parses, is not in the future and is not after the
        // first dose day.
        Glp1ManageSetting.START_DATE -> startUnknown || (startDay?.let { runCatching { !LocalDate.parse(it).isAfter(LocalDate.now()) }.getOrDefault(false) } == true && !Glp1StartDateRule.startsAfterFirstDose(startDay, model.state.value?.firstDoseDay))
        Glp1ManageSetting.REMINDER -> true
    }
    private fun save(weekly: Boolean) {
        // Set before the view model call so that the outcome this call produces is handled by
        // `render`.
        submitted = true
        viewBinding.error.isVisible = false
        when (setting) {
            Glp1ManageSetting.DOSE -> model.changeCurrentDose(dose ?: return)
            Glp1ManageSetting.START_DATE -> model.changeStartDate(if (startUnknown) null else startDay)
            // A weekday is sent only for weekly injections.
            Glp1ManageSetting.REMINDER -> model.updateReminder(reminderEnabled, reminderMinutes, if (weekly) reminderDay else null)
        }
    }
    /**
     * Week number = days since start / 7 + 1; a start 10 days ago gives 10 / 7 + 1 = 2. A future
     * or missing date shows the "select date" prompt instead. The label comes from
     * `glp1_dose_steps` when the array has that index, otherwise from the digits.
     */
    private fun renderStartSummary() { val week = (if (startUnknown) null else startDay)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }?.let { startDate -> ChronoUnit.DAYS.between(startDate, LocalDate.now()).takeIf { it >= 0 }?.div(7)?.plus(1)?.toInt() }; if (week == null) { viewBinding.startSummary.setText(R.string.glp1_select_date); viewBinding.startSummary.setBackgroundResource(R.drawable.background_glp1_date_summary); viewBinding.startSummary.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_label)) } else { viewBinding.startSummary.text = getString(R.string.glp1_start_week, resources.getStringArray(R.array.glp1_dose_steps).getOrNull(week - 1) ?: persianDigits(week.toString())); viewBinding.startSummary.setBackgroundResource(R.drawable.background_glp1_week_chip); viewBinding.startSummary.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary)) } }
    /**
     * Returning true from the touch listener consumes touches, so a disabled wheel cannot scroll;
     * it is also dimmed to 40% opacity.
     */
    private fun WheelPicker.setWheelEnabled(isEnabled: Boolean) { this.isEnabled = isEnabled; alpha = if (isEnabled) 1f else .4f; setOnTouchListener { _, _ -> !isEnabled } }
    /**
     * Only the edit fields are saved; year, month and day are recomputed from `startDay` when the
     * date wheels are rebound.
     */
    override fun onSaveInstanceState(outState: Bundle) { outState.putString("dose", dose); outState.putString("startDay", startDay); outState.putBoolean("startUnknown", startUnknown); outState.putBoolean("reminderEnabled", reminderEnabled); outState.putInt("reminderMinutes", reminderMinutes); outState.putString("reminderDay", reminderDay); outState.putBoolean("submitted", submitted); super.onSaveInstanceState(outState) }
    /**
     * The defaults match the field initializers, for example 540 minutes when no value was saved.
     */
    private fun restore(savedInstanceState: Bundle) { dose = savedInstanceState.getString("dose"); startDay = savedInstanceState.getString("startDay"); startUnknown = savedInstanceState.getBoolean("startUnknown"); reminderEnabled = savedInstanceState.getBoolean("reminderEnabled"); reminderMinutes = savedInstanceState.getInt("reminderMinutes", 9 * 60); reminderDay = savedInstanceState.getString("reminderDay"); submitted = savedInstanceState.getBoolean("submitted") }
    companion object {
        private const val ARG_SETTING = "setting"
        /**
         * Stores the enum name, which the `setting` getter parses back.
         */
        fun newInstance(setting: Glp1ManageSetting) = Glp1ManageSettingSheet().apply { arguments = bundleOf(ARG_SETTING to setting.name) }
    }
}

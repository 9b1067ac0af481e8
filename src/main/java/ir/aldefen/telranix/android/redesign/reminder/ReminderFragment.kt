/*
 * Runs the reminder settings screen for four meal reminders and one water reminder. On view
 * creation it reads the stored hours and minutes, where -1 marks an unset value, sets each switch
 * and time label, and only after that attaches the switch listeners. Turning a meal switch on
 * opens an hour-minute bottom sheet. Its listener, rebuilt for each opening, shows the time,
 * enqueues a one-time delayed request and saves the values. The water switch uses a separate range
 * picker. Turning any switch off clears its label, cancels the work under its tag and removes its
 * stored values.
 */
package ir.aldefen.telranix.android.redesign.reminder

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R as RedesignR
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsLogger as Analytics
import ir.aldefen.telranix.android.redesign.features.reminder.util.ReminderEnumType as MealType
import ir.aldefen.telranix.android.redesign.features.reminder.util.ReminderSharePrefManager
import ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentHourMinuteTimePicker
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentPeriodicTimePicker
import ir.aldefen.telranix.android.redesign.util.PersianDigitHelper
import ir.aldefen.telranix.android.redesign.util.DialogUtils
import ir.aldefen.telranix.android.redesign.worker.MealDailyWorker
import ir.aldefen.telranix.android.redesign.worker.WaterHourWorker

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Screen for the daily meal and water reminders. Each reminder's switch, time text, stored values
 * in ReminderSharePrefManager and pending WorkManager work are kept in step here. Each reminder's work
 * tag is its MealType name.
 */
class ReminderFragment : Fragment() {


    /**
     * Assigned by createTimePickerListener before each picker is built; initTimePicker reads it,
     * so reading it before the first assignment throws an UninitializedPropertyAccessException.
     */
    private lateinit var timePickerButtonsListener: TelranixBottomSheetComponentHourMinuteTimePicker.OnDialogFinished

    /**
     * Replaced by a new dialog on every showTimePicker call, so each opening starts from fresh
     * wheels and the listener current at that moment.
     */
    private var timePickerDialog: TelranixBottomSheetComponentHourMinuteTimePicker? = null

    /**
     * Cancels every request carrying the tag, so one call clears a meal's or the water's pending
     * work whatever the number of requests queued under that name.
     */
    private fun cancelWork(tag: String) {
        WorkManager.getInstance().cancelAllWorkByTag(tag)
        Log.i("REMINDER", "cancel work with tag: $tag")
    }

    /**
     * Must run after createTimePickerListener, because it copies timePickerButtonsListener into
     * the new dialog. The dialog is made non-cancelable, so it closes only through its two
     * buttons.
     */
    private fun initTimePicker() {
        timePickerDialog = TelranixBottomSheetComponentHourMinuteTimePicker(requireContext())
        timePickerDialog!!.setCancelable(false)
        timePickerDialog!!.run {
            setWheelsDataSet(hourItems(), minuteItems())
            buttonsListener = timePickerButtonsListener
            setButtonsText("تایید", "انصراف")
        }
    }

    /**
     * Position i holds hour i, written in Persian digits, so the wheel index and the hour value
     * match, for example index 9 shows 9.
     */
    private fun hourItems(): ArrayList<String> {
        val items = ArrayList<String>()
        for (i in 0..23) {
            items.add(PersianDigitHelper.toPersianDigits(i.toString()))
        }
        return items
    }

    /**
     * Same layout as hourItems: position i holds minute i, for 60 entries from 0 to 59.
     */
    private fun minuteItems(): ArrayList<String> {
        val items = ArrayList<String>()
        for (i in 0..59) {
            items.add(PersianDigitHelper.toPersianDigits(i.toString()))
        }
        return items
    }

    /**
     * Interval choices from 1 to 11 hours; here position 0 holds 1, so index and value differ by
     * one.
     */
    private fun hour12Items(): ArrayList<String> {
        val items = ArrayList<String>()
        for (i in 1..11) {
            items.add(PersianDigitHelper.toPersianDigits(i.toString()))
        }
        return items
    }

    /**
     * Reads every stored field, where -1 means the reminder is unset. A meal counts as set only if
     * both its hour and its minute are set; water needs its start hour, end hour and interval.
     */
    private fun restoreReminders() {
        val breakfastHour = ReminderSharePrefManager.initWith(requireContext()).getReminderBreakfastHour()
        val breakfastMinute = ReminderSharePrefManager.initWith(requireContext()).getReminderBreakfastMinute()
        val lunchHour = ReminderSharePrefManager.initWith(requireContext()).getReminderLunchHour()
        val lunchMinute = ReminderSharePrefManager.initWith(requireContext()).getReminderLunchMinute()
        val snackHour = ReminderSharePrefManager.initWith(requireContext()).getReminderSnackHour()
        val snackMinute = ReminderSharePrefManager.initWith(requireContext()).getReminderSnackMinute()
        val dinnerHour = ReminderSharePrefManager.initWith(requireContext()).getReminderDinnerHour()
        val dinnerMinute = ReminderSharePrefManager.initWith(requireContext()).getReminderDinnerMinute()
        val waterStartHour = ReminderSharePrefManager.initWith(requireContext()).getReminderWaterFromHour()
        val waterEndHour = ReminderSharePrefManager.initWith(requireContext()).getReminderWaterToHour()
        val waterInterval = ReminderSharePrefManager.initWith(requireContext()).getReminderWaterPeriodHour()


        // The switches are set here before setupSwitchListeners attaches listeners, so restoring
        // the state opens no picker and cancels no work.
        if (breakfastHour != -1 && breakfastMinute != -1) {
            setSwitchState(MealType.breakfast, true)
            showMealTime(breakfastHour, breakfastMinute, MealType.breakfast)
        } else {
            setSwitchState(MealType.breakfast, false)
            clearTimeText(MealType.breakfast)
        }

        if (lunchHour != -1 && lunchMinute != -1) {
            setSwitchState(MealType.lunch, true)
            showMealTime(lunchHour, lunchMinute, MealType.lunch)
        } else {
            setSwitchState(MealType.lunch, false)
            clearTimeText(MealType.lunch)
        }

        if (snackHour != -1 && snackMinute != -1) {
            setSwitchState(MealType.snack, true)
            showMealTime(snackHour, snackMinute, MealType.snack)
        } else {
            setSwitchState(MealType.snack, false)
            clearTimeText(MealType.snack)
        }

        if (dinnerHour != -1 && dinnerMinute != -1) {
            setSwitchState(MealType.dinner, true)
            showMealTime(dinnerHour, dinnerMinute, MealType.dinner)
        } else {
            setSwitchState(MealType.dinner, false)
            clearTimeText(MealType.dinner)
        }

        // Water shows a range label rather than a single time; its three values are saved and
        // removed together elsewhere, so any -1 among them treats the whole reminder as off.
        if (waterStartHour != -1 && waterEndHour != -1 && waterInterval != -1) {
            setSwitchState(MealType.water, true)
            showWaterTimeRange(waterStartHour, waterEndHour, waterInterval)
        } else {
            setSwitchState(MealType.water, false)
            clearTimeText(MealType.water)
        }


    }

    /**
     * Checked-change listeners fire only on a real change, so a setSwitchState call with the value
     * the switch already holds triggers nothing here.
     */
    private fun setupSwitchListeners() {
        //set default hours. 9 12 17 21
        requireView().findViewById<SwitchCompat>(RedesignR.id.breakfast_switch)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    Analytics.logEvent("reminder-breakfast-switch-on")
                    // The given 9:00 is the wheel's starting position. Nothing is saved or
                    // scheduled until the user confirms in the picker.
                    showTimePicker(MealType.breakfast.name, 9, 0)
                } else {
                    // Also reached when the picker's cancel button turns the switch back off
                    // through setSwitchState, so cancelling a first-time pick logs this event and
                    // clears any stored breakfast values.
                    Analytics.logEvent("reminder-breakfast-switch-off")
                    clearTimeText(MealType.breakfast)
                    cancelWork(MealType.breakfast.name)
                    // removeReminder Var
                    ReminderSharePrefManager.initWith(requireContext()).removeReminderBreakfast()
                }
            }

        requireView().findViewById<SwitchCompat>(RedesignR.id.lunch_switch)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    Analytics.logEvent("reminder-lunch-switch-on")
                    // Lunch starts the wheels at 12:00; confirming is handled by the listener's
                    // lunch branch.
                    showTimePicker(MealType.lunch.name, 12, 0)
                } else {
                    Analytics.logEvent("reminder-lunch-switch-off")
                    clearTimeText(MealType.lunch)
                    cancelWork(MealType.lunch.name)
                    // removeReminder Var
                    ReminderSharePrefManager.initWith(requireContext()).removeReminderLunch()
                }
            }

        requireView().findViewById<SwitchCompat>(RedesignR.id.snack_switch)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    Analytics.logEvent("reminder-snack-switch-on")
                    // Snack starts the wheels at 17:00.
                    showTimePicker(MealType.snack.name, 17, 0)
                } else {
                    Analytics.logEvent("reminder-snack-switch-off")
                    clearTimeText(MealType.snack)
                    cancelWork(MealType.snack.name)
                    // removeReminder Var
                    ReminderSharePrefManager.initWith(requireContext()).removeReminderSnack()
                }
            }

        requireView().findViewById<SwitchCompat>(RedesignR.id.dinner_switch)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    Analytics.logEvent("reminder-dinner-switch-on")
                    // Dinner starts the wheels at 21:00.
                    showTimePicker(MealType.dinner.name, 21, 0)
                } else {
                    Analytics.logEvent("reminder-dinner-switch-off")
                    clearTimeText(MealType.dinner)
                    cancelWork(MealType.dinner.name)
                    // removeReminder Var
                    ReminderSharePrefManager.initWith(requireContext()).removeReminderDinner()
                }
            }

        //for water start from 9 every 1 hour interval
        requireView().findViewById<SwitchCompat>(RedesignR.id.water_switch)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    //9 - 22
                    showWaterPicker(9, 22, 1)
                } else {
                    // Unlike the meal switches, turning water on logs no event here; only the off
                    // path logs.
                    Analytics.logEvent("reminder-water-switch-off")
                    clearTimeText(MealType.water)
                    // removeReminder Var
                    ReminderSharePrefManager.initWith(requireContext()).removeReminderWater()
                    cancelWork(MealType.water.name)
                }
            }
    }

    /**
     * Changing isChecked here fires the switch listener whenever the value differs from the
     * current one. Calls that turn a switch off therefore also run its off branch once listeners
     * are attached.
     */
    private fun setSwitchState(mealType: MealType, isChecked: Boolean) {
        when (mealType) {
            MealType.breakfast -> {
                requireView().findViewById<SwitchCompat>(RedesignR.id.breakfast_switch).isChecked =
                    isChecked
            }
            MealType.lunch -> {
                requireView().findViewById<SwitchCompat>(RedesignR.id.lunch_switch).isChecked = isChecked
            }
            MealType.snack -> {
                requireView().findViewById<SwitchCompat>(RedesignR.id.snack_switch).isChecked = isChecked
            }
            MealType.dinner -> {
                requireView().findViewById<SwitchCompat>(RedesignR.id.dinner_switch).isChecked = isChecked
            }
            MealType.water -> {
                requireView().findViewById<SwitchCompat>(RedesignR.id.water_switch).isChecked = isChecked
            }
            else -> {
            }
        }
    }

    /**
     * Builds one shared listener that sends the picker's result by its caller string, which holds
     * a MealType name. keepSwitchOn is captured, so its value is fixed for this opening of the
     * picker.
     */
    private fun createTimePickerListener(keepSwitchOn: Boolean) {
        timePickerButtonsListener = object : TelranixBottomSheetComponentHourMinuteTimePicker.OnDialogFinished {
            // For a matching caller: mark the switch on, show the time, enqueue the work, then
            // save the hour and minute. A caller that matches no meal name does nothing.
            override fun onSubmitClick(hour: Int, minute: Int, caller: String) {
                if (caller == MealType.breakfast.name) {
                    // The switch is usually on already, from the user's tap or because the label
                    // was clicked, so this normally fires no listener.
                    setSwitchState(MealType.breakfast, true)
                    showMealTime(hour, minute, MealType.breakfast)
                    // schedule work
                    scheduleMealWork(
                        hour,
                        minute,
                        getString(R.string.reminder_breakfast),
                        MealType.breakfast.name
                    )
                    // save reminder var
                    ReminderSharePrefManager.initWith(requireContext()).setReminderBreakfast(hour, minute)
                } else if (caller == MealType.lunch.name) {
                    setSwitchState(MealType.lunch, true)
                    showMealTime(hour, minute, MealType.lunch)
                    // schedule work
                    scheduleMealWork(
                        hour,
                        minute,
                        getString(R.string.reminder_lunch),
                        MealType.lunch.name
                    )
                    // save reminder var
                    ReminderSharePrefManager.initWith(requireContext()).setReminderLunch(hour, minute)
                } else if (caller == MealType.snack.name) {
                    setSwitchState(MealType.snack, true)
                    showMealTime(hour, minute, MealType.snack)
                    // schedule work
                    scheduleMealWork(
                        hour,
                        minute,
                        getString(R.string.reminder_snack),
                        MealType.snack.name
                    )
                    // save reminder var
                    ReminderSharePrefManager.initWith(requireContext()).setReminderSnack(hour, minute)
                } else if (caller == MealType.dinner.name) {
                    setSwitchState(MealType.dinner, true)
                    showMealTime(hour, minute, MealType.dinner)
                    // schedule work
                    scheduleMealWork(
                        hour,
                        minute,
                        getString(R.string.reminder_dinner),
                        MealType.dinner.name
                    )
                    // save reminder var
                    ReminderSharePrefManager.initWith(requireContext()).setReminderDinner(hour, minute)
                }
            }

            // With keepSwitchOn false, as when a switch was just tapped on, cancel turns the
            // switch back off, which also runs that switch's off branch. With true, as when a
            // shown time is clicked, the earlier reminder stays as it was.
            override fun onCancelClick(caller: String) {
                if (!keepSwitchOn) {
                    if (caller == MealType.breakfast.name) {
                        setSwitchState(MealType.breakfast, false)
                        clearTimeText(MealType.breakfast)
                    } else if (caller == MealType.lunch.name) {
                        setSwitchState(MealType.lunch, false)
                        clearTimeText(MealType.lunch)
                    } else if (caller == MealType.snack.name) {
                        setSwitchState(MealType.snack, false)
                        clearTimeText(MealType.snack)
                    } else if (caller == MealType.dinner.name) {
                        setSwitchState(MealType.dinner, false)
                        clearTimeText(MealType.dinner)
                    }
                }
            }

        }
    }


    /**
     * Empties the label only. Any click listener set earlier by showMealTime or showWaterTimeRange
     * stays attached to the text view.
     */
    private fun clearTimeText(mealType: MealType) {
        when (mealType) {
            MealType.breakfast -> {
                requireView().findViewById<TextView>(RedesignR.id.break_fast_time_tv).text = ""
            }
            MealType.lunch -> {
                requireView().findViewById<TextView>(RedesignR.id.lunch_time_tv).text = ""
            }
            MealType.snack -> {
                requireView().findViewById<TextView>(RedesignR.id.snack_time_tv).text = ""
            }
            MealType.dinner -> {
                requireView().findViewById<TextView>(RedesignR.id.dinner_time_tv).text = ""
            }
            MealType.water -> {
                requireView().findViewById<TextView>(RedesignR.id.water_time_tv).text = ""
            }
            else -> {
            }
        }
    }


    /**
     * The click listener captures these three values, so clicking the label reopens the range
     * picker at the saved range with keepOn set. Cancelling from there then leaves the water
     * reminder on.
     */
    private fun showWaterTimeRange(startHour: Int, endHour: Int, interval: Int) {
        requireView().findViewById<TextView>(RedesignR.id.water_time_tv).apply {
            text = "(از ساعت $startHour تا $endHour ، هر $interval ساعت)"
            setOnClickListener {
                showWaterPicker(startHour, endHour, interval, true)
            }
        }

    }

    /**
     * Zero-pads only the minute. Hour 9 and minute 5 show as 9:05, and hour 14 and minute 30 as
     * 14:30.
     */
    private fun showMealTime(hour: Int, minute: Int, mealType: MealType) {
        val minuteString = if (minute < 10) {
            "0$minute"
        } else {
            minute.toString()
        }
        when (mealType) {
            MealType.breakfast -> {
                requireView().findViewById<TextView>(RedesignR.id.break_fast_time_tv).apply {
                    text = "(ساعت $hour:$minuteString)"

                    // Captures this hour and minute and passes keepOn as true, so the picker
                    // reopens at the current time and cancel leaves the reminder on. Each new
                    // submit calls this method again and replaces the listener with the new time.
                    setOnClickListener {
                        showTimePicker(mealType.name, hour, minute, true)
                    }
                }
            }
            MealType.lunch -> {
                requireView().findViewById<TextView>(RedesignR.id.lunch_time_tv).apply {
                    text = "(ساعت $hour:$minuteString)"

                    setOnClickListener {
                        showTimePicker(mealType.name, hour, minute, true)
                    }
                }
            }
            MealType.snack -> {
                requireView().findViewById<TextView>(RedesignR.id.snack_time_tv).apply {
                    text = "(ساعت $hour:$minuteString)"

                    setOnClickListener {
                        showTimePicker(mealType.name, hour, minute, true)
                    }
                }
            }
            MealType.dinner -> {
                requireView().findViewById<TextView>(RedesignR.id.dinner_time_tv).apply {
                    text = "(ساعت $hour:$minuteString)"

                    setOnClickListener {
                        showTimePicker(mealType.name, hour, minute, true)
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun setupToolbar() {
        // The right toolbar action goes back through the activity, and the left one opens the help
        // dialog; each first logs its own analytics event.
        requireView().findViewById<TelranixFullToolbarComponent>(RedesignR.id.reminder_toolbar).setRightOnclickListener {
            Analytics.logEvent("reminder-navbar-back-button")
            activity?.onBackPressed()
        }

        requireView().findViewById<TelranixFullToolbarComponent>(RedesignR.id.reminder_toolbar).setLeftOnclickListener {
            Analytics.logEvent("reminder-navbar-help-button")
            showInfoDialog()
        }
    }


    /**
     * Enqueues a single one-time MealDailyWorker request for the next time the clock reaches
     * hour:minute, with the message and tag passed as input data.
     */
    private fun scheduleMealWork(
        hour: Int,
        minute: Int,
        notificationMessage: String,
        tag: String
    ) {
        val currentDate = Calendar.getInstance()
        val dueDate = Calendar.getInstance()

        dueDate.set(Calendar.HOUR_OF_DAY, hour)
        dueDate.set(Calendar.MINUTE, minute)
        dueDate.set(Calendar.SECOND, 0)
        // A time already passed today moves to tomorrow. At 10:30, a 9:00 reminder becomes
        // tomorrow at 9:00, a delay of 22.5 hours; a 12:00 reminder stays today, a delay of 1.5
        // hours.
        if (dueDate.before(currentDate)) {
            dueDate.add(Calendar.HOUR_OF_DAY, 24)
        }
        // Only hour, minute and second are replaced, so dueDate keeps the current millisecond
        // field and the difference is the delay in milliseconds.
        val timeDiff = dueDate.timeInMillis - currentDate.timeInMillis

        val data = workDataOf(
            "NotificationMessage" to notificationMessage,
            "ReminderTag" to tag

        )
        // A changed time replaces the reminder's earlier request.
        cancelWork(tag)

        // The tag added here is the one cancelWork and the switch-off path use to find this
        // request later.
        val dailyWorkRequest = OneTimeWorkRequestBuilder<MealDailyWorker>()
            .setInitialDelay(timeDiff, TimeUnit.MILLISECONDS)
            .addTag(tag)
            .setInputData(data)
            .build()

        WorkManager.getInstance().enqueue(dailyWorkRequest)
        Log.i("REMINDER", "start work with tag: ${dailyWorkRequest.tags}")
    }

    /**
     * Schedules one WaterHourWorker request for the next time the clock reaches the start hour.
     * The end hour and interval are not passed to the request; they are stored separately in the
     * preferences.
     */
    private fun scheduleWaterWork(hour: Int) {
        val currentDate = Calendar.getInstance()
        val dueDate = Calendar.getInstance()

        dueDate.set(Calendar.HOUR_OF_DAY, hour)
        dueDate.set(Calendar.MINUTE, 0)
        dueDate.set(Calendar.SECOND, 0)
        // Same rollover as the meal work: at 15:00, a start hour of 9 moves to tomorrow at 9:00, a
        // delay of 18 hours.
        if (dueDate.before(currentDate)) {
            dueDate.add(Calendar.HOUR_OF_DAY, 24)
        }
        val timeDiff = dueDate.timeInMillis - currentDate.timeInMillis


        // A changed range replaces the reminder's earlier request.
        cancelWork(MealType.water.name)
        // Unlike the meal request, this one carries no input data, only the water tag.
        val dailyWorkRequest = OneTimeWorkRequestBuilder<WaterHourWorker>()
            .setInitialDelay(timeDiff, TimeUnit.MILLISECONDS)
            .addTag(MealType.water.name)
            .build()

        WorkManager.getInstance(requireContext()).enqueue(dailyWorkRequest)
        Log.i("REMINDER", "start work water")
    }

    /**
     * Stateless dismiss handler, shared as a single object by every info dialog.
     */
    private object DismissClickListener :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Looks up the button in onShow because the dialog's buttons exist only after it has built its
     * views.
     */
    private class NegativeColorShowListener(
        val alertDialog: AlertDialog
    ) : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(Color.RED)
        }
    }

    /**
     * Builds the help dialog with a single OK button and shows it.
     */
    private fun showInfoDialog() {
        val alertDialog: AlertDialog
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        builder.run {
            setMessage(getString(R.string.dialog_info_reminder))
            setPositiveButton(
                getString(R.string.ok),
                DismissClickListener
            )
        }
        alertDialog = builder.create()
        alertDialog.setOnShowListener(NegativeColorShowListener(alertDialog))
        alertDialog.show()
        // The message view is looked up only after show(), because before then it is not created
        // and findViewById would return null. The custom typeface is loaded from the activity's
        // assets.
        val messageView = alertDialog.findViewById<TextView>(android.R.id.message)
        messageView?.run {
            typeface =
                Typeface.createFromAsset(activity?.assets, "iransansmobile.ttf")
        }

    }

    /**
     * Here the second parameter, defMinute, carries the end hour. The switch passes 9, 22 and 1,
     * and the range label passes the saved start, end and interval.
     */
    private fun showWaterPicker(
        defHour: Int,
        defMinute: Int,
        defInterval: Int,
        keepOn: Boolean = false
    ) {
        val picker = TelranixBottomSheetComponentPeriodicTimePicker(requireContext())
        // the same hour list serves both the start and the end column
        val hours = hourItems()
        picker.updateWheels(
            hours,
            hours,
            hour12Items(),
            defHour,
            defMinute,
            defInterval
        )
        // The confirm handler reads the chosen values back from the picker. The local named minute
        // holds the end hour.
        picker.updateButtons("تایید", {
            val hour = picker.fromHour
            val minute = picker.toHour
            val interval = picker.periodHour
            // An end hour not after the start is rejected and the picker stays open. Both 22 to 9
            // and 9 to 9 are refused; only 9 to 22 style ranges go on.
            if (minute <= hour) {
                context?.let {
                    DialogUtils.showMessage(it, "ساعت شروع نمیتواند از ساعت پایان بزرگتر باشد")
                }
            } else {
                // On a valid range: mark the switch on, update the label, schedule from the start
                // hour, save all three values, then close.
                setSwitchState(MealType.water, true)
                showWaterTimeRange(hour, minute, interval)
                scheduleWaterWork(hour)
                ReminderSharePrefManager.initWith(requireContext()).setReminderWater(hour, minute, interval)
                picker.dismiss()
            }
        }, "انصراف", {
            // When the picker was opened from the switch (keepOn false), cancel turns the switch
            // off, which runs its off branch; when it was opened from the label, the reminder is
            // left unchanged.
            if (!keepOn) {
                setSwitchState(MealType.water, false)
                clearTimeText(MealType.water)
            }
            picker.dismiss()
        })
        picker.show(requireActivity().supportFragmentManager, "")
        // Made non-cancelable after show(), so the picker closes only through its two buttons.
        picker.setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the screen layout, which holds the toolbar, the five switches and their time
        // labels used by the methods above.
        return inflater.inflate(R.layout.fragment_reminders, container, false)
    }

    /**
     * Order matters: the toolbar and stored state are set up before the switch listeners exist, so
     * restoring the switches triggers no pickers, cancellations or removals.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        restoreReminders()
        setupSwitchListeners()
    }


    /**
     * Called with the default wheel position: the meal's start time from its switch, or the saved
     * time from its label. keepOn decides whether cancel leaves the switch on.
     */
    private fun showTimePicker(
        caller: String,
        defHour: Int,
        defMinute: Int,
        keepOn: Boolean = false
    ) {
        // Builds the listener before initTimePicker copies it into a new dialog. Reversing the
        // order reads the previous opening's listener, or throws on the first call.
        createTimePickerListener(keepOn)
        initTimePicker()
        timePickerDialog!!.caller = caller
        //don't show default value for user
        if (defHour == -1 && defMinute == -1) {
            timePickerDialog!!.setWheelsCurrentTime(12, 12)
        } else {
            timePickerDialog!!.setWheelsCurrentTime(defHour, defMinute)
        }
        timePickerDialog!!.show(requireActivity().supportFragmentManager, "")

    }
}

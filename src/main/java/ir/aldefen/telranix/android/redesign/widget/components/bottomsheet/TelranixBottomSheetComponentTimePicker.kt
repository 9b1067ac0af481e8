/*
 * Shows a bottom sheet with wheels for minute, hour and one of the last 32 days, and reports the
 * chosen day and time as a Calendar. The wheels start preselected from a given epoch-millisecond
 * time. The secondary constructor inflates the layout and finds the views. When a listener is
 * given, it calls setUpTimePicker, which fills the wheels through updateWheels, wires the buttons
 * through updateButtons and then installs the accept handler.
 */
package ir.aldefen.telranix.android.redesign.widget.components.bottomsheet

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.aigestudio.wheelpicker.WheelPicker
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.food.model.DateFoodLog
import ir.aldefen.telranix.android.redesign.helper.DateConvertorHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Views are inflated and bound in the constructor from ctx, so onCreateView only hands back this
 * prebuilt view. Wheels and buttons are wired only when a listener is given.
 * The empty constructor is the one the system uses when it recreates the screen; that copy has
 * neither views nor listener, so it closes itself.
 */
class TelranixBottomSheetComponentTimePicker() : RoundedBottomSheetDialogFragment() {
    /**
     * Only the secondary constructor sets this field, and setUpTimePicker reads it for strings. An
     * instance made with the empty constructor must therefore never reach setUpTimePicker.
     */
    private lateinit var ctx: Context
    private var middleText: String = ""
    /**
     * Epoch milliseconds, used only to preselect the wheels. If this day is not among the listed
     * days, the day wheel stays on position 0.
     */
    private var time: Long = 0
    private var onAcceptButtonClickListener: OnAcceptButtonClickListener? = null
    private var rootView: View? = null
    private var minutePicker: WheelPicker? = null
    private var hourPicker: WheelPicker? = null
    private var dayPicker: WheelPicker? = null
    private var middleTextView: TextView? = null
    private var acceptBtn: Button? = null
    private var cancelBtn: Button? = null

    constructor(ctx: Context, middleText: String, time: Long, onAcceptButtonClickListener: OnAcceptButtonClickListener?) : this() {
        this.ctx = ctx
        this.middleText = middleText
        this.time = time
        this.onAcceptButtonClickListener = onAcceptButtonClickListener
        rootView = View.inflate(ctx, R.layout.telranix_bottom_sheet_component_time_picker_layout, null)
        minutePicker = rootView?.findViewById(R.id.picker_minute)
        hourPicker = rootView?.findViewById(R.id.picker_hour)
        dayPicker = rootView?.findViewById(R.id.picker_day)
        middleTextView = rootView?.findViewById(R.id.picker_text_view)
        dayPicker?.typeface = Typeface.createFromAsset(ctx.assets,"vazir_number.ttf")
        hourPicker?.typeface = Typeface.createFromAsset(ctx.assets,"vazir_number.ttf")
        minutePicker?.typeface = Typeface.createFromAsset(ctx.assets,"vazir_number.ttf")
        acceptBtn = rootView?.findViewById(R.id.accept_btn)
        cancelBtn = rootView?.findViewById(R.id.cancel_btn)
        // Without a listener, the wheels stay empty and the buttons keep what the layout gives
        // them.
        if (onAcceptButtonClickListener != null) {
            setUpTimePicker()
        }


    }

    private fun setUpTimePicker() {
        val minuetArrayList: ArrayList<String> = ArrayList()
        // Zero-padding keeps each string's position equal to its numeric value; for example,
        // position 7 holds "07". A wheel position can then be set straight from an hour or minute
        // and read back with toInt.
        for (i in 0..59) {
            if (i in 0..9){
                minuetArrayList.add("0$i")
            }else {
                minuetArrayList.add("$i")
            }

        }
        val hourArrayList: ArrayList<String> = ArrayList()
        for (i in 0..23) {
            if (i in 0..9){
                hourArrayList.add("0$i")
            }else {
                hourArrayList.add("$i")
            }
        }
        val dayArrayList: ArrayList<String> = ArrayList()
        var day: DateFoodLog
        val dayArrayListForDate: ArrayList<DateFoodLog> = ArrayList()
        // Offsets 0 through 31 give 32 entries. dayArrayListForDate keeps each full DateFoodLog at
        // the same position as its label in dayArrayList, which the accept handler relies on.
        for (i in 0..31) {
            day = DateFoodLog()
            day.miladiDate = DateHelper.customDay(Date(), -Math.abs(i))
            day.persianDate = DateConvertorHelper.convertDateToBottomSheetFormat(DateHelper.customDay(Date(), -Math.abs(i)))
            day.month = DateConvertorHelper.convertDateToMonthJoda(DateHelper.customDay(Date(), -Math.abs(i)))
            day.day = DateConvertorHelper.convertDateToDayJoda(DateHelper.customDay(Date(), -Math.abs(i)))
            dayArrayListForDate.add(day)
            dayArrayList.add(day.persianDate!!)
        }
        updateWheels(minuetArrayList, hourArrayList, dayArrayList)
        // This placeholder accept listener is set before the real one at the end of this method,
        // so the real one is kept. Calling updateButtons after that point would replace it.
        updateButtons(
                ctx.getString(R.string.accept_text_date_picker),
                View.OnClickListener {
                    // replaced by the accept listener set further down
                },
                ctx.getString(R.string.cancel_text_date_picker)
        ) { dismiss() }



        // Reduces time to its calendar date in the default time zone, then takes the Persian month
        // and day of month as strings to compare with each entry.
        val date = DateTimeFormat.forPattern("YYYY-MM-dd").print(DateTime(time))
        val date1 = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
        val month = PersianCalendarConvertor.getPersianMonth(date1).toString()
        val day1 = PersianCalendarConvertor.getPersianDayOfMonth(date1).toString()
        // The index stays 0 if no entry matches. If several entries match, the last one wins, and
        // indexOf returns the first position that holds its label.
        var index = 0
        for (dayFoodLog in dayArrayListForDate){
            if (dayFoodLog.month == month && dayFoodLog.day == day1){
                index = dayArrayList.indexOf(dayFoodLog.persianDate)
            }
        }



        // Because the lists are padded by position, the hour and minute serve as positions
        // directly; for example, 14:05 selects hour position 14 and minute position 5.
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(time)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minuts = calendar.get(Calendar.MINUTE)
        hourPicker?.setSelectedItemPosition(hour)
        minutePicker?.setSelectedItemPosition(minuts)
        dayPicker?.setSelectedItemPosition(index)
        acceptBtn?.setOnClickListener {
            val day: Int? = dayPicker?.getCurrentItemPosition()
            val hour: Int? = hourPicker?.getCurrentItemPosition()
            val min: Int? = minutePicker?.getCurrentItemPosition()
            // Starts from the selected day's miladiDate, or now if there is none, and overwrites
            // only the hour and minute. Seconds and milliseconds therefore come from that date.
            val calendar = Calendar.getInstance()
            calendar.time = (if(day != null)
                dayArrayListForDate[day].miladiDate ?: Date()
            else{Date()})
            var date1 :Int = 0
            if (hour != null) {
                date1 = hourArrayList[hour].toInt()
            }
            var date2 : Int = 0
            if (min != null) {
                date2 = minuetArrayList[min].toInt()
            }
            calendar[Calendar.HOUR_OF_DAY] = date1
            calendar[Calendar.MINUTE] = date2
            dismiss()
            onAcceptButtonClickListener?.onAcceptButtonClickListener(calendar)
        }
    }

    /**
     * Sets the wheel data and the middle text and resets every wheel to position 0;
     * setUpTimePicker sets the real positions afterwards.
     */
    private fun updateWheels(minuets: ArrayList<String>?, hours: ArrayList<String>?, days: ArrayList<String>?) {
        minutePicker?.setData(minuets)
        hourPicker?.setData(hours)
        dayPicker?.setData(days)
        middleTextView?.setText(middleText)
        minutePicker?.setSelectedItemPosition(0)
        hourPicker?.setSelectedItemPosition(0)
        dayPicker?.setSelectedItemPosition(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) dismiss()
        return rootView
    }

    /**
     * Replaces the text and click listeners of both buttons; a null listener is passed straight to
     * setOnClickListener.
     */
    fun updateButtons(acceptTex: String, acceptBtnOnClickListener: View.OnClickListener?, cancelText: String, cancelBtnOnClickListener: View.OnClickListener?) {
        acceptBtn?.setText(acceptTex)
        acceptBtn?.setOnClickListener(acceptBtnOnClickListener)
        cancelBtn?.setText(cancelText)
        cancelBtn?.setOnClickListener(cancelBtnOnClickListener)
    }

    /**
     * Receives the chosen day with the chosen hour and minute, after the sheet has been dismissed.
     */
    interface OnAcceptButtonClickListener {
        fun onAcceptButtonClickListener(calendar: Calendar)
    }

}

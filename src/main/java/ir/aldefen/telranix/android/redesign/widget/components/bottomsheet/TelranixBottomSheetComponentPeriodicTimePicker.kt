/*
 * Shows three wheels in a bottom sheet: a start hour, an end hour and a period. Button handling is
 * left entirely to the listeners passed to updateButtons. Callers fill and preset the wheels with
 * updateWheels, then read the choice through fromHour, toHour and periodHour, which turn wheel
 * positions into numbers. Every wheel and button access uses !!, so those members work only on an
 * instance built with the Context constructor.
 */
package ir.aldefen.telranix.android.redesign.widget.components.bottomsheet

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.aldefen.telranix.android.redesign.R

class TelranixBottomSheetComponentPeriodicTimePicker() : BottomSheetDialogFragment() {
    private var rootView: View? = null
    private var fromHourPicker: WheelPicker? = null
    private var toHourPicker: WheelPicker? = null
    private var periodHourPicker: WheelPicker? = null
    private var acceptBtn: Button? = null
    private var cancelBtn: Button? = null

    /**
     * Inflated at construction with ctx, so the wheels can be filled before the fragment is shown.
     * The empty constructor is the one the system uses when it recreates the screen; that copy has
     * neither views nor listeners, so it closes itself.
     */
    constructor(ctx: Context) : this() {
        rootView = View.inflate(ctx, R.layout.telranix_bottom_sheet_component_periodic_time_picker_layout, null)
        val timePicker: View = rootView!!.findViewById(R.id.time_picker)
        fromHourPicker = timePicker.findViewById(R.id.from_hour_picker)
        toHourPicker = timePicker.findViewById(R.id.to_hour_picker)
        periodHourPicker = timePicker.findViewById(R.id.period_hour_picker)
        acceptBtn = rootView!!.findViewById(R.id.accept_btn)
        cancelBtn = rootView!!.findViewById(R.id.cancel_btn)
        fromHourPicker?.typeface = Typeface.createFromAsset(ctx.assets, "vazir_number.ttf")
        toHourPicker?.typeface = Typeface.createFromAsset(ctx.assets, "vazir_number.ttf")
        periodHourPicker?.typeface = Typeface.createFromAsset(ctx.assets, "vazir_number.ttf")
    }

    /**
     * Offset by one, so wheel position 0 reads as 1 and position 2 as 3; updateWheels subtracts
     * the same one when presetting.
     */
    val periodHour: Int
        get() = periodHourPicker!!.currentItemPosition + 1

    /**
     * Raw wheel positions, like fromHour, which equal clock hours only when the data lists start
     * at zero and step by one.
     */
    val toHour: Int
        get() = toHourPicker!!.currentItemPosition

    val fromHour: Int
        get() = fromHourPicker!!.currentItemPosition

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A recreated instance has no views, so it dismisses itself and returns null instead of a
        // view.
        if (rootView == null) dismiss()
        return rootView
    }


    fun updateButtons(acceptTex: String, acceptBtnOnClickListener: View.OnClickListener?, cancelText: String, cancelBtnOnClickListener: View.OnClickListener?) {
        acceptBtn!!.text = acceptTex
        // A null listener clears an earlier handler. The sheet does not dismiss itself on either
        // button, so the listeners must close it.
        acceptBtn!!.setOnClickListener(acceptBtnOnClickListener)
        cancelBtn!!.text = cancelText
        cancelBtn!!.setOnClickListener(cancelBtnOnClickListener)
    }

    fun updateWheels(fromHours: ArrayList<String>, toHours: ArrayList<String>, periodHours: ArrayList<String>, fromHour: Int, toHour: Int, periodHour: Int) {
        fromHourPicker!!.data = fromHours
        toHourPicker!!.data = toHours
        periodHourPicker!!.data = periodHours
        fromHourPicker!!.setSelectedItemPosition(fromHour)
        toHourPicker!!.setSelectedItemPosition(toHour)
        // Inverse of the periodHour getter: passing periodHour 3 selects position 2, which reads
        // back as 3.
        periodHourPicker!!.setSelectedItemPosition(periodHour - 1)

    }
}

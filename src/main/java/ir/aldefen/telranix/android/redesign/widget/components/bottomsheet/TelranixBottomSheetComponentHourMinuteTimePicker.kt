/*
 * Shows an hour wheel and a minute wheel in a bottom sheet and reports the selected wheel
 * positions to an OnDialogFinished listener, along with the caller tag. The creator builds it with
 * a Context and fills it with setWheelsDataSet and setWheelsCurrentTime. It must then call
 * setButtonsText, which is what attaches both button handlers. Submitting requires the
 * POST_NOTIFICATIONS permission. Without it, the accept handler asks for the permission, and a
 * granted result clicks accept again so the selection goes through.
 */
package ir.aldefen.telranix.android.redesign.widget.components.bottomsheet

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.helper.IntentHelper

/**
 * The views are inflated once, from the constructor context, and the same rootView is returned
 * from every onCreateView.
 * The empty constructor is the one the system uses when it recreates the screen; that copy has
 * neither views nor listener, so it closes itself.
 */
class TelranixBottomSheetComponentHourMinuteTimePicker() : BottomSheetDialogFragment() {

    /**
     * Must be set before either button is pressed, since both handlers call it directly.
     */
    lateinit var buttonsListener: OnDialogFinished

    /**
     * Passed back unchanged in both callbacks, so one listener can tell several pickers apart.
     */
    var caller: String = ""

    private var rootView: View? = null
    private var hourPicker: WheelPicker? = null
    private var minutePicker: WheelPicker? = null
    private var acceptBtn: Button? = null
    private var cancelBtn: Button? = null
    /**
     * Becomes true on the first prompt; after that, a press without a due rationale sends the user
     * to app settings instead of prompting again.
     */
    private var permissionRequested = false

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is created, as the Activity Result API requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Reruns the accept handler, which now passes the permission check, submits and
                // dismisses.
                acceptBtn?.performClick()
            } else {
                Toast.makeText(context, getString(R.string.need_reminder_notification_permission), Toast.LENGTH_SHORT).show()
            }
        }

    constructor(ctx: Context) : this() {
        rootView = View.inflate(ctx, R.layout.telranix_bottom_sheet_component_hour_minute_time_picker_layout, null)
        val timePicker: View = rootView!!.findViewById(R.id.hour_minute_time_picker)
        hourPicker = timePicker.findViewById(R.id.hour_picker)
        minutePicker = timePicker.findViewById(R.id.minute_picker)
        acceptBtn = rootView!!.findViewById(R.id.accept_btn)
        cancelBtn = rootView!!.findViewById(R.id.cancel_btn)
        hourPicker?.typeface = Typeface.createFromAsset(ctx.assets, "vazir_number.ttf")
        minutePicker?.typeface = Typeface.createFromAsset(ctx.assets, "vazir_number.ttf")
    }

    private fun notificationPermissionIsGranted(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) dismiss()
        return rootView
    }


    fun setButtonsText(acceptTex: String, cancelText: String) {
        acceptBtn!!.text = acceptTex
        acceptBtn!!.setOnClickListener(View.OnClickListener { v ->
            if (notificationPermissionIsGranted()) {
                // Reports wheel indices, not item text; they equal the hour and minute only when
                // the data lists start at zero and step by one.
                buttonsListener.onSubmitClick(hourPicker!!.currentItemPosition, minutePicker!!.currentItemPosition, caller)
                dismiss()
            } else {
                // The prompt is launched on the first press and whenever a rationale is due. Otherwise
                // the user gets a toast and is sent to the app settings, and the sheet stays open.
                if (!permissionRequested || shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    permissionRequested = true
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    Toast.makeText(context, getString(R.string.need_reminder_notification_permission), Toast.LENGTH_SHORT).show()
                    IntentHelper.openAppInfo(requireContext())
                }
            }
        })
        cancelBtn!!.text = cancelText
        cancelBtn!!.setOnClickListener(View.OnClickListener { v ->
            buttonsListener.onCancelClick(caller)
            dismiss()
        })
    }

    /**
     * Replaces the wheel contents; every position passed to or reported from the wheels indexes
     * into these lists.
     */
    fun setWheelsDataSet(hourData: ArrayList<String>, minuteData: ArrayList<String>) {
        hourPicker!!.data = hourData
        minutePicker!!.data = minuteData
    }

    fun setWheelsCurrentTime(currentHour: Int, currentMinute: Int) {
        // Arguments are list positions, so currentHour 5 selects the sixth entry of hourData.
        hourPicker!!.setSelectedItemPosition(currentHour)
        minutePicker!!.setSelectedItemPosition(currentMinute)
    }


    interface OnDialogFinished {
        fun onSubmitClick(hour: Int, minute: Int, caller: String)

        fun onCancelClick(caller: String)
    }
}

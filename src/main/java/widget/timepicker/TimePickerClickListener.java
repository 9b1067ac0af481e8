/*
 * Click listener for an hour-and-minute time picker bottom sheet. It forwards the click and the
 * clicked view to the picker's confirm handler or cancel handler.
 */
package widget.timepicker;

import android.view.View;

import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentHourMinuteTimePicker;

public final class TimePickerClickListener implements View.OnClickListener {
    /**
     * Id 0 selects onConfirmClick, and any other value selects onCancelClick. The id is final, so
     * a listener keeps its role for its whole lifetime.
     */
    public final int classId;
    /**
     * This picker goes as the first argument to the static handler, so the shared listener class
     * acts on this particular picker instance.
     */
    public final TelranixBottomSheetComponentHourMinuteTimePicker picker;

    public TimePickerClickListener(TelranixBottomSheetComponentHourMinuteTimePicker telranixBottomSheetComponentHourMinuteTimePicker, int i) {
        this.classId = i;
        this.picker = telranixBottomSheetComponentHourMinuteTimePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.classId) {
            case 0:
                TelranixBottomSheetComponentHourMinuteTimePicker.onConfirmClick(this.picker, v);
                return;
            default:
                TelranixBottomSheetComponentHourMinuteTimePicker.onCancelClick(this.picker, v);
                return;
        }
    }
}

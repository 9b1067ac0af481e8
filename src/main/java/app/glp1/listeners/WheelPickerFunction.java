/*
 * Turns a three-argument wheel selection event into a call on one of three screens. The captured
 * Function1 is passed through untouched, the picker is cast to WheelPicker, the position is
 * unboxed, and the item data goes on as a plain Object. The action chooses whether
 * Glp1ManageSettingSheet, Glp1SetupSheet or Glp1StartDateWheels handles the event.
 */
package app.glp1.listeners;

import com.aigestudio.wheelpicker.WheelPicker;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ManageSettingSheet;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupSheet;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1StartDateWheels;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Wheel selection callback taking (picker, data, position).
public final class WheelPickerFunction implements Function3 {
    public final int action;
    public final Function1 callback;

    public WheelPickerFunction(int action, Function1 function1) {
        this.action = action;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WheelPicker picker = (WheelPicker) obj;
        // A null or non-Integer position throws here, before any handler runs.
        int position = ((Integer) obj3).intValue();
        switch (action) {
            case 0:
                return Glp1ManageSettingSheet.onViewCreatedLambda18(this.callback, picker, obj2, position);
            case 1:
                return Glp1SetupSheet.onWheelItemSelected(this.callback, picker, obj2, position);
            default:
                return Glp1StartDateWheels.onWheelItemSelected(this.callback, picker, obj2, position);
        }
    }
}

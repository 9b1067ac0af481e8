// Stand-in for the ruler picker library's value listener (not served): values come in tenths.
package ir.aldefen.telranix.android.redesign.widget.components.weightpicker;

public interface RulerValuePickerListenerNew {
    void onValueChanged(int selectedValue);

    void onValueUpdated(int selectedValue);
}

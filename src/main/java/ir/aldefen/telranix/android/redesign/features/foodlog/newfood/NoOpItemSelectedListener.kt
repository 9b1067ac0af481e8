/*
 * WheelPicker item-selected listener that ignores every selection.
 */
package ir.aldefen.telranix.android.redesign.features.foodlog.newfood

import com.aigestudio.wheelpicker.WheelPicker

object NoOpItemSelectedListener : WheelPicker.OnItemSelectedListener {
    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
    }
}

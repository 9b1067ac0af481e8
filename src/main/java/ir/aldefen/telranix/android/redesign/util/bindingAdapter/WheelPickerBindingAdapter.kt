/*
 * Binds a list to a WheelPicker through the commaDigit attribute and sets the picker's typeface
 * from a named font file.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import androidx.databinding.BindingAdapter
import com.aigestudio.wheelpicker.WheelPicker
import ir.aldefen.telranix.android.redesign.util.getTypefaceByName

@BindingAdapter("commaDigit")
fun WheelPicker.initial(items: ArrayList<out Any>) {

    data = items
    typeface = context!!.getTypefaceByName("vazir_medium_number.ttf")

}

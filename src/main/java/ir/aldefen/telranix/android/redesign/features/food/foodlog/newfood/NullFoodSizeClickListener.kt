/*
 * Dialog click listener whose onClick does nothing, whatever dialog or button index arrives.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import android.content.DialogInterface

class NullFoodSizeClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}

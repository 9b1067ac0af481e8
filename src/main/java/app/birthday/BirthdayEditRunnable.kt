/*
 * Defers selecting an item in the edit-birthday sheet. Mode 0 calls selectMonthItem, and any other
 * mode calls selectDayItem, each with the same binding and index holder.
 */
package app.birthday

import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditBirthdayBinding
import ir.aldefen.telranix.android.redesign.features.profile.EditBirthdayBottomSheetFragment
import kotlin.jvm.internal.Ref

class BirthdayEditRunnable(
    val binding: BottomSheetEditBirthdayBinding,
    val indexRef: Ref.IntRef,
    val mode: Int,
) : Runnable {
    override fun run() = when (mode) {
        0 -> EditBirthdayBottomSheetFragment.selectMonthItem(binding, indexRef)
        else -> EditBirthdayBottomSheetFragment.selectDayItem(binding, indexRef)
    }
}

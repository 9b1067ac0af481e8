package ir.aldefen.telranix.android.redesign.helper

import android.content.Context
import java.util.Date

/** The log sheets' date label: the same as [DateConvertorHelper.getDateName]. */
object DateFormatter {
    fun formatDate(context: Context, date: Date): String = DateConvertorHelper.getDateName(context, date)
}

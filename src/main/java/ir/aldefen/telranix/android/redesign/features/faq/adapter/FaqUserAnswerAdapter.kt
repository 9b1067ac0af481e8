/*
 * Renders a thread of answers in a RecyclerView with one of three row layouts chosen by each
 * item's UserAnswerType. getItemViewType turns the type into 0, 1 or 2, and onCreateViewHolder
 * turns that number back into a layout and holder, so the two mappings must stay in step. Owner
 * and responder rows bind a title and a formatted time, while waiting rows bind nothing. The time
 * string is read either as a dashed date-time or as epoch milliseconds, and any parse failure
 * shows the undefined-date text.
 */
package ir.aldefen.telranix.android.redesign.features.faq.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.faq.model.UserAnswerModel
import ir.aldefen.telranix.android.redesign.features.faq.model.UserAnswerType
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.addWhiteSpace
import ir.aldefen.telranix.android.redesign.util.getLayoutViewById
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import java.util.Calendar
import org.joda.time.DateTime

class FaqUserAnswerAdapter(private val items: List<UserAnswerModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvAnswerTime: TextView = view.findViewById(R.id.tvAnswerTime)
        private val tvAnswerTitle: TextView = view.findViewById(R.id.tvAnswerTitle)
        /**
         * A time of eight characters or fewer is never parsed and shows the undefined-date text
         * directly.
         */
        private val minDateLength = 8

        fun bind(data: UserAnswerModel) {
            val context = itemView.context
            // A NumberFormatException, or an IndexOutOfBoundsException from a dashed time too
            // short for its date and hour parts, becomes the undefined-date text.
            tvAnswerTime.text = if (data.time.isNotEmpty() && data.time.length > minDateLength) {
                try {
                    calculateTime(data.time, context!!)
                } catch (e: NumberFormatException) {
                    context.getString(R.string.text_undefined_date)!!
                } catch (e: IndexOutOfBoundsException) {
                    context.getString(R.string.text_undefined_date)!!
                }
            } else {
                context.getString(R.string.text_undefined_date)
            }
            tvAnswerTitle.text = data.title
        }

        /**
         * A time containing a dash is read by position: the first ten characters give year, month
         * and day, and characters 11 to 15 are copied as the hour text. Any other time is parsed
         * whole as epoch milliseconds.
         */
        fun calculateTime(time: String, context: Context): String {
            val humanReadableDate: String
            if (time.contains("-")) {
                val createdAtShort = time.substring(0, 10)
                // A dashed prefix with fewer than three parts makes the indexing below throw
                // IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
                // The caller in bind catches both.
                val dateSplit: List<String> = createdAtShort.split("-")
                val c = Calendar.getInstance()
                // Calendar months are zero-based, hence the minus one. Only year, month and day
                // are set, so the other fields keep the current time from getInstance.
                c.set(Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]) - 1, Integer.parseInt(dateSplit[2]))
                val pDate = PersianCalendarConvertor.getHumanReadablePersianDateMonthString(
                        DateHelper.getYear(c.time), DateHelper.getMonthOfYear(c.time), DateHelper.getDayOfMonth(c.time), c.time)
                // substring(11, 16) needs at least sixteen characters, and a shorter string throws
                // StringIndexOutOfBoundsException, which bind catches as an
                // IndexOutOfBoundsException. The hour text is inserted as-is without being parsed.
                humanReadableDate = pDate!!.addWhiteSpace() + context.getString(R.string.hours_place_holder, time.substring(11, 16))
            } else {
                // toLong throws NumberFormatException for any non-digit text. DateTime built from
                // a long uses the default time zone, so the hour and minute depend on the device
                // zone.
                val jodaTimeCreatedAt = DateTime(time.toLong())
                val pDate = PersianCalendarConvertor.getHumanReadablePersianDateMonthString(
                        jodaTimeCreatedAt.year, jodaTimeCreatedAt.monthOfYear, jodaTimeCreatedAt.dayOfMonth, jodaTimeCreatedAt.toDate())

                // Here hour and minute are passed as numbers to the format string, unlike the
                // dashed branch, which passes copied text.
                humanReadableDate = pDate!!.addWhiteSpace() + context.getString(R.string.hours_dot_place_holder,
                        jodaTimeCreatedAt.hourOfDay, jodaTimeCreatedAt.minuteOfHour)
            }
            return humanReadableDate
        }
    }

    /**
     * Has no bind method, so a waiting row always shows its layout unchanged.
     */
    class EmojiViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                0 -> { // OWNER
                    val view = parent.context.getLayoutViewById(R.layout.row_faq_user_answer_owner, parent)
                    TextViewHolder(view)
                }
                1 -> { // RESPONDER
                    val view = parent.context.getLayoutViewById(R.layout.row_faq_user_answer_responder, parent)
                    TextViewHolder(view)
                }
                2 -> { // WAITING
                    val view = parent.context.getLayoutViewById(R.layout.row_faq_user_answer_waiting, parent)
                    EmojiViewHolder(view)
                }
                else -> {
                    val view = parent.context.getLayoutViewById(R.layout.row_faq_user_answer_responder, parent)
                    TextViewHolder(view)
                }
            }

    override fun getItemCount(): Int = items.size


    override fun getItemViewType(position: Int): Int {
        // The when has no else, so adding a UserAnswerType constant fails to compile until it is
        // mapped here.
        return when (items[position].type) {
            UserAnswerType.OWNER -> 0
            UserAnswerType.RESPONDER -> 1
            UserAnswerType.WAITING -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only text holders are bound, and an EmojiViewHolder falls through untouched.
        when (holder) {
            is TextViewHolder -> holder.bind(items[position])
        }
    }
}

/*
 * Shows three wheel pickers for a Jalali birth date (year, month, day), preselects them from the
 * birth date held by the shared ProfileViewModel, and on submit writes the chosen date back as
 * Gregorian milliseconds. onViewCreated fills the wheels, then attaches the submit and back
 * listeners. The submit handler maps wheel positions back to year, month and day, clamps the day
 * to the month's length, converts the date to Gregorian and closes the screen.
 */
package ir.aldefen.telranix.android.redesign.profile

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.aigestudio.wheelpicker.WheelPicker
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.util.JDF
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class EditBirthdayFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes the model to the host activity, so other fragments of that
     * activity read and write the same birth date.
     */
    private val mProfileViewModel: ProfileViewModel by sharedViewModel()

    private var rootView: View? = null

    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    /**
     * Inclusive range of Jalali years offered on the year wheel. Position 0 is minYear, which is
     * how submit turns a position back into a year.
     */
    private var minYear = 1310
    private var maxYear = 1390


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the already inflated view when the fragment comes back from the back stack.
        // onViewCreated still runs again, so wheel data, selection and listeners are reset each
        // time.
        if (rootView != null) return rootView
        rootView = inflater.inflate(R.layout.fragment_edit_birthday, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPickers()
        setupSubmitButton()
        setupBackButton()

    }

    private fun setupBackButton() {
        requireView().findViewById<ImageView>(R.id.image_view_back_birthday_edit).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupPickers() {
        // create list of years
        val years = ArrayList<Int>()
        for (i in minYear..maxYear) {
            years.add(i)
        }
        requireView().findViewById<WheelPicker?>(R.id.picker_birth_date_year_edit)?.setData(years)
        requireView().findViewById<WheelPicker>(R.id.picker_birth_date_year_edit).typeface =
            Typeface.createFromAsset(activity?.assets, "iransans_fa_num.ttf")

        // creates list of months
        val months = ArrayList<String>()
        // Month names in calendar order, so a wheel position plus one is the month number used at
        // submit.
        months.add("فروردین")
        months.add("اردیبهشت")
        months.add("خرداد")
        months.add("تیر")
        months.add("مرداد")
        months.add("شهریور")
        months.add("مهر")
        months.add("آبان")
        months.add("آذر")
        months.add("دی")
        months.add("بهمن")
        months.add("اسفند")

        requireView().findViewById<WheelPicker?>(R.id.picker_birth_date_month_edit)?.setData(months)
        requireView().findViewById<WheelPicker>(R.id.picker_birth_date_month_edit).typeface =
            Typeface.createFromAsset(activity?.assets, "iransansmobile.ttf")

        // create list of days
        val days = ArrayList<Int>()
        for (i in 1..31) {
            days.add(i)
        }

        requireView().findViewById<WheelPicker?>(R.id.picker_birth_date_day_edit)?.setData(days)
        requireView().findViewById<WheelPicker>(R.id.picker_birth_date_day_edit).typeface =
            Typeface.createFromAsset(activity?.assets, "iransans_fa_num.ttf")

        // Preselects the wheels from the stored date. The month is shifted from 1-based to a
        // 0-based position, while year and day are looked up by value in their lists.
        val calendar = mProfileViewModel.getBirthDate()
        val yearOfBirth = DateUtils.getYear(calendar)
        val monthOfBirth = DateUtils.getMonth(calendar)
        val dayOfBirth = DateUtils.getDay(calendar)
        requireView().findViewById<WheelPicker?>(R.id.picker_birth_date_year_edit)?.setSelectedItemPosition(
            years.indexOf(yearOfBirth)
        )
        requireView().findViewById<WheelPicker?>(R.id.picker_birth_date_month_edit)?.setSelectedItemPosition(
            monthOfBirth - 1
        )
        requireView().findViewById<WheelPicker?>(R.id.picker_birth_date_day_edit)?.setSelectedItemPosition(
            days.indexOf(dayOfBirth)
        )
    }

    private fun setupSubmitButton() {
        requireView().findViewById<AppCompatButton>(R.id.button_edit_birthday).setOnClickListener {
            val yearPos = requireView().findViewById<WheelPicker?>(R.id.picker_birth_date_year_edit)?.currentItemPosition!!
            // For example, position 75 gives 1310 + 75 = 1385.
            year = minYear + yearPos

            val monthPos = requireView().findViewById<WheelPicker?>(R.id.picker_birth_date_month_edit)?.currentItemPosition!!
            month = monthPos + 1

            val dayPos = requireView().findViewById<WheelPicker?>(R.id.picker_birth_date_day_edit)?.currentItemPosition!!
            day = dayPos + 1
            // The day wheel always offers 31 days, so the day is clamped to the month's length.
            // Months 1–6 have 31 days, months 7–11 have 30, and month 12 has 30 in a leap year and
            // 29 otherwise. For example, day 31 in month 8 becomes 30, and day 31 in month 12 of a
            // non-leap year becomes 29.
            day = minOf(day, if (month <= 6) 31 else if (month <= 11 || JDF.isLeapYear(year)) 30 else 29)

            val miladiDate = DateUtils.jalaliToGregorian(
                year,
                month,
                day
            )
            // The converted date is printed as yyyy-MM-dd and parsed back, which keeps only the
            // calendar day. The milliseconds passed on are therefore midnight of that day in the
            // default time zone.
            mProfileViewModel.updateBirthDate(
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(
                    DateTimeFormat.forPattern("YYYY-MM-dd").print(
                        DateTime(miladiDate.time)
                    )
                )!!.time
            )
            // Leaves the screen only after the update call, returning to the previous screen.
            activity?.onBackPressed()
        }
    }
}

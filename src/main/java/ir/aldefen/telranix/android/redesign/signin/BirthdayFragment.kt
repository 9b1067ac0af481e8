/*
 * Collects a birth date from three wheel pickers, stores it in a view model shared with the host
 * activity and navigates to the next registration step. onViewCreated wires the submit and back
 * buttons and fills the year, month and day wheels, restoring previously submitted values when
 * there are any. On submit, the wheel positions become year, month and day numbers and the day is
 * capped at the chosen month's length. The date is then converted through
 * DateUtils.toMiladiCalendar and passed to setBirthDate as epoch milliseconds. Back only navigates
 * up and saves nothing.
 */
package ir.aldefen.telranix.android.redesign.signin

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.aigestudio.wheelpicker.WheelPicker

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.util.JDF
import ir.aldefen.telranix.android.redesign.util.ViewUtils

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BirthdayFragment : Fragment(), View.OnClickListener {
    /**
     * The year wheel holds minYear..maxYear inclusive (41 entries), so wheel position p is year
     * minYear + p.
     */
    private var minYear = 1350
    private var maxYear = 1390
    /**
     * These stay 0 until the first submit. They are fields of the fragment rather than the view,
     * so they outlive onDestroyView and let setupPickers put the wheels back.
     */
    private var selectedDay: Int = 0
    private var selectedMonth: Int = 0
    private var selectedYear: Int = 0
    /**
     * sharedViewModel scopes the instance to the host activity, so the stored date outlives this
     * fragment.
     */
    private val mShareViewModel: DataShareViewModel by sharedViewModel()


    private fun setupButtons() {
        ViewUtils.setButtonState(requireView().findViewById(R.id.buttonSubmitBirthday), true)
        requireView().findViewById<AppCompatButton>(R.id.buttonSubmitBirthday)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.imgBackBirthday).setOnClickListener(this)
    }

    private fun setupPickers() {
        val yearValues= arrayListOf<Int>()
        for (year in minYear..maxYear){
            yearValues.add(year)
        }
        requireView().findViewById<WheelPicker>(R.id.picker_birth_date_year)?.data = yearValues
        requireView().findViewById<WheelPicker>(R.id.picker_birth_date_year).typeface = Typeface.createFromAsset(requireActivity().assets, "iransans_fa_num.ttf");

        // Twelve labels, where wheel position 0 is month 1 and position 11 is month 12; submit
        // adds 1 to the position.
        val monthValues= arrayListOf<String>()
        monthValues.add("\u0641\u0631\u0648\u0631\u062f\u06cc\u0646")
        monthValues.add("\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a")
        monthValues.add("\u062e\u0631\u062f\u0627\u062f")
        monthValues.add("\u062a\u06cc\u0631")
        monthValues.add("\u0645\u0631\u062f\u0627\u062f")
        monthValues.add("\u0634\u0647\u0631\u06cc\u0648\u0631")
        monthValues.add("\u0645\u0647\u0631")
        monthValues.add("\u0622\u0628\u0627\u0646")
        monthValues.add("\u0622\u0630\u0631")
        monthValues.add("\u062f\u06cc")
        monthValues.add("\u0628\u0647\u0645\u0646")
        monthValues.add("\u0627\u0633\u0641\u0646\u062f")
        requireView().findViewById<WheelPicker>(R.id.picker_birth_date_month)?.data = monthValues
        requireView().findViewById<WheelPicker>(R.id.picker_birth_date_month).typeface = Typeface.createFromAsset(requireActivity().assets, "iransansmobile.ttf");
        val dayValues= arrayListOf<Int>()
        // Every month offers 31 days here; submit cuts the day to the picked month's length.
        for (day in 1..31){
            dayValues.add(day)
        }
        requireView().findViewById<WheelPicker>(R.id.picker_birth_date_day)?.data = dayValues
        requireView().findViewById<WheelPicker>(R.id.picker_birth_date_day).typeface = Typeface.createFromAsset(requireActivity().assets, "iransans_fa_num.ttf");

        // A nonzero selection means the date was submitted before, so the wheels return to the
        // submitted values instead of jumping to the defaults.
        if (selectedYear != 0)
            // Position is the value minus the first value: year 1370 → 20, month 7 → 6, day 12 →
            // 11. Without an earlier submit, the defaults 15, 3 and 4 show year 1365, month 4 and
            // day 5.
            requireView().findViewById<WheelPicker>(R.id.picker_birth_date_year)?.setSelectedItemPosition(selectedYear - minYear)
        else
            requireView().findViewById<WheelPicker>(R.id.picker_birth_date_year)?.setSelectedItemPosition(15)

        if (selectedMonth != 0)
            requireView().findViewById<WheelPicker>(R.id.picker_birth_date_month)?.setSelectedItemPosition(selectedMonth - 1)
        else
            requireView().findViewById<WheelPicker>(R.id.picker_birth_date_month)?.setSelectedItemPosition(3)

        if (selectedDay != 0)
            requireView().findViewById<WheelPicker>(R.id.picker_birth_date_day)?.setSelectedItemPosition(selectedDay - 1)
        else
            requireView().findViewById<WheelPicker>(R.id.picker_birth_date_day)?.setSelectedItemPosition(4)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_birthday, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created, including when the user returns to this screen
        // from the next step.
        Analytics.logEvent("registration_birthday_visited")

        setupButtons()
        setupPickers()

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBackBirthday -> {
                Analytics.logEvent("registration_birthday_back_button")
                goBack()
            }
            R.id.buttonSubmitBirthday -> {
                Analytics.logEvent("registration_birthday_submit_button")

                // Reverses the position mapping from setupPickers, e.g. year position 20 gives
                // 1370.
                selectedYear = minYear + requireView().findViewById<WheelPicker>(R.id.picker_birth_date_year).currentItemPosition
                selectedMonth = requireView().findViewById<WheelPicker>(R.id.picker_birth_date_month).currentItemPosition+1
                // Months 1–6 allow 31 days and months 7–11 allow 30. Month 12 allows 30 only when
                // JDF.isLeapYear is true, otherwise 29. For example, day 31 in month 12 of a
                // non-leap year becomes 29. The capped value is kept, so the day wheel later
                // reopens on it.
                selectedDay = minOf(requireView().findViewById<WheelPicker>(R.id.picker_birth_date_day).currentItemPosition+1,
                    if (selectedMonth <= 6) 31 else if (selectedMonth <= 11 || JDF.isLeapYear(selectedYear)) 30 else 29)
                // Printing with a date-only pattern drops the time of day carried by the converted
                // calendar.
                val birthday =DateTimeFormat.forPattern("YYYY-MM-dd").print(DateTime(DateUtils.toMiladiCalendar(selectedYear, selectedMonth,selectedDay).time))
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                // Parsing the date-only text yields midnight of that day in the device's default
                // time zone, which timeInMillis then holds.
                val  mDate = sdf.parse(birthday) as Date
                val timeInMillis = mDate.time

                mShareViewModel.setBirthDate(timeInMillis)
                val directions = RegistrationNavDirections.actionToNextStep()
                this@BirthdayFragment.findNavController().navigate(directions)
            }
        }
    }

    private fun goBack() {
        // Pops this destination without calling setBirthDate, so nothing chosen on the wheels is
        // stored.
        findNavController().navigateUp()
    }

}

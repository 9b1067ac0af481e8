/*
 * Lets the user pick a birth date in the Persian calendar on three wheels. On submit, it stores
 * the date in a shared view model as Gregorian epoch milliseconds and then moves on to the country
 * list. onViewCreated binds the buttons first and then fills the pickers. The picked year, month
 * and day are kept in fields on submit, so a recreated view, for example after navigating back,
 * reopens at the same date. Years run from minYear to maxYear inclusive, and a wheel position
 * becomes a year by adding it to minYear.
 */
package ir.aldefen.telranix.android.redesign.features.signin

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
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.BirthdayViewModel
import ir.aldefen.telranix.android.redesign.ui.ButtonStateUtils
import ir.aldefen.telranix.android.redesign.util.CalendarUtils
import ir.aldefen.telranix.android.redesign.util.JDF
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BirthdayFragment : Fragment(), View.OnClickListener {

  /**
   * Scoped to the host activity rather than this fragment, so the birth date set here stays
   * available to the other screens that share the view model.
   */
  private val viewModel: BirthdayViewModel by sharedViewModel()

  /**
   * All four fields stay 0 until the first submit; setupPickers treats 0 as meaning nothing has
   * been chosen yet.
   */
  private var selectedYearIndex = 0
  private var selectedYear = 0
  private var selectedMonth = 0
  private var selectedDay = 0

  /**
   * Bounds of the year wheel: 1350..1390 gives 41 entries, at positions 0 to 40.
   */
  private var minYear = 1350
  private var maxYear = 1390

  private fun bindListeners() {
    requireView().findViewById<AppCompatButton>(R.id.buttonSubmitBirthday).apply {
      ButtonStateUtils.style(this, true)
      setOnClickListener(this@BirthdayFragment)
    }
    requireView().findViewById<ImageView>(R.id.imgBackBirthday).setOnClickListener(this)
  }

  private fun setupPickers() {

    val yearData = (minYear..maxYear).toList()

    val yearPicker = requireView().findViewById<WheelPicker>(R.id.picker_birth_date_year)
    yearPicker.apply {
      data = yearData
      typeface = Typeface.createFromAsset(requireActivity().assets, "vazir_number.ttf")
    }

    val monthData = listOf(
      "فروردین",
      "اردیبهشت",
      "خرداد",
      "تیر",
      "مرداد",
      "شهریور",
      "مهر",
      "آبان",
      "آذر",
      "دی",
      "بهمن",
      "اسفند"
    )

    val monthPicker = requireView().findViewById<WheelPicker>(R.id.picker_birth_date_month)
    monthPicker.apply {
      data = monthData
      typeface = Typeface.createFromAsset(requireActivity().assets, "vazir_regular.ttf")
    }

    // The day list always has 31 entries, whatever month is selected; submit cuts the day to the month's length.
    val dayData = (1..31).toList()

    val dayPicker = requireView().findViewById<WheelPicker>(R.id.picker_birth_date_day)
    dayPicker.apply {
      data = dayData
      typeface = Typeface.createFromAsset(requireActivity().assets, "vazir_number.ttf")
    }

    // Keep the previously selected date, if there is one

    yearPicker.selectedItemPosition = if (selectedYear != 0) {
      // Restores the wheel position saved on submit; otherwise the wheel opens at position 19,
      // which is year 1350 + 19 = 1369.
      selectedYearIndex
    } else {
      19
    }

    monthPicker.selectedItemPosition = if (selectedMonth != 0) {
      // Months are stored 1-based and wheel positions are 0-based, so month 1 sits at position 0;
      // days use the same shift.
      selectedMonth - 1
    } else {
      1 - 1
    }

    dayPicker.selectedItemPosition = if (selectedDay != 0) {
      selectedDay - 1
    } else {
      1 - 1
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.buttonSubmitBirthday -> {
        AnalyticsTracker.logEvent("registration_birthday_submit_button")
        val yearPicker = requireView().findViewById<WheelPicker>(R.id.picker_birth_date_year)
        selectedYearIndex = yearPicker.currentItemPosition
        // The year comes from the position, not from the wheel data, which matches because the
        // data list was built from minYear with a step of one.
        selectedYear = minYear + selectedYearIndex

        val monthPicker = requireView().findViewById<WheelPicker>(R.id.picker_birth_date_month)
        selectedMonth = monthPicker.currentItemPosition + 1

        val dayPicker = requireView().findViewById<WheelPicker>(R.id.picker_birth_date_day)
        // Caps the day at the month's length: months 1 to 6 have 31 days, months 7 to 11 have 30,
        // and month 12 has 30 when JDF.isLeapYear reports a leap year and 29 otherwise. For
        // example, day 31 in month 12 of a non-leap year becomes 29.
        selectedDay = minOf(dayPicker.currentItemPosition + 1,
            if (selectedMonth <= 6) 31 else if (selectedMonth <= 11 || JDF.isLeapYear(selectedYear)) 30 else 29)

        // Convert the selected Persian date to a Gregorian calendar
        val miladiDate: Calendar = CalendarUtils.toGregorian(selectedYear, selectedMonth, selectedDay)

        val dateTimeFormatter = DateTimeFormat.forPattern("YYYY-MM-dd")
        // Formatting to a date-only string and parsing it back drops the time of day. The stored
        // value is therefore midnight of that date in the device's default time zone.
        val birthDateString = dateTimeFormatter.print(DateTime(miladiDate.time))

        val sdfISO: SimpleDateFormat =
          SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val birthDate = sdfISO.parse(birthDateString)

        viewModel.setBirthDate(birthDate!!.time)
        val action = BirthdayFragmentDirections.showCountryListFromBirthdate()
        findNavController().navigate(action)

      }
      R.id.imgBackBirthday -> {
        AnalyticsTracker.logEvent("registration_birthday_back_button")
        // Back only pops the navigation stack; nothing picked on this screen reaches the view
        // model.
        findNavController().navigateUp()
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_birthday, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    AnalyticsTracker.logEvent("registration_birthday_visited")
    bindListeners()
    // Runs after bindListeners and after the view exists, because setupPickers finds the wheels
    // through requireView.
    setupPickers()
  }
}

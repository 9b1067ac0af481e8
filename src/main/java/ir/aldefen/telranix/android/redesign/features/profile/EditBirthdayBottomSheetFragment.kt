/*
 * Lets the user pick a birthday on three wheel pickers (year, month, day) in the Persian calendar
 * and returns it as Gregorian epoch milliseconds. The starting value comes from the navigation
 * argument. When that value is non-zero, it is converted to a Persian year, month and day, and the
 * wheels are scrolled there. Every wheel change re-runs the day-range logic, so the day wheel
 * offers only the days the chosen month has. Submit converts the wheel positions back to a date
 * and posts a fragment result before navigating up.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.aigestudio.wheelpicker.WheelPicker
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditBirthdayBinding
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.JDF
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.initial
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import java.util.Date

class EditBirthdayBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: BottomSheetEditBirthdayBinding? = null

    /**
     * Throws if read outside the view lifecycle, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    private val args: EditBirthdayBottomSheetFragmentArgs by navArgs()

    /**
     * Offset for the year wheel: position p stands for year p + minYear, so position 100 is 1400.
     */
    private val minYear = 1300
    private fun initialView() {
        binding.setListener(this)
        binding.setDateHelper(DateHelper)
    }

    private fun selectDatePicker(oldValue: Long) {
        val yearInt = 1371 - minYear
        var monthInt = 0
        var dayInt = 0

        var year = yearInt
        // 0L means there is no stored birthday, so the wheels keep their default positions and
        // month and day stay 0.
        if (oldValue != 0L) {
            val date = Date(oldValue)
            year = PersianCalendarConvertor.getPersianYear(date)
            monthInt = PersianCalendarConvertor.getPersianMonth(date)
            dayInt = PersianCalendarConvertor.getPersianDayOfMonth(date)
            // move the pickers to the given birthday once they are laid out
            with(binding) {
                // Months and days are 1-based while wheel positions are 0-based, so both are
                // shifted down by one.
                pickerDateYear.post { pickerDateYear.selectedItemPosition = year - minYear }
                pickerDateMonth.post { pickerDateMonth.selectedItemPosition = monthInt - 1 }
                pickerDateDay.post { pickerDateDay.selectedItemPosition = dayInt - 1 }
            }
        }

        binding.pickerDateYear.setOnItemSelectedListener(pickerListener)
        binding.pickerDateMonth.setOnItemSelectedListener(pickerListener)
        binding.pickerDateDay.setOnItemSelectedListener(pickerListener)

        // Sizes the day wheel for the starting month; with month 0 this falls into the 31-day
        // branch.
        setPickerData(year, monthInt, dayInt)
    }

    /**
     * Rebuilds the day wheel for the month: months 1–6 get 31 days, months 7–11 get 30, and month
     * 12 gets 30 in a leap year or 29 otherwise.
     */
    private fun setPickerData(year: Int, month: Int, day: Int) {
        val isLeap = JDF.isLeapYear(year)
        when {
            month < 7 -> {
                binding.pickerDateDay.initial(DateHelper.generateDay(1, 31))
            }
            month in 7..11 -> {
                // A day beyond the new length is clamped; the post runs after initial swaps the
                // list, so day 31 in month 8 becomes position 29, which is day 30.
                if (day == 31) binding.pickerDateDay.post { binding.pickerDateDay.selectedItemPosition = 29 }
                binding.pickerDateDay.initial(DateHelper.generateDay(1, 30))
            }
            month == 12 -> {
                if (isLeap) {
                    if (day == 31) binding.pickerDateDay.post { binding.pickerDateDay.selectedItemPosition = 29 }
                    binding.pickerDateDay.initial(DateHelper.generateDay(1, 30))
                } else {
                    // In a non-leap year, month 12 has 29 days, so day 30 or 31 moves to position
                    // 28.
                    if (day > 29) binding.pickerDateDay.post { binding.pickerDateDay.selectedItemPosition = 28 }
                    binding.pickerDateDay.initial(DateHelper.generateDay(1, 29))
                }
            }
        }
    }
    private val pickerListener = object : WheelPicker.OnItemSelectedListener {
        override fun onItemSelected(picker: WheelPicker, data: Any?, position: Int) {
            // Null-checked so that a wheel callback arriving after onDestroyView does nothing.
            _binding?.let {
                setPickerData(
                    it.pickerDateYear.currentItemPosition + minYear,
                    it.pickerDateMonth.currentItemPosition + 1,
                    it.pickerDateDay.currentItemPosition + 1
                )
            }
        }
    }

    private fun setResultCallback(value: Long) {
        // Sent on the activity's fragment manager, so the listener for this request key must be
        // registered there.
        requireActivity().supportFragmentManager.setFragmentResult(
            "edit_birthday_request", bundleOf(
                "edit_birthday_key" to value
            )
        )
        findNavController().navigateUp()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.submit.id -> {
                // Wheel positions are turned back into a 1-based Persian date, then into Gregorian
                // epoch milliseconds.
                val gregorianDate = PersianCalendarConvertor.getGregorianCalendar(
                    binding.pickerDateYear.currentItemPosition + minYear,
                    binding.pickerDateMonth.currentItemPosition + 1,
                    binding.pickerDateDay.currentItemPosition + 1
                ).time.time
                setResultCallback(gregorianDate)
            }
            R.id.imgClose -> findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetEditBirthdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        // Must run after initialView; both need the binding created in onCreateView.
        selectDatePicker(args.selectedBirthday)
    }
}

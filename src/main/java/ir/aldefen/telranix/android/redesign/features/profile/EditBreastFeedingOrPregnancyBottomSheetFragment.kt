package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.koin.registry.CommonUtils.currentTimeMillis

import com.aigestudio.wheelpicker.WheelPicker

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditBreastfeedingOrPregnancyBinding
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.JDF
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.initial
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

import java.util.Date

/**
 * **EditBreastFeedingOrPregnancyBottomSheetFragment**
 *
 * A bottom sheet dialog fragment that allows the user to select or edit either a breastfeeding
 * or pregnancy date using a Persian calendar date picker.
 *
 * Inherits from [RoundedBottomSheetDialogFragment] and implements [View.OnClickListener] to handle
 * date selection and navigation.
 *
 * This fragment uses Persian dates and takes [EditBreastFeedingOrPregnancyBottomSheetFragmentArgs]
 * for initial setup and result callbacks.
 *
 * @see RoundedBottomSheetDialogFragment
 */
class EditBreastFeedingOrPregnancyBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    private val args: EditBreastFeedingOrPregnancyBottomSheetFragmentArgs by navArgs()

    private var _binding: BottomSheetEditBreastfeedingOrPregnancyBinding? = null
    private val binding get() = _binding!!

    private val pickerListener = object : WheelPicker.OnItemSelectedListener {
        override fun onItemSelected(picker: WheelPicker, data: Any?, position: Int) {
            // The safe call skips callbacks that arrive after onDestroyView has cleared the
            // binding.
            _binding?.apply {
                // Picker positions are zero-based. Year position 0 maps to minYear, so position 1
                // with minYear 1399 is 1399 + 1 = 1400. Month and day positions add 1.
                setPickerData(
                    pickerDateYear.currentItemPosition + args.minYear,
                    pickerDateMonth.currentItemPosition + 1,
                    pickerDateDay.currentItemPosition + 1
                )
            }
        }
    }

    /**
     * Sets the click listener and the initial UI data on the binding,
     * including title, description, and min/max year.
     */
    private fun initialView() {
        binding.apply {
            this.setListener(this@EditBreastFeedingOrPregnancyBottomSheetFragment)
            this.setMinYear(args.minYear)
            this.setMaxYear(args.maxYear)
            this.setDateHelper(DateHelper)
            this.setTitle(args.title)
            this.setDescription(args.description)
        }
    }

    /**
     * Selects the appropriate values for year, month, and day in the wheel pickers
     * based on the given Gregorian timestamp, converting it first to a Persian calendar date.
     *
     * @param date The timestamp (in milliseconds) to initialize the picker with (Gregorian);
     * 0 means the current time.
     */
    private fun selectDatePicker(date: Long) {
        // A date of 0, which is the argument default, opens the picker on the current time.
        val gregorianDate = date.takeIf { it != 0L } ?: currentTimeMillis()

        val dateTme = Date(gregorianDate)
        val year = PersianCalendarConvertor.getPersianYear(dateTme)
        val month = PersianCalendarConvertor.getPersianMonth(dateTme)
        val day = PersianCalendarConvertor.getPersianDayOfMonth(dateTme)
        binding.apply {
            // These posted selections run after this method returns, so the day selection lands on
            // the list that setPickerData(year, month, day) builds below.
            pickerDateYear.post { selectYearPosition(year) }
            pickerDateMonth.post { selectMonthPosition(month) }
            pickerDateDay.post { selectDayPosition(day) }
            pickerDateYear.setOnItemSelectedListener(pickerListener)
            pickerDateMonth.setOnItemSelectedListener(pickerListener)
            pickerDateDay.setOnItemSelectedListener(pickerListener)
        }
        // This sets the day count for the starting month before the posted selections apply.
        setPickerData(year, month, day)
    }

    /**
     * Adjusts the day wheel picker's options based on the selected year, month, and day.
     * Handles leap year logic and end-of-month cases in the Persian calendar.
     *
     * @param year The selected Persian year
     * @param month The selected Persian month
     * @param day The selected Persian day
     */
    private fun setPickerData(
        year: Int,
        month: Int,
        day: Int
    ) {
        val isLeap = JDF.isLeapYear(year)
        when {
            // Persian months 1–6 have 31 days, months 7–11 have 30, and month 12 has 29, or 30 in
            // a leap year.
            month < 7 -> {
                // 31 days
                binding.pickerDateDay.initial(DateHelper.generateDay(1, 31))
            }
            month in 7..11 -> {
                // Day 31 does not exist here. Position 29 (day 30, the last item) is posted so it
                // applies after the list shrinks below.
                if (day == 31) {
                    binding.pickerDateDay.post { selectDayTwentyNine() }
                }
                binding.pickerDateDay.initial(DateHelper.generateDay(1, 30))
            }
            month == 12 -> {
                if (isLeap) {
                    if (day == 31) {
                        // In a leap year month 12 has 30 days, so a day of 31 falls back to
                        // position 29 (day 30).
                        binding.pickerDateDay.post { selectLeapDayTwentyNine() }
                    }
                    binding.pickerDateDay.initial(DateHelper.generateDay(1, 30))
                } else {
                    // In a common year month 12 ends at 29, so day 30 or 31 falls back to position
                    // 28 (day 29).
                    if (day > 29) {
                        binding.pickerDateDay.post { selectDayTwentyEight() }
                    }
                    binding.pickerDateDay.initial(DateHelper.generateDay(1, 29))
                }
            }
        }
    }

    private fun selectDayTwentyEight() {
        binding.pickerDateDay.setSelectedItemPosition(28)
    }

    private fun BottomSheetEditBreastfeedingOrPregnancyBinding.selectMonthPosition(position: Int) {
        // Converts a 1-based month to its position, so month 1 is position 0.
        pickerDateMonth.setSelectedItemPosition(position - 1)
    }

    private fun selectDayTwentyNine() {
        binding.pickerDateDay.setSelectedItemPosition(29)
    }

    private fun BottomSheetEditBreastfeedingOrPregnancyBinding.selectDayPosition(position: Int) {
        pickerDateDay.setSelectedItemPosition(position - 1)
    }

    private fun selectLeapDayTwentyNine() {
        binding.pickerDateDay.setSelectedItemPosition(29)
    }

    private fun BottomSheetEditBreastfeedingOrPregnancyBinding.selectYearPosition(position: Int) {
        // Year 1400 with minYear 1399 becomes position 1.
        pickerDateYear.setSelectedItemPosition(position - args.minYear)
    }

    /**
     * Sends the result back to the previous fragment using a result callback,
     * and then closes the bottom sheet.
     *
     * @param result The selected date in Unix time format (milliseconds since epoch).
     */
    private fun setResultCallback(result: Long) {
        // The receiver must listen on the activity's FragmentManager under args.requestKey and
        // read the value under args.dateBundleKey.
        val bundle = bundleOf(args.dateBundleKey to result)
        requireActivity().supportFragmentManager.setFragmentResult(args.requestKey, bundle)
        findNavController().navigateUp()
    }

    /**
     * Listens for click events inside the fragment.
     * Delegates the click handling based on the view ID:
     * - [R.id.btnSubmitBrestFeeding]: submits the selected date
     * - [R.id.imgClose]: closes the bottom sheet
     *
     * @param v The view that was clicked
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSubmitBrestFeeding -> onClickSubmit()
            R.id.imgClose -> findNavController().navigateUp()
        }
    }

    /**
     * Handles submit action when the user confirms a date.
     * Validates the selected date to ensure it is not in the future, then sends result back;
     * otherwise shows an error toast.
     */
    private fun onClickSubmit() {
        val today = DateHelper.getStartOfDayMillis()
        // This uses the same position-to-date mapping as pickerListener.
        val gregorian = PersianCalendarConvertor.getGregorianCalendar(
            args.minYear + binding.pickerDateYear.currentItemPosition,
            binding.pickerDateMonth.currentItemPosition + 1,
            binding.pickerDateDay.currentItemPosition + 1
        )
        val selectedDate = gregorian.time.time

        // A date equal to the day-start value is accepted. A later date only shows a toast and
        // leaves the sheet open.
        if (selectedDate <= today) {
            setResultCallback(selectedDate)
        } else {
            Toast.makeText(context, getString(R.string.select_date_error_hint), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Inflates the view using Data Binding and returns its root.
     *
     * @param inflater LayoutInflater for inflating the view
     * @param container Optional parent container
     * @param savedInstanceState Previous state (if any)
     * @return The inflated view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetEditBreastfeedingOrPregnancyBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Releases binding reference to avoid memory leaks.
     */
    override fun onDestroyView() {
        // The binding is cleared here, so anything still posted or calling back must tolerate a
        // null _binding.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Called once the view is fully created.
     * Initializes UI listeners and populates picker with default/initial values.
     *
     * @param view The root view of this fragment
     * @param savedInstanceState Saved state (if any)
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initialView()
        // The chosen day range and selections depend on initialView having already bound minYear.
        selectDatePicker(args.breastFeedingDate)
    }
}

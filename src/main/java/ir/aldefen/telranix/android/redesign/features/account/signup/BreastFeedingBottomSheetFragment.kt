/*
 * Shows a bottom sheet where the user turns a breastfeeding switch on or off and, when it is on,
 * picks a year, month and day on three wheels. Navigation arguments supply the starting date, the
 * year range, the switch state and the keys used to return a result. selectDatePicker sets the
 * wheels from the stored millis and attaches pickerListener, which calls setPickerData on each
 * wheel change so the day wheel fits the month's length. On submit, onClick turns the wheel
 * positions into Gregorian millis, and setResultCallback posts them, or 0 when the switch is off,
 * before navigating up.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.koin.registry.CommonUtils
import app.messages.MiscHelpers

import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentBreastFeedingBottomSheetBinding
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper
import ir.aldefen.telranix.android.redesign.util.JDF
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.initial
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

import java.util.Date

class BreastFeedingBottomSheetFragment :
    RoundedBottomSheetDialogFragment(),
    View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentBreastFeedingBottomSheetBinding? = null
    private val binding get() = _binding!!
    private val args: BreastFeedingBottomSheetFragmentArgs by navArgs()

    /**
     * Shared by all three wheels; it reads the current positions instead of the callback
     * arguments, and goes through _binding so a callback that arrives after the view is destroyed
     * does nothing.
     */
    private val pickerListener = WheelPicker.OnItemSelectedListener { _, _, _ ->
        _binding?.let { binding ->
            val year = binding.pickerDateYear.currentItemPosition + args.minYear
            val month = binding.pickerDateMonth.currentItemPosition + 1
            val day = binding.pickerDateDay.currentItemPosition + 1

            setPickerData(year, month, day)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBreastFeedingBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is at least the height from DimensionHelper, and the behavior below opens it
        // fully expanded instead of peeking.
        binding.parent.minHeight =
            DimensionHelper.getFullScreenBottomSheetHeight(
                requireContext()
            )
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // initialView runs first so the wheels have their year range and adapters before
        // selectDatePicker positions them.
        initialView()
        selectDatePicker(args.breastFeedingDate)
    }

    private fun initialView() {
        binding.apply {
            setListener(this@BreastFeedingBottomSheetFragment)
            setMinYear(args.minYear)
            setMaxYear(args.maxYear)
            setDateHelper(DateHelper)
            setDate(args.breastFeedingDate)
            // True only when requestKey equals the request key that the args use as their default.
            setIsBreastfeeding(
                args.requestKey == "edit_breastfeeding_request")
            setFromPage(args.fromPage)
            // Turning the switch off uses isInvisible, so the picker keeps its space and the sheet
            // height does not jump.
            switchCompat.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    clPickerView.isVisible = true
                    tvSelectDate.isVisible = true
                } else {
                    clPickerView.isInvisible = true
                    tvSelectDate.isInvisible = true
                }
            }
            // Set after the listener is attached, so a change from the switch's current state runs
            // the listener and applies the matching visibility.
            switchCompat.isChecked = args.isActive
        }
    }

    private fun selectDatePicker(date: Long) {
        // 0 means no date is stored, so the wheels start on the current date.
        val realDate = Date(if (date == 0L) CommonUtils.currentTimeMillis() else date)

        val year = PersianCalendarConvertor.getPersianYear(realDate)
        val month = PersianCalendarConvertor.getPersianMonth(realDate)
        val day = PersianCalendarConvertor.getPersianDayOfMonth(realDate)

        binding.apply {
            // Selections are posted to run after layout; with minYear 1399, year 1400 goes to
            // position 1 and month 3 to position 2.
            pickerDateYear.post {
                pickerDateYear.setSelectedItemPosition(year - args.minYear)
            }
            pickerDateMonth.post {
                pickerDateMonth.setSelectedItemPosition(month - 1)
            }
            pickerDateDay.post {
                pickerDateDay.setSelectedItemPosition(day - 1)
            }

            // Attached after the initial positions are queued, so pickerListener handles only
            // later wheel changes.
            pickerDateYear.setOnItemSelectedListener(pickerListener)
            pickerDateMonth.setOnItemSelectedListener(pickerListener)
            pickerDateDay.setOnItemSelectedListener(pickerListener)
        }

        // Fits the day wheel to the starting month at once, without waiting for a wheel event.
        setPickerData(year, month, day)
    }

    // Limits the day wheel to the length of the selected Persian month
    private fun setPickerData(year: Int, month: Int, day: Int) {
        val isLeapYear = JDF.isLeapYear(year)

        // Months 1 to 6 get 31 days, so every day stays valid and nothing is reselected.
        if (month < 7) {
            val dateDayAdapter = DateHelper.generateDay(1, 31)
            binding.pickerDateDay.initial(dateDayAdapter)
        } else if (month in 7..11) {
            // Day 31 does not fit a 30-day month, so the wheel moves to position 29, which is day
            // 30; going from month 6 day 31 to month 8 lands on day 30.
            if (day == 31) {
                binding.pickerDateDay.post {
                    binding.pickerDateDay.setSelectedItemPosition(29)
                }
            }
            val dateDayAdapter = DateHelper.generateDay(1, 30)
            binding.pickerDateDay.initial(dateDayAdapter)
        } else if (month == 12) {
            // Month 12 gets 30 days when JDF.isLeapYear is true and 29 otherwise.
            if (isLeapYear) {
                if (day == 31) {
                    binding.pickerDateDay.post {
                        binding.pickerDateDay.setSelectedItemPosition(29)
                    }
                }
                val dateDayAdapter = DateHelper.generateDay(1, 30)
                binding.pickerDateDay.initial(dateDayAdapter)
            } else {
                // Days 30 and 31 both move to position 28, which is day 29.
                if (day > 29) {
                    binding.pickerDateDay.post {
                        binding.pickerDateDay.setSelectedItemPosition(28)
                    }
                }

                val dateDayAdapter = DateHelper.generateDay(1, 29)
                binding.pickerDateDay.initial(dateDayAdapter)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSubmitBrestFeeding -> {
                if (binding.switchCompat.isChecked) {
                    // Uses the same position offsets as pickerListener to build the Gregorian
                    // calendar.
                    val correctDate =
                        PersianCalendarConvertor.getGregorianCalendar(
                            binding.pickerDateYear.currentItemPosition + args.minYear,
                            binding.pickerDateMonth.currentItemPosition + 1,
                            binding.pickerDateDay.currentItemPosition + 1,
                        )
                    // Accepted only when the picked millis are no greater than the start-of-day
                    // value from MiscHelpers; otherwise a toast is shown and the sheet stays open.
                    if (MiscHelpers.getStartOfDayMillis(DateHelper) >=
                        correctDate.time.time
                    ) {
                        setResultCallback(correctDate.time.time)
                    } else {
                        Toast.makeText(
                            context,
                            getString(R.string.select_date_error_hint),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // 0 marks the switch as off; selectDatePicker reads the same value as no
                    // stored date.
                    setResultCallback(0)
                }
            }

            R.id.imgClose -> {
                findNavController().navigateUp()
            }
        }
    }

    private fun setResultCallback(date: Long) {
        val result = bundleOf(args.dateBundleKey to date)
        // Posted on the activity's fragment manager, so the receiver must listen there under
        // requestKey and read the value under dateBundleKey.
        requireActivity().supportFragmentManager
            .setFragmentResult(args.requestKey, result)
        // Closes the sheet after posting; the close button only navigates up and posts nothing.
        findNavController().navigateUp()
    }
}

/*
 * Lets the user pick a birth date on three wheel pickers for year, month and day, keeps the day
 * wheel's length matched to the chosen month and year, and on submit stores the date and moves to
 * the height step. Year wheel positions map to years by adding minYear, and month and day
 * positions are one less than their values. Every wheel change goes through pickerListener into
 * setPickerData, which rebuilds the day list. The values confirmed on submit are kept in fields,
 * so a recreated view starts from them. The two view models are shared with other fragments: one
 * receives the birth date, the other the progress bar value.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.aigestudio.wheelpicker.WheelPicker
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentBirthdayBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.JDF
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.initial
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BirthdayFragment : Fragment(), View.OnClickListener {

    private val mShareViewModel by sharedViewModel<DataShareViewModel>()
    /**
     * Confirmed year, month and day stay 0 until the submit button is pressed, and
     * setupDateWheelPicker tests them for 0 to choose its defaults.
     */
    private var birthYear = 0
    private var birthMonth = 0
    private var birthDay = 0
    /**
     * Year wheel position of the confirmed year, equal to birthYear minus minYear.
     */
    private var selectedBirthYear = 0
    /**
     * Year that wheel position 0 stands for.
     */
    private var minYear = 1300
    private var _binding : FragmentBirthdayBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding : FragmentBirthdayBinding get() = _binding!!

    private val splashNavigationViewModel by sharedViewModel<SplashNavigationViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBirthdayBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be freed while the fragment instance stays
        // on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.DATE_OF_BIRTH.percent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.BIRTHDAY)

        binding.also {
            it.setListener(this)
        }

        setupDateWheelPicker()
    }

    private val pickerListener = object : WheelPicker.OnItemSelectedListener {

        override fun onItemSelected(picker: WheelPicker, data: Any?, position: Int) {
            // The safe call skips events that arrive after the view is destroyed. All three wheels
            // are read, not just the one that moved, so a month change is checked against the
            // current year and day.
            _binding?.let { nonNullBinding ->
                setPickerData(
                        minYear + nonNullBinding.pickerBirthDateYear.currentItemPosition,
                        nonNullBinding.pickerBirthDateMonth.currentItemPosition + 1,
                        nonNullBinding.pickerBirthDateDay.currentItemPosition + 1
                )
            }
        }
    }

    private fun setupDateWheelPicker() {

        binding.also {
            it.setDateHelper(DateHelper)
        }

        // 1371 is the year preselected when no birth year was chosen yet
        val currentBirthYear =
            if (birthYear != 0) selectedBirthYear
            else 1371 - minYear

        // Stored values are 1-based while wheel positions are 0-based, so month 3 becomes position
        // 2.
        val currentBirthMonth =
            if (birthMonth != 0) birthMonth - 1
            else 0

        val currentBirthDay =
            if (birthDay != 0) birthDay - 1
            else 0

        binding.also {
            // Each selection is posted to the main thread to run later rather than immediately.
            it.pickerBirthDateYear.post { it.pickerBirthDateYear.setSelectedItemPosition(currentBirthYear) }
            it.pickerBirthDateMonth.post { it.pickerBirthDateMonth.setSelectedItemPosition(currentBirthMonth) }
            it.pickerBirthDateDay.post { it.pickerBirthDateDay.setSelectedItemPosition(currentBirthDay) }
        }

        binding.pickerBirthDateYear.setOnItemSelectedListener(pickerListener)
        binding.pickerBirthDateMonth.setOnItemSelectedListener(pickerListener)
        binding.pickerBirthDateDay.setOnItemSelectedListener(pickerListener)
        // Sizes the day list once for the starting date; with nothing confirmed this is year 1371,
        // month 1, day 1.
        setPickerData(
            minYear + currentBirthYear,
            if (birthMonth != 0) birthMonth else 1,
            if (birthDay != 0) birthDay else 1
        )
    }

    private fun selectDayThirtyFirstIndex() {
        // Position 29 is the 30th day.
        binding.pickerBirthDateDay.setSelectedItemPosition(29)
    }

    private fun selectDayTwentyEight() {
        // Position 28 is the 29th day, the last entry of a 29-day list.
        binding.pickerBirthDateDay.setSelectedItemPosition(28)
    }

    private fun selectDayThirtyIndex() {
        binding.pickerBirthDateDay.setSelectedItemPosition(29)
    }

    private fun setPickerData(feedingYear: Int, feedingMonth: Int, feedingDay: Int) {

        val isLeapYear = JDF.isLeapYear(feedingYear)

        // Months 1 to 6 get 31 days and months 7 to 11 get 30. Month 12 gets 30 in a leap year and
        // 29 otherwise.
        if (feedingMonth < 7) {
            binding.pickerBirthDateDay.initial(DateHelper.generateDay(1,31))
        }
        else if (feedingMonth in 7..11) {

            // Day 31 does not exist in the 30-day list, so position 29 (day 30) is selected. The
            // post makes that selection run after initial below has installed the new list.
            if (feedingDay == 31) {
                binding.pickerBirthDateDay.post { selectDayThirtyIndex() }
            }
            binding.pickerBirthDateDay.initial(DateHelper.generateDay(1,30))

        }
        else if (feedingMonth == 12) {
            if (isLeapYear) {
                if (feedingDay == 31) {
                    binding.pickerBirthDateDay.post { selectDayThirtyFirstIndex() }
                }
                binding.pickerBirthDateDay.initial(DateHelper.generateDay(1,30))
            }
            else {
                // For example, day 30 or 31 in month 12 of a non-leap year is moved to day 29.
                if (feedingDay > 29) {
                    binding.pickerBirthDateDay.post { selectDayTwentyEight() }
                }
                binding.pickerBirthDateDay.initial(DateHelper.generateDay(1,29))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonSubmitBirthday -> {
                // Positions become values the same way as in pickerListener. They are kept in
                // fields so a return to this screen starts from them.
                selectedBirthYear = binding.pickerBirthDateYear.currentItemPosition
                birthYear = minYear + selectedBirthYear
                birthMonth = binding.pickerBirthDateMonth.currentItemPosition + 1
                birthDay = binding.pickerBirthDateDay.currentItemPosition + 1

                val calendar = PersianCalendarConvertor.getGregorianCalendar(birthYear,birthMonth,birthDay)
                // calendar.time.time is the converted date as epoch milliseconds.
                mShareViewModel.setBirthDate(calendar.time.time)
                SignupFunnel.completed(SignupFunnelStep.BIRTHDAY)
                val action =  BirthdayFragmentDirections.actionBirthdayFragmentToHeightFragment()
                findNavController().safeNavigate(action)
            }

            // The back arrow's id is read from the binding when the click arrives.
            binding.backContainer.imgBack.id -> {
                findNavController().navigateUp()
            }
        }
    }
}

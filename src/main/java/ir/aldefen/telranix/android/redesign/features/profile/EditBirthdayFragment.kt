/*
 * Edits the profile birth date with three wheel pickers for year, month and day, and saves the
 * result into the shared ProfileViewModel. onViewCreated fills the pickers with years
 * minYear..maxYear, twelve month names and days 1..31, then positions them on the stored birthDate
 * using DateUtils. saveAndClose reads each picker's current item, limits the day to the month's
 * length, builds the date and pops the back stack. Views are looked up through findCachedView,
 * whose map is cleared in onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.aigestudio.wheelpicker.WheelPicker
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.DateUtils
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.util.JDF

class EditBirthdayFragment : Fragment() {

    /**
     * Inflated only once and kept across onDestroyView, so a recreated view returns the same
     * hierarchy.
     */
    var rootView: View? = null

    /**
     * Maps a view id to the view found under Fragment.view.
     */
    var cachedViews: MutableMap<Int, View?> = mutableMapOf()

    /**
     * These stay DEFAULT_VALUE until saveAndClose reads the pickers.
     */
    var selectedYear: Int = DEFAULT_VALUE
    var selectedMonth: Int = DEFAULT_VALUE
    val viewModel by sharedViewModel<ProfileViewModel>()
    /**
     * Inclusive range, so 1300..1390 gives 91 year entries.
     */
    var minYear = 1300
    var maxYear = 1390

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_edit_birthday, container, false)
        }
        return rootView!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so lookups after the view is recreated search the view again instead of reusing
        // entries from the old one.
        cachedViews.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val years = arrayListOf<Int>()
        for (i in minYear..maxYear) {
            years.add(i)
        }
        findCachedView(R.id.picker_birth_date_year_edit)?.let {
            (it as WheelPicker).setData(years)
        }
        (findCachedView(R.id.picker_birth_date_year_edit) as WheelPicker)
            .setTypeface(
                Typeface.createFromAsset(
                    activity?.assets,
                    "vazir_number.ttf"
                )
            )
        val months = arrayListOf(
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
        findCachedView(R.id.picker_birth_date_month_edit)?.let {
            (it as WheelPicker).setData(months)
        }
        (findCachedView(R.id.picker_birth_date_month_edit) as WheelPicker
                ).setTypeface(
                    Typeface.createFromAsset(
                        activity?.assets,
                        "vazir_regular.ttf"
                    )
                )
        val days = arrayListOf<Int>()
        for (i in 1..31) {
            days.add(i)
        }
        findCachedView(R.id.picker_birth_date_day_edit)?.let {
            (it as WheelPicker).setData(days)
        }
        (findCachedView(R.id.picker_birth_date_day_edit) as WheelPicker
                ).setTypeface(
                    Typeface.createFromAsset(
                        activity?.assets,
                        "vazir_number.ttf"
                    )
                )

        // indexOf returns -1 when the stored year is not in minYear..maxYear.
        findCachedView(R.id.picker_birth_date_year_edit)?.let {
            (it as WheelPicker).setSelectedItemPosition(
                years.indexOf(
                    DateUtils.getYear(viewModel.profileData.value?.birthDate)
                )
            )
        }

        // DateUtils.getMonth is 1-based and picker positions are 0-based, so month 1 selects
        // position 0.
        findCachedView(R.id.picker_birth_date_month_edit)?.let {
            (it as WheelPicker).setSelectedItemPosition(
                DateUtils.getMonth(viewModel.profileData.value?.birthDate) - 1
            )
        }

        // The list holds 1..31, so day 15 is found at index 14.
        findCachedView(R.id.picker_birth_date_day_edit)?.let {
            (it as WheelPicker).setSelectedItemPosition(
                days.indexOf(DateUtils.getDay(viewModel.profileData.value?.birthDate))
            )
        }

        (findCachedView(R.id.button_edit_birthday) as AppCompatButton).setOnClickListener {
            saveAndClose()
        }

        (findCachedView(R.id.editBirthdayToolbar) as ToggleButtonToolbarComponent).setOnCloseListener {
            saveAndClose()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    //cache findViewById result
    fun findCachedView(id: Int): View? {
        // getOrPut calls the lambda again when the stored value is null, so a lookup that failed
        // earlier is retried rather than cached as missing.
        return cachedViews.getOrPut(id) {
            view?.findViewById<View>(id)
        }
    }

    private fun saveAndClose() {
        findCachedView(R.id.picker_birth_date_year_edit)?.let {
            // The year picker's data holds Int values, so the current item is cast back to Int.
            selectedYear = (it as WheelPicker).data[(it).currentItemPosition] as Int
        }
        findCachedView(R.id.picker_birth_date_month_edit)?.let {
            // The picker holds month names; DateUtils.faNameToNum turns the chosen name back into
            // the month number used to build the date.
            selectedMonth =
                DateUtils.faNameToNum((it as WheelPicker).data[(it).currentItemPosition] as String)
        }
        findCachedView(R.id.picker_birth_date_day_edit)?.let {
            // Limits the day to the month's length: months 1 to 6 allow 31 days, 7 to 11 allow 30,
            // and 12 allows 30 when JDF.isLeapYear(selectedYear) is true and 29 otherwise. For
            // example, day 31 in month 7 becomes 30, and day 31 in month 12 of a non-leap year
            // becomes 29.
            val selectedDay = minOf((it as WheelPicker).data[(it).currentItemPosition] as Int,
                if (selectedMonth <= 6) 31 else if (selectedMonth <= 11 || JDF.isLeapYear(selectedYear)) 30 else 29)
            val birthDate = DateUtils.createDateFromParts(selectedYear, selectedMonth, selectedDay)
            viewModel.profileData.value?.birthDate = birthDate
            // Reassigning the same object notifies LiveData observers of the in-place birthDate
            // change.
            viewModel.profileData.value = viewModel.profileData.value
        }
        //finish fragment when complete entering data
        findNavController().popBackStack()
    }
}

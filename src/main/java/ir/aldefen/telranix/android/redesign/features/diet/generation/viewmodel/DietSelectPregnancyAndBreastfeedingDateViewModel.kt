package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.DietPregnancyModel
import ir.aldefen.telranix.android.redesign.features.diet.model.PregnancyDay
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import java.util.Date

class DietSelectPregnancyAndBreastfeedingDateViewModel : ViewModel() {

	private val dataModel = SingleLiveEvent<DietPregnancyModel>()
	val selectedDate = SingleLiveEvent<PregnancyDay>()

	val selectedMonthName = SingleLiveEvent<String>()

	val title = SingleLiveEvent<Int>()

	/**
	 * The screen sets selectedDate before this call, as it sets title; unset, the non-null assertion throws.
	 */
	fun prepareData() {
		dataModel.value =
			DateHelper.getPersianMonthWithDays(selectedDate.value?.datetime!!)
		// Shown as "<month title> <year>", built from the rebuilt month model.
		selectedMonthName.value =
			"${dataModel.value?.monthPersianTitle} ${dataModel.value?.year}"
	}


	// Moves the selected date one month forward
	val onClickNextButton = View.OnClickListener { view ->
		selectedDate.value?.datetime = DateHelper.customMonth(
			Date(selectedDate.value!!.datetime), 1
		).time
		// Rebuilds the month view so it follows the shifted date.
		prepareData()
	}

	// Moves the selected date one month back
	val onClickPreviousButton = View.OnClickListener { view ->
		selectedDate.value?.datetime = DateHelper.customMonth(
			Date(selectedDate.value!!.datetime), -1
		).time
		prepareData()
	}

}

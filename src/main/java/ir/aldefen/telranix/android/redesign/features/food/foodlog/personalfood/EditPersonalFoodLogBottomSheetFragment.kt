/*
 * Shows an existing personal food log in a bottom sheet and lets the user change its amount and
 * time, then saves it. onViewCreated asks the view model for the log by its argument id, and the
 * observers then run as a chain. The log observer fills the amount, date and title and requests
 * the personal food. The food observer requests that food's units and fills the nutrient summary.
 * The units observer picks the unit name to show. The fields personalFood, personalFoodLog,
 * foodUnit and time hold what these observers deliver. The nutrient and unit actions read those
 * fields, so they act on whatever has arrived so far. Save, delete and error results come back as
 * LiveData events; these notify the activity-scoped MainActionViewModel and close the sheet.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.koin.registry.CommonUtils
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddFoodLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.holder.RowTypeEnums
import ir.aldefen.telranix.android.redesign.features.food.foodFact.FoodFactViewMapper
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.EditPersonalFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodReportShareViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.helper.DateConvertorHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.util.toast
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentTimePicker
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class EditPersonalFoodLogBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener,
    TelranixBottomSheetComponentTimePicker.OnAcceptButtonClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window, for example from a callback that fires after the view is destroyed.
     */
    private var _binding: FragmentAddFoodLogBottomSheetBinding? = null
    private val binding get() = _binding!!
    private val personalFoodLogViewModel by viewModel<EditPersonalFoodLogViewModel>()
    /**
     * Both shared view models come from Koin's sharedViewModel, so they are scoped to the activity
     * and outlive this sheet, which is how results reach other screens.
     */
    private val mFoodReportViewModel: FoodReportShareViewModel by sharedViewModel()
    private val mMainActionViewModel by sharedViewModel<MainActionViewModel>()
    private val args by navArgs<EditPersonalFoodLogBottomSheetFragmentArgs>()
    private var personalFood: PersonalFood? = null
    private var personalFoodLog: PersonalFoodLogModel? = null
    private var foodUnit: String = ""
    private var foodLogId: String? = null
    /**
     * Defaults to now until the log's createdAt arrives; it seeds the time picker and is replaced
     * when the user accepts a new time.
     */
    private var time: Long = CommonUtils.currentTimeMillis()

    /**
     * Returns null while personalFood has not loaded, so both the summary text and the food fact
     * navigation silently do nothing until then; a null amount counts as zero.
     */
    private fun calculateFoodFact(amount: Float?): Array<FoodFactNameAmountModel>? {
        return personalFood?.let {
            FoodFactViewMapper.getFoodFactListInFarsi(it, amount ?: 0f).toTypedArray()
        }
    }

    private fun editFoodLog(personalFoodLog: PersonalFoodLogModel) {
        binding.run {
            // Mutates the given log in place before sending it; text that still is not a number
            // after changeDigits stores a null size.
            personalFoodLog.size = textFoodLogAmount.text.toString().changeDigits().toFloatOrNull()
            personalFoodLogViewModel.editFoodLog(personalFoodLog)
        }
    }

    private fun initialView() {
        // Hides the submit button and shows the edit button, so clicks reach the edit branch of
        // onClick.
        binding.btnSubmitChanges.visibility = View.GONE
        binding.btnEditFoodLog.visibility = View.VISIBLE
        binding.btnEditFoodLog.setOnClickListener(this)
        binding.imgCloseBottomSheet.setOnClickListener(this)
        binding.tvFoodFact.setOnSingleClickListener(this)

        binding.foodUnit.setOnSingleClickListener(this)

        // Recomputes the nutrient summary on every change to the amount; clearing the field
        // restores the placeholder instead of showing zero.
        binding.textFoodLogAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.tvFoodFact.text = getString(R.string.protein_calorie_etc_place_holder)
                } else {
                    initialFoodFactAmount(s.toString())
                }
            }

        })
    }

    private fun makeError() {
        // Uses a fixed message rather than a string resource, then closes the sheet;
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after state is
        // saved.
        Toast.makeText(context, "مشکلی رخ داده است.", Toast.LENGTH_LONG).show()
        dismissAllowingStateLoss()
    }

    private fun setBottomSheetTitleAndIcon(personalFoodLog: PersonalFoodLogModel) {
        // Unknown meal values keep these defaults, so a meal such as "BRUNCH" shows the lunch icon
        // and an empty name inside the title format.
        var drawableId: Int = R.drawable.ic_lunch_row
        var bottomSheetTitle = ""
        when (personalFoodLog.meal) {
            "BREAKFAST" -> {
                bottomSheetTitle = getString(R.string.breakfast)
                drawableId = R.drawable.ic_breakfast_row
            }
            "LUNCH" -> {
                bottomSheetTitle = getString(R.string.lunch)
                drawableId = R.drawable.ic_lunch_row
            }
            "DINNER" -> {
                bottomSheetTitle = getString(R.string.dinner)
                drawableId = R.drawable.ic_dinner_row
            }
            "SNACK" -> {
                bottomSheetTitle = getString(R.string.snack)
                drawableId = R.drawable.ic_snack_row
            }
        }
        binding.tvBottomSheetTitle.text = getString(R.string.edit_food_log_bottom_sheet_title, bottomSheetTitle)
        binding.imgBottomSheetIcon.setImageResource(drawableId)
    }

    private fun setupDatePicker() {
        // Runs again on each log emission and replaces the previous listener; the picker opens at
        // the current time and reports back through onAcceptButtonClickListener.
        binding.tvFoodLogDate.setOnSingleClickListener {
            TelranixBottomSheetComponentTimePicker(
                requireContext(),
                ":",
                time,
                this
            ).show(parentFragmentManager, "")
        }
    }

    private fun showFoodFact() {

        // Typed amount wins, then the stored log size, then zero; an empty field with a log size
        // of 150 gives 150.
        val foodAmount = binding.textFoodLogAmount.text.toString().changeDigits().toFloatOrNull()
            ?: personalFoodLog?.size ?: 0f

        calculateFoodFact(foodAmount)?.let {
            val action = EditPersonalFoodLogBottomSheetFragmentDirections
                .actionPersonalFoodLogToFoodFactList(
                    title = "ارزش غذایی",
                    imageSource = R.drawable.ic_check_list,
                    type = RowTypeEnums.FOOD_LOG_FOOD_FACT.tag,
                    foodFactList = it,
                    isFromPersonalFood = true
                )

            findNavController().safeNavigate(action)
        }
    }

    private fun showFoodUnit() {
        val action = EditPersonalFoodLogBottomSheetFragmentDirections
            .actionPersonalFoodLogToFoodUnitList(
                title = "واحد غذایی",
                imageSource = R.drawable.ic_check_list,
                type = RowTypeEnums.FOOD_UNITS.tag,
                foodUnitList = arrayOf(FoodUnit("", foodUnit, false)),
                foodUnitName = binding.foodUnit.text.toString(),
                isFromPersonalFood = true,
            )

        findNavController().safeNavigate(
            action
        )
    }

    private fun subscribeView() {
        personalFoodLogViewModel.personalFoodLogModel.observe(viewLifecycleOwner) { model ->
            personalFoodLog = model
            // A log with no createdAt shows the current time instead.
            time = model.createdAt ?: CommonUtils.currentTimeMillis()
            // Chains to the food lookup; a log without a personalFoodId sends an empty id.
            personalFoodLogViewModel.getPersonalFoodById(personalFoodLog?.personalFoodId ?: "")
            binding.tvFoodLogDate.text = DateConvertorHelper.getDateName(requireContext(), Date(time))

            binding.textFoodLogAmount.setText(personalFoodLog?.size?.toString())
            setupDatePicker()
            setBottomSheetTitleAndIcon(model)
        }
        personalFoodLogViewModel.personalFood.observe(viewLifecycleOwner) { food ->
            personalFood = food
            // Always two ids, with empty strings where the food has no main or second unit.
            val unitIds = listOf(food.foodUnitId ?: "", food.secondUnitId ?: "")
            personalFoodLogViewModel.getFoodUnitByIds(
                unitIds
            )
            binding.tvFoodTitle.text = personalFood?.foodName
            // Uses the stored size, not the text field, although both hold the same value once the
            // log observer has set the text.
            initialFoodFactAmount(personalFoodLog?.size?.toString())
            // Publishes the food name and id on the activity-scoped report view model.
            mFoodReportViewModel.foodName.value = personalFood?.foodName
            mFoodReportViewModel.foodId.value = personalFood?.objectId
        }
        personalFoodLogViewModel.onPersonalFoodLogError.observe(viewLifecycleOwner) { _ ->
            requireContext().toast(getString(R.string.message_personal_log_error))
            dismissAllowingStateLoss()
        }
        personalFoodLogViewModel.foodUnitLiveData.observe(viewLifecycleOwner) { units ->
            // The log's own unit wins; an empty one falls back to the food's default unit
            foodUnit =
                units.find { unit ->
                    val log = personalFoodLog
                    log != null && unit.objectId ==
                        (if (log.foodUnitId.isNullOrEmpty()) personalFood?.foodUnitId else log.foodUnitId)
                }?.name ?: ""
            // Shows an empty unit when no fetched unit matches or the log has not arrived yet.
            binding.foodUnit.setText(foodUnit)
        }
        personalFoodLogViewModel.onAddSuccess.observe(viewLifecycleOwner) { _ ->
            val log = personalFoodLogViewModel.personalFoodLogModel.value
            FoodLogAnalytics.loggedFoodEdited(
                FoodLogAnalytics.mealOf(log?.meal),
                FoodLogType.PERSONAL_FOOD_LOG
            )
            Toast.makeText(
                context,
                getString(R.string.edit_food_log_successful),
                Toast.LENGTH_SHORT
            ).show()
            // Asks the dashboard to reload and flags that food logs changed, so screens sharing
            // this view model can refresh.
            mMainActionViewModel.refreshDashboardLiveData.call()
            mMainActionViewModel.foodLogChanges.value = true
            // The actions sheet that opened this one closes on it.
            mMainActionViewModel.foodLogEdited.call()
            dismissAllowingStateLoss()
        }
        personalFoodLogViewModel.onDelete.observe(viewLifecycleOwner) { _ ->
            val log = personalFoodLogViewModel.personalFoodLogModel.value
            FoodLogAnalytics.loggedFoodRemoved(
                FoodLogAnalytics.mealOf(log?.meal),
                FoodLogType.PERSONAL_FOOD_LOG
            )
            Log.i("TAG_FOOD", "DeleteFoodLog successful")
            Toast.makeText(requireContext(), R.string.delete_food_log_successful, Toast.LENGTH_SHORT)
                .show()
            mMainActionViewModel.refreshDashboardLiveData.call()
            mMainActionViewModel.foodLogChanges.value = true
            dismissAllowingStateLoss()
        }
        personalFoodLogViewModel.onError.observe(viewLifecycleOwner) { _ ->
            makeError()
        }
    }

    /**
     * Called both from the text watcher and the food observer. It assumes the first fact is the
     * calorie value. Values above 10 are rounded to whole numbers, so 123.6 shows 124 and 4.567
     * shows "4.57". String.format uses the default locale, and changeDigits runs on the result.
     */
    fun initialFoodFactAmount(foodAmount: String?) {
        val foodFactList: Array<FoodFactNameAmountModel>? =
            calculateFoodFact((foodAmount?.changeDigits()?.toFloatOrNull()) ?: 0f)
        foodFactList?.let {
            val calorie = if (it[0].factAmount > 10)
                it[0].factAmount.roundToInt()
            else
                String.format("%.2f", it[0].factAmount).changeDigits()
            binding.tvFoodFact.text =
                getString(R.string.protein_calorie_etc_dynamic_place_holder, calorie)
        }
    }

    /* Overridden functions */

    override fun onAcceptButtonClickListener(calendar: Calendar) {
        // Changes only the in-memory log; the new time is saved only when the edit button sends
        // this log.
        personalFoodLog?.createdAt = calendar.timeInMillis
        time = calendar.timeInMillis
        binding.tvFoodLogDate.text =
            DateConvertorHelper.getDateName(
                requireContext(),
                Date(time))
    }

    override fun onClick(v: View?) {
        // Dispatches by view id; every branch needs its view registered with this listener in
        // initialView.
        when (v?.id) {
            binding.btnEditFoodLog.id -> {
                // Does nothing if the log has not loaded yet.
                personalFoodLog?.let { editFoodLog(it) }
            }
            binding.tvFoodFact.id -> {
                showFoodFact()
            }
            binding.imgCloseBottomSheet.id -> {
                dismissAllowingStateLoss()
            }
            binding.foodUnit.id -> {
                showFoodUnit()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the dialog fragment attaches the returned root.
        _binding = FragmentAddFoodLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val logId = args.personalFoodLogId
        foodLogId = logId
        // Requests the log before observers attach; LiveData hands the latest value to a new
        // observer, so a result that arrives first is not lost.
        personalFoodLogViewModel.getLogById(logId)
        initialView()
        subscribeView()
    }
}

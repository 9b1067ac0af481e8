/*
 * Shows an existing food log in a bottom sheet and lets the user change its amount, unit and date.
 * On creation it wires click listeners, observes the LiveData of `EditFoodLogViewModel`, then asks
 * it to load the log whose id comes from navigation args. Observers fill in the meal title, date,
 * amount, food name and unit name as each value arrives. The nutrient summary is recomputed from
 * the view model's current food fact and the typed amount. A chosen unit comes back through a
 * fragment result keyed "edit_unit_request". Submitting hands the edited values to the view model,
 * whose result events show toasts.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.food.model.Food
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddFoodLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.holder.RowTypeEnums
import ir.aldefen.telranix.android.redesign.features.food.foodFact.FoodFactViewMapper
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodReportShareViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.helper.DateConvertorHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.getActualAmount
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentTimePicker
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class EditFoodLogBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener,
    TelranixBottomSheetComponentTimePicker.OnAcceptButtonClickListener, FragmentResultListener {
    private var _binding: FragmentAddFoodLogBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because `_binding` is null.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped through Koin, so the food name, food id and fact id written here stay
     * visible to other fragments of the same activity.
     */
    private val mFoodReportViewModel by sharedViewModel<FoodReportShareViewModel>()
    private val viewModel by viewModel<EditFoodLogViewModel>()
    private val args: EditFoodLogBottomSheetFragmentArgs by navArgs()
    private lateinit var navController: NavController

    private val mainActionsViewModel by sharedViewModel<MainActionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddFoodLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        initialView()
        subscribeView()
        // The load starts after subscribeView, so the observers are already registered when the
        // view model posts its results.
        viewModel.getFoodLogById(args.foodLogId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A null log leaves the view as it is; a meal outside the four known ones gets an empty name
     * with the lunch icon.
     */
    private fun bindFoodLog(foodLog: FoodLog?) {
        if (foodLog != null) {
            var imageIcon = R.drawable.ic_lunch_row
            val mealName = when (foodLog.meal) {
                Meal.BREAKFAST -> {
                    imageIcon = R.drawable.ic_breakfast_row
                    getString(R.string.breakfast)
                }
                Meal.LUNCH -> {
                    imageIcon = R.drawable.ic_lunch_row
                    getString(R.string.lunch)
                }
                Meal.DINNER -> {
                    imageIcon = R.drawable.ic_dinner_row
                    getString(R.string.dinner)
                }
                Meal.SNACK -> {
                    imageIcon = R.drawable.ic_snack_row
                    getString(R.string.snack)
                }
                else -> ""
            }
            binding.tvBottomSheetTitle.text =
                getString(R.string.edit_food_log_bottom_sheet_title, mealName)
            binding.imgBottomSheetIcon.setImageResource(imageIcon)
            binding.tvFoodLogDate.text =
                DateConvertorHelper.getDateName(requireContext(), Date(foodLog.relatedDate.time))

            // The amount is set before the watcher is added, so this first fill does not trigger
            // it; the summary is computed by the explicit call below instead.
            binding.textFoodLogAmount.setText(foodLog.size.getActualAmount())
            initialFoodFactAmount()

            binding.textFoodLogAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(it: Editable?) {
                    // An empty field shows the static placeholder instead of a summary computed
                    // with size 0.
                    if (it == null || it.isEmpty()) {
                        binding.tvFoodFact.text =
                            getString(R.string.protein_calorie_etc_place_holder)
                    } else {
                        initialFoodFactAmount()
                    }
                }

            })
        }
    }

    private fun showTimePicker() {
        // The picker opens at the last accepted time, or at the current time if none was chosen,
        // and reports back to onAcceptButtonClickListener.
        TelranixBottomSheetComponentTimePicker(
            requireContext(),
            ":",
            viewModel.time.value ?: System.currentTimeMillis(),
            this
        ).show(parentFragmentManager, "")
    }

    private fun initialView() {
        // The layout holds both a submit and an edit button; only the edit button is shown here,
        // and onClick handles its id.
        binding.btnSubmitChanges.visibility = View.GONE
        binding.btnEditFoodLog.visibility = View.VISIBLE
        binding.btnEditFoodLog.setOnClickListener(this)
        binding.imgCloseBottomSheet.setOnClickListener(this)
        binding.tvFoodFact.setOnSingleClickListener(this)
        binding.foodUnit.setOnSingleClickListener(this)

        setupDatePicker()
    }

    private fun setupDatePicker() {
        binding.tvFoodLogDate.setOnSingleClickListener {
            showTimePicker()
        }
    }

    private fun subscribeView() {
        viewModel.mFoodLog.observe(viewLifecycleOwner, ::bindFoodLog)
        viewModel.mFood.observe(viewLifecycleOwner, ::bindFood)
        viewModel.foodUnitLiveData.observe(viewLifecycleOwner, ::bindFoodUnitName)
        viewModel.onSuccessEdit.observe(viewLifecycleOwner, ::onEditSuccess)
        viewModel.onError.observe(viewLifecycleOwner, ::showErrorToast)
        viewModel.onFailedEdit.observe(viewLifecycleOwner, ::onEditFailed)
    }

    /**
     * Parses the typed amount after changeDigits and uses 0 when parsing fails, e.g. "1.5" becomes
     * 1.5f. Returns null until mFoodFact has a value, so callers then do nothing.
     */
    private fun calculateFoodFact(): Array<FoodFactNameAmountModel>? {
        val size =
            binding.textFoodLogAmount.text.toString().changeDigits().toFloatOrNull() ?: 0F
        return viewModel.mFoodFact.value?.let {
            FoodFactViewMapper.getFoodFactListInFarsi(it, size).toTypedArray()
        }
    }

    fun initialFoodFactAmount() {
        calculateFoodFact()?.let { foodFactList ->
            binding.tvFoodFact.text = run {
                // Only the first mapped fact is shown. Values above 10 are rounded, e.g. 152.4
                // shows 152. Others keep two decimals, e.g. 3.456 shows "3.46" after changeDigits;
                // exactly 10 shows "10.00".
                val actualAmount = foodFactList[0].factAmount
                getString(
                    R.string.protein_calorie_etc_dynamic_place_holder,
                    if (actualAmount > 10F) actualAmount.roundToInt() else String.format(
                        "%.2f",
                        actualAmount
                    ).changeDigits()
                )
            }
        }
    }

    private fun showFoodFact() {
        // Navigates only when a food fact is loaded, passing the list computed from the current
        // amount.
        calculateFoodFact()?.let {
            val direction = EditFoodLogBottomSheetFragmentDirections
                .actionFoodLogToFoodFactList(
                    title = "ارزش غذایی",
                    imageSource = R.drawable.ic_check_list,
                    type = RowTypeEnums.FOOD_LOG_FOOD_FACT.tag,
                    foodFactList = it
                )
            navController.safeNavigate(direction)
        }
    }

    private fun showFoodUnit() {
        // Does nothing until related food facts are loaded. The result listener is registered
        // before navigating so the chosen unit can be received; the unit list falls back to an
        // empty array.
        if (viewModel.mRelatedFoodFacts.value != null) {
            setFragmentResultListener()
            val direction = EditFoodLogBottomSheetFragmentDirections
                .actionFoodLogToFoodUnitList(
                    title = "واحد غذایی",
                    imageSource = R.drawable.ic_check_list,
                    type = RowTypeEnums.FOOD_UNITS.tag,
                    foodUnitList = viewModel.foodUnitLiveData.value?.toTypedArray()
                        ?: arrayOf(),
                    foodUnitName = binding.foodUnit.text.toString()
                )
            navController.safeNavigate(direction)
        }
    }

    private fun bindFood(food: Food?) {
        food?.let {
            binding.tvFoodTitle.text = food.name
            // Pushes the food's name and id into the shared view model.
            mFoodReportViewModel.foodName.value = food.name
            mFoodReportViewModel.foodId.value = food.objectId
            initialFoodFactAmount()

        }
    }

    /**
     * Picks the unit whose id matches the current food fact's unit id; with no match the field is
     * set to null.
     */
    private fun bindFoodUnitName(foodUnit: List<FoodUnit>) {
        binding.foodUnit.setText(
            foodUnit.find {
                it.objectId == viewModel.mFoodFact.value?.foodUnitId
            }?.name
        )
    }

    private fun onEditSuccess(unit: Unit) {
        // Logs analytics, notifies the main-actions view model, then dismisses the sheet in that
        // order.
        FoodLogAnalytics.loggedFoodEdited(viewModel.mFoodLog.value?.meal, FoodLogType.FOOD_LOG)
        Log.i("TAG_FOOD", "EditFoodLog successful")
        Toast.makeText(context, getString(R.string.edit_food_log_successful), Toast.LENGTH_SHORT)
            .show()
        mainActionsViewModel.foodLogEdited.call()
        // Allows dismissal even after the fragment's state has been saved.
        dismissAllowingStateLoss()
    }

    private fun onEditFailed(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        dismissAllowingStateLoss()
    }

    private fun showErrorToast(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnEditFoodLog.id -> {
                val foodLog = viewModel.mFoodLog.value
                if (foodLog != null) {
                    val size =
                        binding.textFoodLogAmount.text.toString().changeDigits().toFloatOrNull()
                    // Submission is ignored when the amount is empty, unparsable or not positive,
                    // e.g. "0" or "abc" do nothing.
                    if ((size ?: 0.0f) > 0F) {
                        editFoodLog(foodLog)
                    }
                }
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


    private fun editFoodLog(foodLog: FoodLog) {
        val size = binding.textFoodLogAmount.text.toString().changeDigits().toFloatOrNull()
        // Writes the new size into the same FoodLog object held by mFoodLog. A missing foodFactId
        // is sent as an empty string.
        foodLog.size = size ?: 0.0f
        viewModel.editFoodLog(
            foodLogId = foodLog.objectId,
            relatedDate = foodLog.relatedDate.time,
            foodUnitSize = foodLog.size,
            foodFactId = foodLog.foodFactId ?: "", unitId = foodLog.unitId
        )
    }


    override fun onAcceptButtonClickListener(calendar: Calendar) {
        // Mutates the held log's date in place so a later submit sends it; `time` is stored so the
        // picker reopens at this moment.
        viewModel.mFoodLog.value?.relatedDate?.time = calendar.timeInMillis
        viewModel.time.value = calendar.timeInMillis
        binding.tvFoodLogDate.text =
            DateConvertorHelper.getDateName(requireContext(), Date(calendar.timeInMillis))

    }


    private fun setFragmentResultListener() {
        // Registered on the activity's fragment manager and tied to the view lifecycle, so the
        // unit list must set its result on that same manager; each call replaces the listener for
        // this key.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "edit_unit_request",
            viewLifecycleOwner,
            this
        )
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "edit_unit_request") {
            // Expects the chosen unit id as a String under "edit_unit_key".
            val id = result.getString("edit_unit_key") as String
            getFoodFactByFoodUnitId(id)
        }
    }

    // Switches to the food fact of the chosen unit and refreshes the unit name and amounts
    private fun getFoodFactByFoodUnitId(id: String) {
        // If no related fact uses this unit, mFoodFact becomes null and foodFactId becomes "".
        // calculateFoodFact then returns null, so the summary keeps its previous text.
        val foodFact = viewModel.mRelatedFoodFacts.value?.find { it.foodUnitId == id }
        viewModel.mFoodFact.value = foodFact
        viewModel.mFoodLog.value?.foodFactId = foodFact?.objectId ?: ""
        mFoodReportViewModel.foodFactId.value = foodFact?.objectId

        // The unit id is recorded only when the log has a food id.
        if (viewModel.mFoodLog.value?.foodId != null) {
            viewModel.mFoodLog.value?.unitId = id
        }
        val unitName = viewModel.foodUnitLiveData.value?.find {
            it.objectId == viewModel.mFoodFact.value?.foodUnitId
        }?.name

        // The amount hint and the unit field both show the name of the unit now in use.
        binding.textFoodLogAmount.hint = getString(R.string.food_log_hint_edit_place_holder, unitName)
        binding.foodUnit.setText(unitName)
        initialFoodFactAmount()
    }

}

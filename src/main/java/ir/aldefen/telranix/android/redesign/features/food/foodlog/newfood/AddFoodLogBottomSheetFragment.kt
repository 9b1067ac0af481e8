package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.domain.food.ai.text.AiTextNutritionFood
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddFoodLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.holder.RowTypeEnums
import ir.aldefen.telranix.android.redesign.features.food.ai.text.AiTextFoodSearchViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodFact.FoodFactViewMapper
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodReportShareViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.helper.DateConvertorHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.getActualAmount
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentTimePicker
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Logs a food picked in the food sheet: its amount in one of its units, for the sheet's meal, at
 * the chosen day and time. The sheet shares its layout with EditFoodLogBottomSheetFragment.
 */
class AddFoodLogBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener,
    TelranixBottomSheetComponentTimePicker.OnAcceptButtonClickListener, FragmentResultListener {
    private var _binding: FragmentAddFoodLogBottomSheetBinding? = null
    private val binding get() = _binding!!
    private val args: AddFoodLogBottomSheetFragmentArgs by navArgs()
    private val viewModel by viewModel<NewFoodViewModel>()
    private val foodLogViewModel by viewModel<FoodLogViewModel>()
    private val mShareViewModel by sharedViewModel<FoodViewModel>()
    private val mFoodReportViewModel by sharedViewModel<FoodReportShareViewModel>()
    private val mainActionsViewModel by sharedViewModel<MainActionViewModel>()
    private val aiTextFoodSearchViewModel by sharedViewModel<AiTextFoodSearchViewModel>()
    private var time = System.currentTimeMillis()
    private var selectedUnitId: String? = null
    private var foodLogId: String? = null
    private var aiTextFood: AiTextNutritionFood? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddFoodLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -1 means no time was passed: the log gets the current time.
        if (args.time != -1L) time = args.time
        initialView()
        subscribeView()
        args.foodId?.let { viewModel.getV2FoodById(it) }
        if (args.fromAiText) showAiTextFood()
    }

    /** The food sheet's AI text search hands on its analyzed food (the first); its view model logs it. */
    private fun showAiTextFood() {
        val food = (aiTextFoodSearchViewModel.state.value as? AiTextFoodSearchViewModel.UiState.ReadyToAdd)?.foods?.firstOrNull() ?: return
        binding.tvFoodTitle.text = food.name
        binding.foodUnit.text = food.unit
        aiTextFood = food
        binding.textFoodLogAmount.setText(food.amount.getActualAmount())
        aiTextFoodSearchViewModel.foodAdded.observe(viewLifecycleOwner) { onFoodLogAdded() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initialView() {
        // The layout is shared with the edit sheet, so only the submit button is shown here.
        binding.btnEditFoodLog.visibility = View.GONE
        binding.btnSubmitChanges.visibility = View.VISIBLE
        binding.btnSubmitChanges.setOnSingleClickListener(this)
        binding.imgCloseBottomSheet.setOnClickListener(this)
        binding.tvFoodFact.setOnSingleClickListener(this)
        binding.foodUnit.setOnSingleClickListener(this)
        binding.tvFoodLogDate.setOnSingleClickListener(this)
        val (mealName, icon) = when (mShareViewModel.getMeal()) {
            Meal.BREAKFAST -> getString(R.string.breakfast) to R.drawable.ic_breakfast_row
            Meal.DINNER -> getString(R.string.dinner) to R.drawable.ic_dinner_row
            Meal.LUNCH -> getString(R.string.lunch) to R.drawable.ic_lunch_row
            else -> getString(R.string.snack) to R.drawable.ic_snack_row
        }
        binding.tvBottomSheetTitle.text = getString(R.string.add_food_log_bottom_sheet_title, mealName)
        binding.imgBottomSheetIcon.setImageResource(icon)
        binding.tvFoodLogDate.text = DateConvertorHelper.getDateName(requireContext(), Date(time))
        // A negative size means none was passed (AI and voice results pass theirs).
        if (args.size > 0f) binding.textFoodLogAmount.setText(args.size.getActualAmount())
        binding.textFoodLogAmount.doAfterTextChanged { showFoodFactAmount() }
    }

    private fun subscribeView() {
        viewModel.mResponse.observe(viewLifecycleOwner) { food ->
            binding.tvFoodTitle.text = food.name
            mFoodReportViewModel.foodName.value = food.name
            mFoodReportViewModel.foodId.value = food.objectId
        }
        // Units come last, after the facts; the first unit of the food is selected.
        viewModel.tempFoodUnitList.observe(viewLifecycleOwner) { units ->
            units.firstOrNull()?.let { selectUnit(it.objectId) }
        }
        viewModel.mError.observe(viewLifecycleOwner, ::showErrorToast)
        foodLogViewModel.mResponseInsert.observe(viewLifecycleOwner) { onFoodLogAdded() }
        foodLogViewModel.mError.observe(viewLifecycleOwner, ::showErrorToast)
    }

    private fun selectedFact(): FoodFactModel? = viewModel.mFoodFacts.value?.find { it.unitID == selectedUnitId }

    private fun amount(): Float = binding.textFoodLogAmount.text.toString().changeDigits().toFloatOrNull() ?: 0f

    private fun selectUnit(unitId: String?) {
        selectedUnitId = unitId
        val unitName = viewModel.getUnitNameById(unitId)
        binding.foodUnit.text = unitName
        binding.textFoodLogAmount.hint = getString(R.string.food_log_hint_edit_place_holder, unitName)
        mFoodReportViewModel.foodFactId.value = selectedFact()?.foodFactID
        showFoodFactAmount()
    }

    private fun showFoodFactAmount() {
        val fact = selectedFact()
        val aiFood = aiTextFood
        if (fact == null && aiFood == null) return
        if (binding.textFoodLogAmount.text.isNullOrEmpty()) {
            binding.tvFoodFact.text = getString(R.string.protein_calorie_etc_place_holder)
            return
        }
        // The first fact (calories) is shown, rounded above 10 as in the edit sheet. An AI text food's calories are
        // for its analyzed amount: they scale by the amount typed, as its view model logs them.
        val calorie = if (fact != null) FoodFactViewMapper.getFoodFactListInFarsi(fact, amount()).firstOrNull()?.factAmount ?: return
            else aiFood!!.foodFact.calories * if (aiFood.amount > 0) amount() / aiFood.amount.toFloat() else 1f
        binding.tvFoodFact.text = getString(
            R.string.protein_calorie_etc_dynamic_place_holder,
            if (calorie > 10F) calorie.roundToInt() else String.format("%.2f", calorie).changeDigits()
        )
    }

    private fun addFoodLog() {
        val size = amount()
        // An empty, unparsable or zero amount, or a food not loaded yet, logs nothing.
        if (size <= 0f || selectedUnitId == null && !args.fromAiText) return
        if (args.fromAiText) return aiTextFoodSearchViewModel.addAnalyzedFoods(mShareViewModel.getMeal(), time, size.toDouble())
        foodLogViewModel.insertFoodLog(
            FoodLog(
                objectId = UUID.randomUUID().toString().also { foodLogId = it },
                isDeleted = false,
                addDate = Date(),
                relatedDate = Date(time),
                meal = mShareViewModel.getMeal(),
                foodFactId = selectedFact()?.foodFactID,
                size = size,
                foodId = args.foodId,
                unitId = selectedUnitId,
                source = args.foodLogSource,
            )
        )
    }

    private fun onFoodLogAdded() {
        FoodLogAnalytics.logged(args.foodLogSource.name.lowercase(), mShareViewModel.getMeal(), FoodLogAnalytics.source(args.from))
        Toast.makeText(context, getString(R.string.insert_food_log_successful), Toast.LENGTH_SHORT).show()
        // The AI result that opened the food sheet lists the logged food.
        if (args.fromAiResult) requireActivity().supportFragmentManager.setFragmentResult("ai_result_food_added_request", bundleOf(
            "ai_result_food_log_id" to foodLogId, "ai_result_food_related_date" to time, "ai_result_food_meal" to mShareViewModel.getMeal().name))
        mainActionsViewModel.refreshDashboardLiveData.call()
        mainActionsViewModel.foodLogChanges.value = true
        dismissAllowingStateLoss()
    }

    private fun showErrorToast(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun showFoodFact() {
        val fact = selectedFact() ?: return
        findNavController().safeNavigate(
            AddFoodLogBottomSheetFragmentDirections.actionAddFoodLogBottomSheetFragmentToFoodReportBottomSheetFragment(
                title = "ارزش غذایی",
                imageSource = R.drawable.ic_check_list,
                type = RowTypeEnums.FOOD_LOG_FOOD_FACT.tag,
                foodFactList = FoodFactViewMapper.getFoodFactListInFarsi(fact, amount()).toTypedArray(),
            )
        )
    }

    private fun showFoodUnit() {
        val units = viewModel.tempFoodUnitList.value ?: return
        requireActivity().supportFragmentManager.setFragmentResultListener("edit_unit_request", viewLifecycleOwner, this)
        findNavController().safeNavigate(
            AddFoodLogBottomSheetFragmentDirections.actionAddFoodLogBottomSheetFragmentToFoodReportBottomSheetFragment(
                title = "واحد غذایی",
                imageSource = R.drawable.ic_check_list,
                type = RowTypeEnums.FOOD_UNITS.tag,
                foodUnitList = units.map { FoodUnit(it.objectId ?: "", it.name ?: "", it.isDeleted) }.toTypedArray(),
                foodUnitName = binding.foodUnit.text.toString(),
            )
        )
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "edit_unit_request") selectUnit(result.getString("edit_unit_key"))
    }

    override fun onAcceptButtonClickListener(calendar: Calendar) {
        time = calendar.timeInMillis
        binding.tvFoodLogDate.text = DateConvertorHelper.getDateName(requireContext(), Date(time))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnSubmitChanges.id -> addFoodLog()
            binding.imgCloseBottomSheet.id -> dismissAllowingStateLoss()
            binding.tvFoodFact.id -> showFoodFact()
            binding.foodUnit.id -> showFoodUnit()
            binding.tvFoodLogDate.id ->
                TelranixBottomSheetComponentTimePicker(requireContext(), ":", time, this).show(parentFragmentManager, "")
        }
    }
}

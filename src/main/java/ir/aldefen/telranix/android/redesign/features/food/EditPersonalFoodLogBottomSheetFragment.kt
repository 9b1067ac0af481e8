/*
 * A bottom sheet for viewing, editing and deleting one personal food log, chosen by the foodLogId
 * navigation argument. On view creation it asks for the log. The log observer then asks for the
 * personal food, and the personal food observer fills in the title and the nutrition summary and
 * asks for food facts. A separate units observer resolves which unit name to show. Date changes
 * are written into the loaded model, and the amount is read from the text field only when edit is
 * pressed. A successful update or delete reloads the last month of logs and dismisses the sheet.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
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
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.base.dialog.ConfirmationDialogHolder
import ir.aldefen.telranix.android.redesign.base.dialog.facts.types.ExerciseFactType
import ir.aldefen.telranix.android.redesign.databinding.AddFoodLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactCalculator
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodFactViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.foodlog.newfood.FoodLogEditViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodViewModel
import ir.aldefen.telranix.android.redesign.formatting.DateFormatter
import ir.aldefen.telranix.android.redesign.util.ViewUtils
import ir.aldefen.telranix.android.redesign.util.ViewUtils.setClickListener
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.common.BaseBottomSheetFragment
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.common.DatePickerDialogFragment
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class EditPersonalFoodLogBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener,
    DatePickerDialogFragment.DatePickerListener {
    private var _binding: AddFoodLogBottomSheetBinding? = null
    private var personalFoodLog: PersonalFoodLogModel? = null
    private var personalFood: PersonalFood? = null
    /**
     * Each view model is resolved lazily against the host activity through the provider, so the
     * instance is shared with other fragments of that activity rather than scoped to this sheet.
     */
    private val foodLogEditViewModel: Lazy<FoodLogEditViewModel> =
        viewModel(from = ActivityOwnerProvider(this))
    private val personalFoodViewModel: Lazy<NewFoodViewModel> =
        viewModel(from = ActivityOwnerProvider2(this))
    private val foodLogViewModel: Lazy<FoodLogViewModel> =
        viewModel(from = ActivityOwnerProvider3(this))
    private val foodSearchViewModel: Lazy<FoodFactViewModel> =
        viewModel(from = ActivityOwnerProvider4(this))
    private val navArgs: Lazy<FoodNavArgs> = navArgs()
    /**
     * Holds the unit name resolved by the units observer, and stays empty until a matching unit
     * arrives.
     */
    private var foodUnitName = ""
    /**
     * Defaults to now until the loaded log supplies its own timestamp.
     */
    private var createdAt: Long = Date().time

    private fun getNavArgs() = navArgs.value
    private fun getFoodSearchViewModel() = foodSearchViewModel.value
    private fun getFoodLogViewModel() = foodLogViewModel.value
    private fun getFoodLogEditViewModel() = foodLogEditViewModel.value
    private fun getPersonalFoodViewModel() = personalFoodViewModel.value
    /**
     * Only valid between onCreateView and onDestroyView, because the backing field is null outside
     * that window and the !! would throw.
     */
    private val binding get() = _binding!!

    /**
     * Returns null while the personal food has not arrived yet, so callers skip their work; a null
     * amount is calculated as zero.
     */
    private fun buildFoodFactModels(amount: Float?): Array<FoodFactNameAmountModel>? {
        return personalFood?.let {
            FoodFactCalculator.calculate(
                it,
                amount ?: 0f
            ).toTypedArray()
        }
    }

    private fun saveLogSize(model: PersonalFoodLogModel) {
        // Text that does not parse as a number, for example an empty field, sets size to null
        // instead of failing. The whole model is sent, so any date already chosen through
        // onDateSet is saved with it.
        model.size = ViewUtils.normalizeNumberText(binding.textFoodLogAmount.text.toString()).toFloatOrNull()
        getFoodLogEditViewModel().updateFoodLog(qIdBasedOnBaseUrl, model)
    }

    private fun setupViews() {
        binding.btnSubmitChanges.visibility = View.GONE
        binding.btnEditFoodLog.visibility = View.VISIBLE
        binding.btnRemoveFoodLog.visibility = View.VISIBLE
        binding.btnRemoveFoodLog.setClickListener(this)
        binding.btnEditFoodLog.setOnClickListener(this)
        binding.imgCloseBottomSheet.setOnClickListener(this)
        binding.tvFoodFact.setClickListener(this)
        binding.foodUnit.setClickListener(this)

        // The observer later fills this field with setText, which fires this watcher, so the fact
        // summary follows both loading and typing.
        binding.textFoodLogAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    binding.tvFoodFact.text = getString(R.string.protein_calorie_etc_place_holder)
                } else {
                    updateFoodFactText(editable.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun showError() {
        Toast.makeText(context, "مشکلی رخ داده است.", Toast.LENGTH_LONG).show()
        dismissAllowingStateLoss()
    }

    private fun loadRecentFoodLogs() {
        // Requests logs from one month before now up to now, refreshing the shared log list after
        // a change.
        val fromDate = DateTime(Date()).minusMonths(1).toDate()
        getFoodLogViewModel().loadFoodLogs(
            fromDate,
            Date(),
            Date()
        )
    }

    private fun updateMealHeader(model: PersonalFoodLogModel) {
        // An unrecognised meal string keeps the empty title and the lunch icon.
        var title = ""
        var icon = R.drawable.ic_lunch_row
        when (model.meal) {
            Meal.BREAKFAST.name -> {
                title = getString(R.string.breakfast)
                icon = R.drawable.ic_breakfast_row
            }
            Meal.LUNCH.name -> {
                title = getString(R.string.lunch)
                icon = R.drawable.ic_lunch_row
            }
            Meal.DINNER.name -> {
                title = getString(R.string.dinner)
                icon = R.drawable.ic_dinner_row
            }
            Meal.SNACK.name -> {
                title = getString(R.string.snack)
                icon = R.drawable.ic_snack_row
            }
        }
        binding.tvBottomSheetTitle.text = getString(R.string.edit_food_log_bottom_sheet_title, title)
        binding.imgMeal.setImageResource(icon)
    }

    private fun setupDatePicker() {
        // The lambda reads createdAt when clicked, not when registered, so the picker opens on the
        // latest chosen date. This runs again on every log emission and replaces the earlier
        // listener.
        binding.tvFoodLogDate.setClickListener {
            DatePickerDialogFragment(
                requireContext(),
                ":",
                createdAt,
                this
            ).show(parentFragmentManager, "")
        }
    }

    private fun openFoodFactsDialog() {
        // Falls back in order: the parsed field text, then the stored log size, then zero. For
        // example, an empty field with a stored size of 150 uses 150.
        val amount = binding.textFoodLogAmount.text.toString().let { amountText ->
            ViewUtils.normalizeNumberText(amountText).toFloatOrNull()
        } ?: personalFoodLog?.size ?: 0f

        // Navigation happens only once the personal food has loaded.
        buildFoodFactModels(amount)?.let {
            val action =
                EditPersonalFoodLogBottomSheetFragmentDirections.actionToFoodFacts(
                    foodToolbarTitle = "ارزش غذایی",
                    toolbarIcon = R.drawable.ic_check_list,
                    exercise_fact_type = ExerciseFactType.FOOD_LOG_FOOD_FACT.tag,
                    factTitles = it,
                    isEditable = true
                )
            findNavController().navigate(action)
        }
    }

    private fun openUnitPicker() {
        // Passes a single unit built from the resolved unit name with an empty id, and marks the
        // label currently on screen as the default.
        val action =
            EditPersonalFoodLogBottomSheetFragmentDirections.actionToFoodUnits(
                foodToolbarTitle = "واحد غذایی",
                toolbarIcon = R.drawable.ic_check_list,
                exercise_fact_type = ExerciseFactType.FOOD_UNITS.tag,
                foodUnits = arrayOf(
                    FoodUnit(
                        "",
                        foodUnitName,
                        false
                    )
                ),
                defaultUnit = binding.foodUnit.text.toString(),
                isEditable = true
            )
        findNavController().navigate(action)
    }

    private fun observeViewModels() {
        // The first link of the load chain: each log emission records the log and its timestamp,
        // then asks for its personal food. A missing personalFoodId is sent as an empty string.
        getFoodLogEditViewModel().foodLogLiveData().observe(viewLifecycleOwner, {
            personalFoodLog = it
            createdAt = it.createdAt ?: Date().time
            getPersonalFoodViewModel().loadPersonalFood(qIdBasedOnBaseUrl, personalFoodLog?.personalFoodId ?: "")
            binding.tvFoodLogDate.text = DateFormatter.formatDate(
                requireContext(),
                Date(createdAt)
            )
            // A null size gives a null text here, which shows an empty field and the placeholder
            // summary.
            binding.textFoodLogAmount.setText(personalFoodLog?.size?.toString())
            setupDatePicker()
            updateMealHeader(it)
        })

        // Summary text can only be computed here, because buildFoodFactModels needs the personal
        // food. Its name and id are also pushed into the shared search view model for other
        // screens.
        getPersonalFoodViewModel().personalFoodLiveData().observe(viewLifecycleOwner, {
            personalFood = it
            getPersonalFoodViewModel().loadFoodFacts(qIdBasedOnBaseUrl)

            binding.tvFoodTitle.text = personalFood?.foodName

            updateFoodFactText(personalFoodLog?.size?.toString())

            getFoodSearchViewModel().foodNameLiveData().value = personalFood?.foodName
            getFoodSearchViewModel().foodIdLiveData().value = personalFood?.objectId
        })

        // Any edit error shows a message and closes the sheet, and the changes are lost.
        getFoodLogEditViewModel().errorLiveData().observe(viewLifecycleOwner, {
            ViewUtils.showMessage(requireContext(), getString(R.string.message_personal_log_error))
            dismissAllowingStateLoss()
        })

        getPersonalFoodViewModel().foodUnitsLiveData().observe(viewLifecycleOwner, { foodUnits ->
            val personalFoodLogRef = personalFoodLog

            // Uses the log's own unit id unless it is null or empty, in which case it uses the
            // personal food's unit id. If the log has not loaded yet, nothing matches and the
            // label is cleared.
            val matchingUnit = foodUnits?.firstOrNull { unit ->
                personalFoodLogRef?.let {
                    unit.objectId == (if (personalFoodLogRef.foodUnitId.isNullOrEmpty()) personalFood?.foodUnitId else personalFoodLogRef.foodUnitId)
                } == true
            }

            foodUnitName = matchingUnit?.name ?: ""
            binding.foodUnit.text = foodUnitName
        })

        getFoodLogEditViewModel().updateSuccessLiveData().observe(viewLifecycleOwner, {
            loadRecentFoodLogs()
            // The success message is posted to the activity-scoped log view model so it can still
            // be shown after this sheet is dismissed.
            getFoodLogViewModel().messageLiveData().value = R.string.edit_food_log_successful
            dismissAllowingStateLoss()
        })

        getFoodLogEditViewModel().deleteSuccessLiveData().observe(viewLifecycleOwner, {
            Log.i("TAG_FOOD", "DeleteFoodLog successful")
            Toast.makeText(requireContext(), R.string.delete_food_log_successful, Toast.LENGTH_SHORT).show()
            loadRecentFoodLogs()
            dismissAllowingStateLoss()
        })

        getFoodLogEditViewModel().loadErrorLiveData().observe(viewLifecycleOwner, {
            showError()
        })
    }

    fun updateFoodFactText(sizeText: String?) {
        // Text that is null or cannot be parsed is calculated as zero, and nothing changes while
        // the personal food is missing.
        val models = buildFoodFactModels(sizeText?.let { ViewUtils.normalizeNumberText(it).toFloatOrNull() } ?: 0f)
        models?.let {
            val amount = it[0].factAmount
            // Only the first fact is shown. Values above 10 are rounded to a whole number, so 12.6
            // becomes 13, and smaller values keep two decimals, so 3.456 becomes 3.46. The decimal
            // separator follows the default locale.
            val amountStr = if (amount > 10) amount.roundToInt() else "%.2f".format(amount)
            binding.tvFoodFact.text = getString(
                R.string.protein_calorie_etc_dynamic_place_holder,
                amountStr
            )
        }
    }

    override fun onClick(v: View?) {
        // Ids are compared through binding, so this must only run while the view exists.
        when (v?.id) {
            binding.btnRemoveFoodLog.id -> {
                // Deletion waits for confirmation, and does nothing if the log has not loaded.
                ConfirmationDialogHolder.create(
                    message = getString(R.string.text_confirm_decide),
                    yesAction = {
                        personalFoodLog?.let {
                            getFoodLogEditViewModel().deleteFoodLog(
                                qIdBasedOnBaseUrl,
                                it
                            )
                        }
                    },
                    noAction = {}
                ).show(parentFragmentManager, "dialog_tag")
            }
            binding.btnEditFoodLog.id -> {
                personalFoodLog?.let { saveLogSize(it) }
            }
            binding.tvFoodFact.id -> {
                openFoodFactsDialog()
            }
            binding.imgCloseBottomSheet.id -> {
                dismissAllowingStateLoss()
            }
            binding.foodUnit.id -> {
                openUnitPicker()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddFoodLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested before the observers are registered. That is safe because LiveData
        // hands its latest value to an observer when it starts observing.
        getFoodLogEditViewModel().loadFoodLog(qIdBasedOnBaseUrl, getNavArgs().foodLogId)
        // The views are set up before the observers, so the amount watcher is already attached
        // when the loaded size is written into the field.
        setupViews()
        observeViewModels()
    }

    override fun onDateSet(chosenDate: Calendar) {
        // Writing into the loaded model means the new date goes out with the next edit submission;
        // nothing is saved until edit is pressed.
        personalFoodLog?.createdAt = chosenDate.timeInMillis
        createdAt = chosenDate.timeInMillis
        binding.tvFoodLogDate.text = DateFormatter.formatDate(requireContext(), Date(createdAt))
    }
}

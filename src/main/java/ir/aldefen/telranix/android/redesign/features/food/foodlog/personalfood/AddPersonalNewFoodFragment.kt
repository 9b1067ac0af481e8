/*
 * Bottom-sheet form for creating or editing a personal food: its name, nutrient amounts, and a
 * unit chosen on a wheel picker. Navigation args set the mode in onCreate. A food id means edit,
 * and an optional barcode is carried into the saved food. Once the view exists, it requests food
 * units from the shared view model. Their arrival drives loadInitialData, which builds the picker
 * directly in add mode; in edit mode it requests the stored food, whose arrival fills the fields,
 * builds the picker and reveals delete. Saving checks the name, calories and protein, asks for
 * confirmation, then hands a PersonalFood built from the fields to the view model, and actionDone
 * closes the sheet.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddNewFoodBinding
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.PersonalFoodViewModel
import ir.aldefen.telranix.android.redesign.helper.DialogHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.applyUnitMeasureOnEditing
import ir.aldefen.telranix.android.redesign.util.toArrayList
import ir.aldefen.telranix.android.redesign.util.toCorrectFloat
import ir.aldefen.telranix.android.redesign.util.toDesiredString

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.util.UUID

/**
 * Mode and loaded metadata live in fields shared between onCreate, the asynchronous load callbacks
 * and save, while the view binding only exists between onCreateView and onDestroyView.
 */
class AddPersonalNewFoodFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentAddNewFoodBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code, such
     * as the observers registered in onViewCreated, may use it.
     */
    private val binding get() = _binding!!

    /**
     * Koin's sharedViewModel scopes this view model to the hosting activity rather than to this
     * fragment.
     */
    private val viewModel: PersonalFoodViewModel by sharedViewModel()

    private val args: AddPersonalNewFoodFragmentArgs by navArgs()

    private var isEdit: Boolean = false // Initialise view state to, Add New Personal Food
    /**
     * Set together with isEdit in onCreate, so it is non-null exactly when editing.
     * loadInitialData uses it as the mode test, and getPersonalFoodInstance reuses it as the saved
     * id.
     */
    private var personalFoodId: String? = null

    private var foodBarcode: String? = null

    /**
     * Holds the same units, in the same order, as the names handed to the picker, so the picker's
     * current position indexes straight into it when saving. Stays null until units have loaded.
     */
    private var foodUnit: ArrayList<FoodUnit>? = null

    /**
     * Copied from the stored food in populateFields, so an edit keeps the original creation time
     * instead of the save time.
     */
    private var foodCreatedAt: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null foodId leaves the default add mode in place.
        args.foodId?.let {
            isEdit = true // Initialise view state to, Edit Personal Food
            personalFoodId = it
        }

        // The barcode is saved on the food exactly as received; without the arg it stays null.
        args.foodBarcode?.let {
            foodBarcode = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the dialog framework adds the root to its own
        // container.
        _binding = FragmentAddNewFoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // object itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // The safe cast above skips this when the dialog is not a BottomSheetDialog. Otherwise
            // the sheet opens fully expanded to its content height instead of stopping at a peek
            // height.
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        convertAmountToPersianDigit()

        // Starts the load chain. LiveData hands its latest value to an observer when observation
        // begins, so registering onReceiveFoodUnits below still receives a result posted before
        // then.
        viewModel.getFoodUnits()

        // Add mode hides delete for good, while edit mode leaves it to showDeleteButton, which
        // runs once the stored food is shown.
        if (isEdit) {
            binding.personalFoodToolbar.setToolbarTitle(resources.getString(R.string.personal_food_edit_mode_toolbar_title))
        } else {
            binding.personalFoodDeleteLayout.visibility = View.GONE
        }

        // The toolbar's close callback leads to validation and saving, while its option callback
        // leaves the sheet without saving.
        binding.personalFoodToolbar.setOnCloseListener {
            onSaveClick(it)
        }

        binding.personalFoodToolbar.setOnOptionListener {
            onCloseClick(view)
        }

        // Each amount field gets its unit string and a setter for the unit label next to it. The
        // calories and protein setters also restore their title color.
        binding.editTextCaloriesAmount.applyUnitMeasureOnEditing(::bindCaloriesUnit, resources.getString(R.string.unit_calories))
        binding.editTextProteinAmount.applyUnitMeasureOnEditing(::bindProteinUnit, resources.getString(R.string.unit_grams))
        binding.editTextCarboHydrateAmount.applyUnitMeasureOnEditing(::bindCarbohydrateUnit, resources.getString(R.string.unit_grams))
        binding.editTextFatAmount.applyUnitMeasureOnEditing(::bindFatUnit, resources.getString(R.string.unit_grams))
        binding.editTextSugarAmount.applyUnitMeasureOnEditing(::bindSugarUnit, resources.getString(R.string.unit_grams))
        binding.editTextSodiumAmount.applyUnitMeasureOnEditing(::bindSodiumUnit, resources.getString(R.string.unit_milli_gram))
        binding.editTextColestrolAmount.applyUnitMeasureOnEditing(::bindCholesterolUnit, resources.getString(R.string.unit_milli_gram))
        binding.editTextCalciumAmount.applyUnitMeasureOnEditing(::bindCalciumUnit, resources.getString(R.string.unit_milli_gram))
        binding.editTextIronAmount.applyUnitMeasureOnEditing(::bindIronUnit, resources.getString(R.string.unit_milli_gram))
        binding.editTextFiberAmount.applyUnitMeasureOnEditing(::bindFiberUnit, resources.getString(R.string.unit_grams))
        binding.editTextMagnesiumAmount.applyUnitMeasureOnEditing(::bindMagnesiumUnit, resources.getString(R.string.unit_milli_gram))
        binding.editTextPotassiumAmount.applyUnitMeasureOnEditing(::bindPotassiumUnit, resources.getString(R.string.unit_milli_gram))
        binding.editTextPhosphorusAmount.applyUnitMeasureOnEditing(::bindPhosphorusUnit, resources.getString(R.string.unit_milli_gram))
        binding.editTextTranseAmount.applyUnitMeasureOnEditing(::bindTransFatUnit, resources.getString(R.string.unit_grams))
        binding.editTextSaturatedFatAmount.applyUnitMeasureOnEditing(::bindSaturatedFatUnit, resources.getString(R.string.unit_grams))
        binding.editTextMonoSaturatedFatAmount.applyUnitMeasureOnEditing(::bindMonoSaturatedFatUnit, resources.getString(R.string.unit_grams))
        binding.editTextPolySaturatedFatAmount.applyUnitMeasureOnEditing(::bindPolySaturatedFatUnit, resources.getString(R.string.unit_grams))

        // The emitted value is ignored, because loadInitialData reads the units from
        // onGetV2FoodUnit instead.
        viewModel.onReceiveFoodUnits.observe(viewLifecycleOwner) {
            loadInitialData()
        }

        // Both error streams surface as short toasts.
        viewModel.onError.observe(viewLifecycleOwner) {
            showToast(it)
        }

        viewModel.mGeneralError.observe(viewLifecycleOwner) {
            showToast(it)
        }

        viewModel.onGetByIdLiveData.observe(viewLifecycleOwner) {
            populateFields(it)
        }

        // A finished view-model action closes the sheet through onBackNavigate.
        viewModel.actionDone.observe(viewLifecycleOwner) {
            onBackNavigate(view)
        }
    }

    /**
     * Delete is wired only here, so it becomes reachable only after a stored food has been shown.
     * The id is read at click time, and the deletion runs only after the user accepts the warning
     * dialog.
     */
    private fun showDeleteButton() {
        binding.personalFoodDeleteLayout.visibility = View.VISIBLE
        binding.personalFoodDeleteLayout.setOnClickListener {
            personalFoodId?.let { id ->
                DialogHelper.showWarningWithMessage(
                    requireContext(),
                    getString(R.string.personal_food_are_you_sure)
                ) {
                    viewModel.deletePersonalFood(id)
                }
            }
        }
    }

    /**
     * The unit-label setters from here on are passed to applyUnitMeasureOnEditing as callbacks,
     * one per amount field.
     */
    private fun bindFiberUnit(text: String) {
        binding.textViewFiberUnit.text = text
    }

    private fun bindMagnesiumUnit(text: String) {
        binding.textViewMagnesiumUnit.text = text
    }

    private fun bindPotassiumUnit(text: String) {
        binding.textViewPotassiumUnit.text = text
    }

    private fun bindPhosphorusUnit(text: String) {
        binding.textViewPhosphorusUnit.text = text
    }

    private fun bindIronUnit(text: String) {
        binding.textViewIronUnit.text = text
    }

    private fun bindCalciumUnit(text: String) {
        binding.textViewCalciumUnit.text = text
    }

    private fun bindCholesterolUnit(text: String) {
        binding.textViewColestrolUnit.text = text
    }

    private fun bindSodiumUnit(text: String) {
        binding.textViewSodiumUnit.text = text
    }

    private fun bindSugarUnit(text: String) {
        binding.textViewSugarUnit.text = text
    }

    private fun bindFatUnit(text: String) {
        binding.textViewFatUnit.text = text
    }

    private fun bindCarbohydrateUnit(text: String) {
        binding.textViewCarboHydrateUnit.text = text
    }

    /**
     * Besides the unit label, this resets the Calories title to black, undoing the error color
     * that onSaveClick applies when calories are blank.
     */
    private fun bindCaloriesUnit(text: String) {
        binding.textViewCaloriesUnit.text = text
        binding.textViewCalories.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
    }

    /**
     * Besides the unit label, this resets the Protein title to black, undoing the error color that
     * onSaveClick applies when protein is blank.
     */
    private fun bindProteinUnit(text: String) {
        binding.textViewProteinUnit.text = text
        binding.textViewProtein.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
    }

    private fun bindSaturatedFatUnit(text: String) {
        binding.textViewSaturatedFatUnit.text = text
    }

    private fun bindMonoSaturatedFatUnit(text: String) {
        binding.textViewMonoSaturatedFatUnit.text = text
    }

    private fun bindPolySaturatedFatUnit(text: String) {
        binding.textViewPolySaturatedFatUnit.text = text
    }

    private fun bindTransFatUnit(text: String) {
        binding.textViewTranseUnit.text = text
    }

    /**
     * Shared by both error observers. The message passed in may be null.
     */
    private fun showToast(error: String?) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs every time food units arrive. Edit mode defers the picker until the stored food returns
     * through onGetByIdLiveData. Add mode builds the picker now from the current units, or from an
     * empty list when none are set.
     */
    private fun loadInitialData() {
        if (personalFoodId != null) {
            viewModel.getPersonalFoodById(personalFoodId!!)
        } else {
            val mFoodUnit = if (viewModel.onGetV2FoodUnit.value != null) {
                viewModel.onGetV2FoodUnit.value!!.toArrayList()
            } else {
                arrayListOf()
            }

            // Stored alongside the picker so that picker positions and list indexes match at save
            // time.
            foodUnit = mFoodUnit

            setupFoodWheelPicker(mFoodUnit)
        }
    }

    /**
     * Fills every field from the stored food. Nullable nutrients pass null to setText and leave
     * that field empty, whereas calorie is always written out as text.
     */
    private fun populateFields(it: PersonalFood) {
        foodCreatedAt = it.createdAt

        binding.editTextCaloriesAmount.setText(it.calorie.toString())

        binding.editTextProteinAmount.setText(it.protein?.toString())

        binding.editTextCarboHydrateAmount.setText(it.carbohydrate?.toString())

        binding.editTextFatAmount.setText(it.fat?.toString())

        binding.editTextSugarAmount.setText(it.sugar?.toString())

        binding.editTextSodiumAmount.setText(it.sodium?.toString())

        binding.editTextColestrolAmount.setText(it.cholesterol?.toString())

        binding.editTextCalciumAmount.setText(it.calcium?.toString())

        binding.editTextIronAmount.setText(it.iron?.toString())

        binding.editTextFiberAmount.setText(it.fiber?.toString())

        binding.editTextMagnesiumAmount.setText(it.magnesium?.toString())

        binding.editTextPotassiumAmount.setText(it.potassium?.toString())

        binding.editTextPhosphorusAmount.setText(it.phosphorus?.toString())

        binding.editTextTranseAmount.setText(it.transFat?.toString())

        binding.editTextSaturatedFatAmount.setText(it.saturatedFat?.toString())

        binding.editTextMonoSaturatedFatAmount.setText(it.monoUnsaturatedFat?.toString())

        binding.editTextPolySaturatedFatAmount.setText(it.polyUnsaturatedFat?.toString())

        binding.editTextFoodName.setText(it.foodName)

        // Finds the unit whose objectId equals the food's foodUnitId. For example, a food
        // referencing the third unit in the list yields index 2 when the picker position is set
        // below.
        val mFoodUnit = viewModel.onGetV2FoodUnit.value?.find { foodUnit ->
            it.foodUnitId == foodUnit.objectId
        }

        // Built from the same source as the picker on the next line, which keeps the two aligned
        // position by position.
        foodUnit = if (viewModel.onGetV2FoodUnit.value != null) {
            viewModel.onGetV2FoodUnit.value!!.toArrayList()
        } else {
            arrayListOf()
        }

        setupFoodWheelPicker(viewModel.onGetV2FoodUnit.value?.toArrayList() ?: arrayListOf())

        // Falls back to position 0 when the unit list is null.
        binding.pickerFoodAddNewFood.selectedItemPosition =
            viewModel.onGetV2FoodUnit.value?.indexOf(mFoodUnit) ?: 0

        // Shown only now, so delete always acts on a food whose fields are on screen.
        showDeleteButton()
    }

    /**
     * Reached through actionDone. Exceptions from hiding the keyboard or navigating are printed
     * and swallowed, so a failure here is logged rather than crashing the app.
     */
    private fun onBackNavigate(view: View) {
        try {
            KeyboardHelper.hideKeyboardFrom(context, view)

            findNavController().navigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Add mode creates a fresh random id and sets createdAt to now. Edit mode reuses
     * personalFoodId, which is non-null whenever isEdit is true (both are set together in
     * onCreate), and keeps the createdAt loaded from the stored food. updatedAt is the current time
     * on every save. An empty calorie value is saved as 0F, while the other nutrients stay null
     * when their text doesn't parse to a value.
     */
    private fun getPersonalFoodInstance(): PersonalFood {
        val uuid = if (!isEdit) UUID.randomUUID().toString() else personalFoodId!!

        return PersonalFood(
            objectId = uuid,
            status = if (!isEdit) ObjectStatus.NEW else ObjectStatus.EDIT,
            updatedAt = System.currentTimeMillis(),
            createdAt = if (!isEdit) System.currentTimeMillis() else foodCreatedAt,
            isDeleted = false,
            foodName = binding.editTextFoodName.text.toString(),
            calorie = binding.editTextCaloriesAmount.text.toDesiredString(resources).toCorrectFloat() ?: 0F,
            protein = binding.editTextProteinAmount.text.toDesiredString(resources).toCorrectFloat(),
            fiber = binding.editTextFiberAmount.text.toDesiredString(resources).toCorrectFloat(),
            magnesium = binding.editTextMagnesiumAmount.text.toDesiredString(resources).toCorrectFloat(),
            potassium = binding.editTextPotassiumAmount.text.toDesiredString(resources).toCorrectFloat(),
            phosphorus = binding.editTextPhosphorusAmount.text.toDesiredString(resources).toCorrectFloat(),
            iron = binding.editTextIronAmount.text.toDesiredString(resources).toCorrectFloat(),
            calcium = binding.editTextCalciumAmount.text.toDesiredString(resources).toCorrectFloat(),
            sodium = binding.editTextSodiumAmount.text.toDesiredString(resources).toCorrectFloat(),
            sugar = binding.editTextSugarAmount.text.toDesiredString(resources).toCorrectFloat(),
            fat = binding.editTextFatAmount.text.toDesiredString(resources).toCorrectFloat(),
            cholesterol = binding.editTextColestrolAmount.text.toDesiredString(resources).toCorrectFloat(),
            carbohydrate = binding.editTextCarboHydrateAmount.text.toDesiredString(resources).toCorrectFloat(),
            transFat = binding.editTextTranseAmount.text.toDesiredString(resources).toCorrectFloat(),
            saturatedFat = binding.editTextSaturatedFatAmount.text.toDesiredString(resources).toCorrectFloat(),
            monoUnsaturatedFat = binding.editTextMonoSaturatedFatAmount.text.toDesiredString(resources).toCorrectFloat(),
            polyUnsaturatedFat = binding.editTextPolySaturatedFatAmount.text.toDesiredString(resources).toCorrectFloat(),
            foodUnitId = foodUnit?.get(binding.pickerFoodAddNewFood.currentItemPosition)?.objectId,
            barcode = foodBarcode
        )
    }

    /**
     * Both branches run the same three checks and differ only in the view-model call. Every check
     * runs before the decision, so a blank name, blank calories and blank protein are all flagged
     * together. Whitespace-only text counts as blank. The other nutrients are optional.
     */
    private fun onSaveClick(view: View) {
        // Determine whether the view state is add or edit mode
        if (isEdit) {
            var isHasError = false

            if (binding.editTextFoodName.text.isNullOrBlank()) {
                isHasError = true
                // A missing name gets a dialog, while missing calories or protein only recolor
                // their title labels.
                showNameRequiredAlertDialog()
            }

            if (binding.editTextCaloriesAmount.text.isNullOrBlank()) {
                isHasError = true
                binding.textViewCalories.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.personal_food_error_text))
            }

            if (binding.editTextProteinAmount.text.isNullOrBlank()) {
                isHasError = true
                binding.textViewProtein.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.personal_food_error_text))
            }

            if (!isHasError) {
                DialogHelper.showWarningWithMessage(
                    requireContext(),
                    getString(R.string.personal_food_are_you_sure)
                ) {
                    // The food is built inside the confirmation callback, so it captures the field
                    // contents and picker position at the moment the user confirms.
                    viewModel.editPersonalFood(getPersonalFoodInstance())
                }
            }
        } else {
            var isHasError = false

            if (binding.editTextFoodName.text.isNullOrBlank()) {
                isHasError = true
                showNameRequiredAlertDialog()
            }

            if (binding.editTextCaloriesAmount.text.isNullOrBlank()) {
                isHasError = true
                binding.textViewCalories.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.personal_food_error_text))
            }

            if (binding.editTextProteinAmount.text.isNullOrBlank()) {
                isHasError = true
                binding.textViewProtein.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.personal_food_error_text))
            }

            if (!isHasError) {
                DialogHelper.showWarningWithMessage(
                    requireContext(),
                    getString(R.string.personal_food_are_you_sure)
                ) {
                    // Matches the edit branch, except that getPersonalFoodInstance gives this food
                    // a fresh id, NEW status and a current createdAt.
                    viewModel.addPersonalFood(getPersonalFoodInstance())
                }
            }
        }
    }

    /**
     * Loads the number font from app assets into the amount fields. Each assignment creates its
     * own Typeface from the asset file.
     */
    private fun convertAmountToPersianDigit() {
        binding.editTextCaloriesAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextProteinAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextTranseAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextPolySaturatedFatAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextMonoSaturatedFatAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextPolySaturatedFatAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextFiberAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextMagnesiumAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextPotassiumAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextPhosphorusAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextIronAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextSodiumAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextCalciumAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextColestrolAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextSugarAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextFatAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        binding.editTextCarboHydrateAmount.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )
    }

    /**
     * Picker entries are the unit names in list order, so picker position i refers to foodUnit[i].
     * The item listener does nothing; the selection is read from currentItemPosition when saving.
     */
    private fun setupFoodWheelPicker(foodUnit: ArrayList<FoodUnit>) {
        val foodUnitName = arrayListOf<String>()

        foodUnit.forEach {
            foodUnitName.add(it.name)
        }

        binding.pickerFoodAddNewFood.data = foodUnitName
        binding.pickerFoodAddNewFood.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_regular.ttf"
        )
        binding.pickerFoodAddNewFood.setOnItemSelectedListener { _, data, position -> }
    }

    /**
     * Shows a non-cancelable alert whose only button just closes it, so the user must acknowledge
     * it before correcting the name.
     */
    private fun showNameRequiredAlertDialog() {
        var alertDialog: AlertDialog? = null
        val alertDialogBuilder =
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        alertDialogBuilder.setMessage("\u0628\u0631\u0627\u06cc \u063a\u0630\u0627\u06cc \u062e\u0648\u062f \u0646\u0627\u0645 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")
        alertDialogBuilder.setPositiveButton(
            requireContext().getString(
                R.string.alert_dialog_positive_button_text
            )
        ) { _, _ ->

        }
        alertDialogBuilder.setCancelable(false)
        alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        // The message TextView exists only after show() has built the dialog's views, so the font
        // is applied here. The safe call skips this if the view is not found.
        val textView = alertDialog.findViewById<TextView>(android.R.id.message)
        val face = Typeface.createFromAsset(
            requireContext().assets, "vazir_regular.ttf"
        )
        textView?.typeface = face
    }

    /**
     * Leaves without saving, so nothing typed into the form reaches the view model.
     */
    private fun onCloseClick(view: View) {
        KeyboardHelper.hideKeyboardFrom(context, view)
        findNavController().navigateUp()
    }
}

/*
 * Runs the screen for creating a new personal food or editing an existing one, including its
 * nutrient amounts and serving unit. A non-null personalFoodId navigation argument switches the
 * screen to edit mode. On view creation it requests the food units. When they arrive it fills the
 * wheel picker, and in edit mode it only then requests the stored food, whose values fill the
 * fields and select the matching unit. The confirm button checks the name, calories and protein,
 * asks for confirmation, then builds a PersonalFood from the fields and hands it to the shared
 * view model to add or edit. Any save result closes the screen.
 */
package ir.aldefen.telranix.android.redesign.features.foodlog.newfood

import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.aigestudio.wheelpicker.WheelPicker
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodViewModel
import ir.aldefen.telranix.android.redesign.helpers.CancelClickListener
import ir.aldefen.telranix.android.redesign.helpers.DialogShowListener2
import ir.aldefen.telranix.android.redesign.helpers.KeyboardUtils
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.ViewUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.UUID

class AddPersonalNewFoodFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel() obtains the instance scoped to the host activity, so the results
     * observed below come from that shared instance.
     */
    private val viewModel: NewFoodViewModel by sharedViewModel()
    private val args: AddPersonalNewFoodFragmentArgs by navArgs()

    /**
     * Set to true only in onCreate, when the personalFoodId argument is present; it chooses add or
     * edit in the confirm handler and in buildPersonalFood.
     */
    private var isEdit = false
    private var personalFoodId: String? = null
    /**
     * Filled from the loaded food, so that an edit keeps the original creation time; stays null in
     * add mode.
     */
    private var createdAt: Long? = null
    /**
     * Passed through unchanged as originalFoodId of the built PersonalFood.
     */
    private var foodId: String? = null

    /**
     * Null until foodUnitsResult first emits; its order matches the picker rows, so a picker
     * position indexes straight into it.
     */
    private var unitList : ArrayList<FoodUnit>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get the data from navigation arguments
        args.personalFoodId?.let {
            // Only personalFoodId decides edit mode; foodId alone leaves the screen in add mode.
            isEdit = true
            personalFoodId = it
        }
        args.foodId?.let {
            foodId = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(ir.norrenix.caloriemeter.R.layout.fragment_add_new_food, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // applyNumberTypeface reads requireView(), so it can only run from here on, once the view
        // exists.
        applyNumberTypeface()
        // Units are requested first; the personal food request is chained from the units observer
        // so the picker is filled before a unit is selected.
        viewModel.requestFoodUnits(requestScope())
        if (isEdit) {
            view.findViewById<TextView>(R.id.personal_food_text_view).text = view.resources.getString(ir.norrenix.caloriemeter.R.string.personal_food_edit_mode_toolbar_title)
        } else {
            view.findViewById<RelativeLayout>(R.id.personal_food_delete_layout).visibility = View.GONE
        }
        view.findViewById<ImageView>(R.id.right_button_personlFood).setOnClickListener {
            if (isEdit){
                // All three checks run without stopping early, so every missing field is flagged
                // at once. For example, an empty name and empty protein show the name dialog and
                // turn the protein label red.
                var hasError = false
                if (view.findViewById<EditText>(R.id.edit_text_food_name).text.isNullOrBlank()) {
                    showNameRequiredDialog()
                    hasError = true
                }
                if (view.findViewById<EditText>(R.id.edit_text_calories_amount).text.isNullOrBlank()){
                    // The error color set here is reset to black by the callback passed to
                    // bindUnitLabel for the calories field below.
                    view.findViewById<TextView>(R.id.text_view_calories).setTextColor(ContextCompat.getColor(requireContext(), ir.norrenix.caloriemeter.R.color.personal_food_error_text))
                    hasError = true
                }
                if (view.findViewById<EditText>(R.id.edit_text_protein_amount).text.isNullOrBlank()){
                    view.findViewById<TextView>(R.id.text_view_protein).setTextColor(ContextCompat.getColor(requireContext(), ir.norrenix.caloriemeter.R.color.personal_food_error_text))
                    hasError = true
                }
                // The confirmation dialog appears only when all three required fields are filled.
                if (!hasError){
                    val context = requireContext()
                    val messageText = getString(ir.norrenix.caloriemeter.R.string.personal_food_are_you_sure)
                    val builder = AlertDialog.Builder(context, ir.norrenix.caloriemeter.R.style.AlertDialogCustom)
                    builder.setMessage(messageText)
                    // The PersonalFood is built only when the user taps yes, so it reflects the
                    // fields at that moment.
                    builder.setPositiveButton(context.getString(ir.norrenix.caloriemeter.R.string.yes)) { _, _ ->
                        viewModel.editPersonalFood(requestScope(), buildPersonalFood())
                    }
                    builder.setNegativeButton(context.getString(ir.norrenix.caloriemeter.R.string.no), CancelClickListener)
                    val dialog = builder.create()
                    // The font is applied after show(), when the message view is looked up; the ?.
                    // leaves the default font if that view isn't found.
                    dialog.setOnShowListener(DialogShowListener2(dialog))
                    dialog.show()
                    dialog.findViewById<TextView>(android.R.id.message)?.typeface =
                        Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
                }
            } else {
                // The add branch repeats the same checks and dialog; the only difference is that
                // yes calls addPersonalFood.
                var hasError = false
                if (view.findViewById<EditText>(R.id.edit_text_food_name).text.isNullOrBlank()) {
                    showNameRequiredDialog()
                    hasError = true
                }
                if (view.findViewById<EditText>(R.id.edit_text_calories_amount).text.isNullOrBlank()){
                    view.findViewById<TextView>(R.id.text_view_calories).setTextColor(ContextCompat.getColor(requireContext(), ir.norrenix.caloriemeter.R.color.personal_food_error_text))
                    hasError = true
                }
                if (view.findViewById<EditText>(R.id.edit_text_protein_amount).text.isNullOrBlank()){
                    view.findViewById<TextView>(R.id.text_view_protein).setTextColor(ContextCompat.getColor(requireContext(), ir.norrenix.caloriemeter.R.color.personal_food_error_text))
                    hasError = true
                }
                if (!hasError){
                    val context = requireContext()
                    val messageText = getString(ir.norrenix.caloriemeter.R.string.personal_food_are_you_sure)
                    val builder = AlertDialog.Builder(context, ir.norrenix.caloriemeter.R.style.AlertDialogCustom)
                    builder.setMessage(messageText)
                    builder.setPositiveButton(context.getString(ir.norrenix.caloriemeter.R.string.yes)) { _, _ ->
                        viewModel.addPersonalFood(requestScope(), buildPersonalFood())
                    }
                    builder.setNegativeButton(context.getString(ir.norrenix.caloriemeter.R.string.no), CancelClickListener)
                    val dialog = builder.create()
                    dialog.setOnShowListener(DialogShowListener2(dialog))
                    dialog.show()
                    dialog.findViewById<TextView>(android.R.id.message)?.typeface =
                        Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
                }
            }
        }
        // Back leaves without saving, hiding the keyboard before navigating up.
        view.findViewById<ImageView>(R.id.left_button_personlFood).setOnClickListener {
            KeyboardUtils.hideKeyboardFrom(context, view)
            findNavController().navigateUp()
        }

        // Each call links an amount field to its unit label through a callback that receives the
        // unit text, with the default unit string last. For calories and protein, the callback
        // also restores the label color that validation may have turned red.
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_calories_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_calories_unit).text = unit
            view.findViewById<TextView>(R.id.text_view_calories).setTextColor(
                ContextCompat.getColor(requireContext(), ir.norrenix.caloriemeter.R.color.black)
            )
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_calories))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_protein_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_protein_unit).text = unit
            view.findViewById<TextView>(R.id.text_view_protein).setTextColor(
                ContextCompat.getColor(requireContext(), ir.norrenix.caloriemeter.R.color.black)
            )
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_grams))
        // The remaining nutrients aren't validated, so their callbacks only update the unit label;
        // grams or milligrams is chosen per nutrient.
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_carbo_hydrate_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_carbo_hydrate_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_grams))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_fat_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_fat_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_grams))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_sugar_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_sugar_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_grams))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_sodium_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_sodium_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_milli_gram))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_colestrol_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_colestrol_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_milli_gram))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_calcium_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_calcium_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_milli_gram))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_iron_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_iron_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_milli_gram))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_fiber_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_fiber_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_grams))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_magnesium_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_magnesium_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_milli_gram))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_potassium_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_potassium_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_milli_gram))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_phosphorus_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_phosphorus_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_milli_gram))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_transe_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_transe_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_grams))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_saturated_fat_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_saturated_fat_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_grams))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_mono_saturated_fat_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_mono_saturated_fat_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_grams))
        NutrientInputHelper.bindUnitLabel(view.findViewById(R.id.edit_text_poly_saturated_fat_amount), { unit ->
            view.findViewById<TextView>(R.id.text_view_poly_saturated_fat_unit).text = unit
        }, resources.getString(ir.norrenix.caloriemeter.R.string.unit_grams))

        // Stores the units and fills the picker, then, in edit mode only, requests the stored
        // food. This order ensures unitList is set before personalFoodResult looks up the unit
        // index.
        viewModel.foodUnitsResult().observe(viewLifecycleOwner, object : Observer<List<FoodUnit>> {
            override fun onChanged(t: List<FoodUnit>) {
                unitList = ViewUtils.toArrayList(t)
                setUnitPicker(ViewUtils.toArrayList(t))
                val id = personalFoodId
                if (id != null) {
                    viewModel.requestPersonalFood(requestScope(), id)
                }
            }

        })

        // Every error shows the same fixed toast text; the error string received is not displayed.
        viewModel.errorResult().observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String) {
                Toast.makeText(context, "\u062e\u0637\u0627\u06cc\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f!", Toast.LENGTH_SHORT)
                    .show()
            }

        })

        // Copies the loaded food into the fields. Calorie is always written; the nullable
        // nutrients pass null, which leaves those fields empty.
        viewModel.personalFoodResult().observe(viewLifecycleOwner, object : Observer<PersonalFood> {
            override fun onChanged(t: PersonalFood) {
                // Kept for buildPersonalFood, so that saving an edit sends the original creation
                // time rather than the current time.
                createdAt = t.createdAt
                view.findViewById<EditText>(R.id.edit_text_calories_amount).setText(
                    t.calorie.toString()
                )
                view.findViewById<EditText>(R.id.edit_text_protein_amount)
                    .setText(t.protein?.toString())
                view.findViewById<EditText>(R.id.edit_text_carbo_hydrate_amount)
                    .setText(t.carbohydrate?.toString())
                view.findViewById<EditText>(R.id.edit_text_fat_amount).setText(t.fat?.toString())
                view.findViewById<EditText>(R.id.edit_text_sugar_amount)
                    .setText(t.sugar?.toString())
                view.findViewById<EditText>(R.id.edit_text_sodium_amount)
                    .setText(t.sodium?.toString())
                view.findViewById<EditText>(R.id.edit_text_colestrol_amount)
                    .setText(t.cholesterol?.toString())
                view.findViewById<EditText>(R.id.edit_text_calcium_amount)
                    .setText(t.calcium?.toString())
                view.findViewById<EditText>(R.id.edit_text_iron_amount).setText(t.iron?.toString())
                view.findViewById<EditText>(R.id.edit_text_fiber_amount)
                    .setText(t.fiber?.toString())
                view.findViewById<EditText>(R.id.edit_text_magnesium_amount)
                    .setText(t.magnesium?.toString())
                view.findViewById<EditText>(R.id.edit_text_potassium_amount)
                    .setText(t.potassium?.toString())
                view.findViewById<EditText>(R.id.edit_text_phosphorus_amount)
                    .setText(t.phosphorus?.toString())
                view.findViewById<EditText>(R.id.edit_text_transe_amount)
                    .setText(t.transFat?.toString())
                view.findViewById<EditText>(R.id.edit_text_saturated_fat_amount)
                    .setText(t.saturatedFat?.toString())
                view.findViewById<EditText>(R.id.edit_text_mono_saturated_fat_amount)
                    .setText(t.monoUnsaturatedFat?.toString())
                view.findViewById<EditText>(R.id.edit_text_poly_saturated_fat_amount)
                    .setText(t.polyUnsaturatedFat?.toString())
                view.findViewById<EditText>(R.id.edit_text_food_name).setText(t.foodName)
                view.findViewById<WheelPicker>(R.id.picker_food_add_new_food).apply {
                    // Selects the picker row whose unit objectId equals the food's foodUnitId. The
                    // index in unitList equals the picker row because setUnitPicker adds the names
                    // in the same order.
                    setSelectedItemPosition(unitList?.indexOfFirst {
                        t.foodUnitId == it.objectId
                    }!!)
                }
            }

        })

        // Any save response closes the screen; exceptions thrown while hiding the keyboard or
        // navigating up are caught and ignored.
        viewModel.saveResult().observe(viewLifecycleOwner, object : Observer<UseCase.ResponseValue> {
            override fun onChanged(t: UseCase.ResponseValue) {
                try {
                    KeyboardUtils.hideKeyboardFrom(context, view)
                    findNavController().navigateUp()
                } catch (e: Exception) {
                }
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Names are added in list order, so picker position i shows units[i]. Both the edit load and
     * buildPersonalFood rely on this mapping.
     */
    private fun setUnitPicker(units: ArrayList<FoodUnit>) {
        val unitStringList = ArrayList<String>()
        for (unit in units) {
            unitStringList.add(unit.name)
        }
        view?.findViewById<WheelPicker>(R.id.picker_food_add_new_food)?.setData(unitStringList)
        view!!.findViewById<WheelPicker>(R.id.picker_food_add_new_food).apply {
            typeface = Typeface.createFromAsset(requireActivity().assets, "vazir_regular.ttf")
            // The listener ignores selections; the chosen unit is read from currentItemPosition
            // only when saving.
            setOnItemSelectedListener(NoOpItemSelectedListener)
        }
    }

    /**
     * The dialog can't be dismissed by back or an outside tap, only by its positive button, which
     * does nothing else.
     */
    private fun showNameRequiredDialog() {
        val context = requireContext()
        val messageText = "\u0628\u0631\u0627\u06cc \u063a\u0630\u0627\u06cc \u062e\u0648\u062f \u0646\u0627\u0645 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"
        val builder = AlertDialog.Builder(context, ir.norrenix.caloriemeter.R.style.AlertDialogCustom)
        builder.setMessage(messageText)
        builder.setPositiveButton(context.getString(ir.norrenix.caloriemeter.R.string.alert_dialog_positive_button_text)) { _, _ -> }
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        dialog.findViewById<TextView>(android.R.id.message)?.typeface =
            Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
    }

    /**
     * Applies the number font to every nutrient amount field; the food name field keeps its own
     * font.
     */
    private fun applyNumberTypeface() {
        val numberTypeface = Typeface.createFromAsset(
            requireActivity().assets,
            "vazir_number.ttf"
        )

        with(requireView()) {
            listOf(
                R.id.edit_text_calories_amount,
                R.id.edit_text_protein_amount,
                R.id.edit_text_transe_amount,
                R.id.edit_text_saturated_fat_amount,
                R.id.edit_text_mono_saturated_fat_amount,
                R.id.edit_text_poly_saturated_fat_amount,
                R.id.edit_text_fiber_amount,
                R.id.edit_text_magnesium_amount,
                R.id.edit_text_potassium_amount,
                R.id.edit_text_phosphorus_amount,
                R.id.edit_text_iron_amount,
                R.id.edit_text_sodium_amount,
                R.id.edit_text_calcium_amount,
                R.id.edit_text_colestrol_amount,
                R.id.edit_text_sugar_amount,
                R.id.edit_text_fat_amount,
                R.id.edit_text_carbo_hydrate_amount,
            ).forEach { id ->
                findViewById<EditText>(id).typeface = numberTypeface
            }
        }
    }

    /**
     * Reads every field at call time, so it must run while the view exists, as it does from the
     * confirmation dialog.
     */
    private fun buildPersonalFood(): PersonalFood {
        val view = requireView()

        // Converts the field text to Latin digits with the fragment's resources before parsing;
        // the result is null when NutrientInputHelper.parseAmount yields null.
        fun parseAmount(id: Int): Float? =
            NutrientInputHelper.parseAmount(
                NutrientInputHelper.toLatinDigits(view.findViewById<EditText>(id).text, resources)
            )

        // Add mode gets a fresh random UUID with status NEW and createdAt set to now. Edit mode
        // reuses personalFoodId with status EDIT and the createdAt loaded from the stored food.
        return PersonalFood(
            objectId = if (!isEdit) UUID.randomUUID().toString() else personalFoodId!!,
            objectStatus = if (!isEdit) ObjectStatus.NEW else ObjectStatus.EDIT,
            updatedAt = System.currentTimeMillis(),
            createdAt = if (!isEdit) System.currentTimeMillis() else createdAt,
            isDefault = false,
            foodName = view.findViewById<EditText>(R.id.edit_text_food_name).text.toString(),
            calorie = parseAmount(R.id.edit_text_calories_amount) ?: 0f,
            protein = parseAmount(R.id.edit_text_protein_amount),
            carbohydrate = parseAmount(R.id.edit_text_carbo_hydrate_amount),
            fat = parseAmount(R.id.edit_text_fat_amount),
            sugar = parseAmount(R.id.edit_text_sugar_amount),
            sodium = parseAmount(R.id.edit_text_sodium_amount),
            cholesterol = parseAmount(R.id.edit_text_colestrol_amount),
            calcium = parseAmount(R.id.edit_text_calcium_amount),
            iron = parseAmount(R.id.edit_text_iron_amount),
            fiber = parseAmount(R.id.edit_text_fiber_amount),
            magnesium = parseAmount(R.id.edit_text_magnesium_amount),
            potassium = parseAmount(R.id.edit_text_potassium_amount),
            phosphorus = parseAmount(R.id.edit_text_phosphorus_amount),
            transFat = parseAmount(R.id.edit_text_transe_amount),
            saturatedFat = parseAmount(R.id.edit_text_saturated_fat_amount),
            monoUnsaturatedFat = parseAmount(R.id.edit_text_mono_saturated_fat_amount),
            polyUnsaturatedFat = parseAmount(R.id.edit_text_poly_saturated_fat_amount),
            foodUnitId = unitList?.let {
                // The picker's current position indexes unitList; for example, position 2 gives
                // unitList[2].objectId. foodUnitId is null if the units never loaded.
                it[view.findViewById<WheelPicker>(R.id.picker_food_add_new_food).currentItemPosition]?.objectId
            },
            originalFoodId = foodId
        )
    }
}

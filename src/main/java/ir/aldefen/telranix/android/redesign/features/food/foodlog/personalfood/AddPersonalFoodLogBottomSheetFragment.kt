/*
 * Shows a bottom sheet for logging an amount of one personal food into the meal held by the shared
 * FoodViewModel. onViewCreated requests the food by id, then onPersonalFoodLoaded stores it, sets
 * the default unit and requests its units, and onFoodUnitsLoaded fills the unit label and the
 * chooser list. Typing an amount recomputes the nutrition preview through calculateFoodFact.
 * Submitting goes through an optional fasting confirmation, then addFoodLogLogic and saveFoodLog
 * insert the log. The insert success and the shared log-list counter then decide whether to open
 * the emoji sheet or post a snackbar and dismiss.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import ir.aldefen.telranix.android.data.food.util.FoodSharePrefManager
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddFoodLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.account.util.AfterRegisterSharedPreference
import ir.aldefen.telranix.android.redesign.features.base.adapter.holder.RowTypeEnums
import ir.aldefen.telranix.android.redesign.features.challenge.util.ChallengePrefManager
import ir.aldefen.telranix.android.redesign.features.emojis.util.EmojiSharedPreferencesHelper
import ir.aldefen.telranix.android.redesign.features.feedback.RateUsAfterWhat
import ir.aldefen.telranix.android.redesign.features.feedback.util.FeedbackSharedPreferences
import ir.aldefen.telranix.android.redesign.features.food.foodFact.FoodFactViewMapper
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.PersonalFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.PersonalFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.util.MealHelper
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodReportShareViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.helper.DateConvertorHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DialogHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentTimePicker
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

import java.util.Calendar
import java.util.Date
import java.util.UUID

import kotlin.math.roundToInt
import kotlin.properties.Delegates

/**
 * Serves as the click listener for the four views wired in initialView and as the time picker's
 * accept listener, so taps and picker results all land in methods of this fragment.
 */
class AddPersonalFoodLogBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener,
    TelranixBottomSheetComponentTimePicker.OnAcceptButtonClickListener {

    /**
     * Shared view model that supplies the meal; it is read in initialView and again in
     * saveFoodLog.
     */
    private val mShareViewModel: FoodViewModel by sharedViewModel()
    /**
     * Scoped to this fragment; it loads the personal food by id and then its units.
     */
    private val mPersonalFoodViewModel: PersonalFoodViewModel by viewModel()
    private val mPersonalFoodLogViewModel: PersonalFoodLogViewModel by viewModel()
    /**
     * Shared view model that links this sheet to the others: it carries the log-list counter, the
     * unit picked in the chooser sheet and the emoji sheet's dismiss signal.
     */
    private val mNewShareViewModel: NewFoodLogHistoryShareViewModel by sharedViewModel()
    /**
     * Receives the loaded food's name and id so other sheets using this shared model can read
     * them.
     */
    private val mFoodReportViewModel: FoodReportShareViewModel by sharedViewModel()
    private val mMainActionViewModel: MainActionViewModel by sharedViewModel()

    private val args: AddPersonalFoodLogBottomSheetFragmentArgs by navArgs()

    /**
     * These helpers are lazy because their factories call requireContext, so the first access must
     * happen while the fragment is attached.
     */
    private val afterRegistrationSharedPreferences : AfterRegisterSharedPreference by lazy { createAfterRegistrationSharedPreferences(this) }
    private val feedbackSharedPreferences : FeedbackSharedPreferences by lazy { createFeedbackSharedPreferences(this) }
    /**
     * Nullable because its factory returns null when creation throws IllegalStateException; the
     * fasting check then counts as not fasting.
     */
    private val challengePrefManager : ChallengePrefManager? by lazy { createChallengePrefManager(this) }
    private val emojiSharedPreferencesHelper : EmojiSharedPreferencesHelper by lazy { createEmojiSharedPreferencesHelper(this) }

    private var _binding: FragmentAddFoodLogBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Throws if read before onCreate assigns it, so everything that uses it runs after onCreate.
     */
    private var time by Delegates.notNull<Long>()

    /**
     * Stays null until onPersonalFoodLoaded runs; until then calculateFoodFact returns null and
     * the fact preview and fact sheet do nothing.
     */
    private var personalFood : PersonalFood? = null

    /**
     * Assigned in initialView and later read by addFoodLogLogic, decideToShowEmoji and
     * onFoodLogAdded.
     */
    private lateinit var meal : Meal

    /**
     * Starts as the food's primary unit id and is replaced by a choice from the unit chooser;
     * saveFoodLog inserts only while this is non-null.
     */
    private var selectedFoodUnitId : String? = null


    /**
     * Null until the picker is accepted or saveFoodLog fills it from time; it becomes the log's
     * createdAt.
     */
    private var relatedDateFood : Date? = null

    /**
     * Backing list that showFoodUnit hands to the unit chooser.
     */
    private val tempFoodUnitList : MutableList<FoodUnit> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val tempTime = args.time
        // The value -1L means no time was passed, so the current clock is used instead; any other
        // value, such as 1000, is kept as given.
        time = if (tempTime != -1L) tempTime else System.currentTimeMillis()

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentAddFoodLogBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; the observers go away with
        // viewLifecycleOwner.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing food id is sent as an empty string rather than skipping the request.
        mPersonalFoodViewModel.getPersonalFoodById(args.foodId ?: "")

        // initialView assigns meal and installs the amount watcher before the observers are
        // attached in subscribeViews.
        initialView()
        subscribeViews()
        setupDatePicker()

        // Opens the keyboard on the amount field so the user can type right away.
        KeyboardHelper.showKeyboardFrom(context, binding.textFoodLogAmount)

    }

    @SuppressLint("SetTextI18n")
    private fun initialView(){

        // for change title
        meal = mShareViewModel.getMeal()

        val mealImgResource: Int
        val mealName: String

        // Breakfast and lunch take their names from MealHelper with false, while dinner and snack
        // use plain string resources; any other meal uses the snack icon and name.
        when (meal) {
            Meal.BREAKFAST -> {
                mealImgResource = R.drawable.ic_breakfast_row
                mealName = MealHelper.getRamadanMealName(requireContext(), false, Meal.BREAKFAST)
            }
            Meal.LUNCH -> {
                mealImgResource = R.drawable.ic_lunch_row

                mealName = MealHelper.getRamadanMealName(requireContext(), false, Meal.LUNCH)
            }
            Meal.DINNER -> {
                mealImgResource = R.drawable.ic_dinner_row
                mealName = getString(R.string.dinner)
            }
            Meal.SNACK -> {
                mealImgResource = R.drawable.ic_snack_row
                mealName = getString(R.string.snack)
            }
            else -> {
                mealImgResource = R.drawable.ic_snack_row
                mealName = getString(R.string.snack)
            }
        }

        binding.tvBottomSheetTitle.text = getString(R.string.add_food_log_bottom_sheet_title, mealName)
        binding.imgBottomSheetIcon.setImageResource(mealImgResource)


        // Submit, fact and unit use the single-click listener, but close uses a plain listener.
        binding.btnSubmitChanges.setOnSingleClickListener(this)
        binding.imgCloseBottomSheet.setOnClickListener(this)
        binding.tvFoodFact.setOnSingleClickListener(this)
        binding.foodUnit.setOnSingleClickListener(this)


        binding.tvFoodLogDate.text = DateConvertorHelper.getDateName(requireContext(), Date(time))

        binding.textFoodLogAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // An empty field restores the placeholder. Otherwise the first fact's amount is shown:
            // values above 10 are rounded, so 123.6 shows as 124; smaller values get two decimals,
            // so 7.456 becomes "7.46" before digit conversion and exactly 10 becomes "10.00".
            override fun afterTextChanged(s: Editable?) {

                if (s.isNullOrEmpty()){
                    binding.tvFoodFact.text = getString(R.string.protein_calorie_etc_place_holder)
                    return
                }

                val foodFactList = calculateFoodFact()

                // Before the food loads the list is null and the preview text is left as it was.
                foodFactList?.let {

                    val foodAmount = it[0].factAmount

                    val foodAmountName =
                        if (foodAmount > 10){
                            foodAmount.roundToInt()
                        } else {
                            String.format("%.2f", foodAmount).changeDigits()
                        }

                    binding.tvFoodFact.text = getString(R.string.protein_calorie_etc_dynamic_place_holder, foodAmountName)
                }


            }

        })

    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each is removed when the view is
     * destroyed; both error streams end in the same generic toast.
     */
    private fun subscribeViews() {

        mPersonalFoodViewModel.onError.observe(viewLifecycleOwner, Observer { onErrorFromString(it) })
        mPersonalFoodViewModel.mGeneralError.observe(viewLifecycleOwner, Observer { onErrorString(it) })
        mPersonalFoodViewModel.onGetByIdLiveData.observe(viewLifecycleOwner, Observer { onPersonalFoodLoaded(it) })

        mPersonalFoodViewModel.foodUnitLiveData.observe(viewLifecycleOwner, Observer { onFoodUnitsLoaded(it) })

        mPersonalFoodLogViewModel.onError.observe(viewLifecycleOwner, Observer { onErrorString(it) })
        // Counter updates drive the emoji decision in onFoodLogInsertedResult.
        mNewShareViewModel.getFoodLogListsCounter().observe(viewLifecycleOwner, Observer { onFoodLogInsertedResult(it) })

        mPersonalFoodLogViewModel.onAddSuccess.observe(viewLifecycleOwner, Observer { onFoodLogAdded(it) })

        mNewShareViewModel.getSelectedFoodUnitId().observe(viewLifecycleOwner, Observer { onFoodUnitSelected(it) })


        mNewShareViewModel.getDismissEmojiBottomSheetLiveData().observe(viewLifecycleOwner, Observer { dismissOnSuccess(it) })


    }


    /**
     * Parses the amount field after changeDigits; unparsable text counts as 0, so "2.5" gives 2.5f
     * and "" gives 0f. Returns null while the personal food is not loaded.
     */
    fun calculateFoodFact() : Array<FoodFactNameAmountModel>? {

        val amount = binding.textFoodLogAmount.text.toString().changeDigits().toFloatOrNull() ?: 0F

        personalFood?.let {

            return FoodFactViewMapper.getFoodFactListInFarsi(it, amount).toTypedArray()

        }

        return null
    }

    /**
     * Dispatches on the tapped view's id, and each matching branch returns at once.
     */
    override fun onClick(view: View?) {

        val id = view?.id

        if (id == binding.btnSubmitChanges.id) {

            // Counts as fasting only when the pref manager exists and reports an active fast.
            val fasting = challengePrefManager?.hasActiveFasting() ?: false

            if (fasting) {

                // requireContext throws IllegalStateException when detached; that is caught here,
                // so nothing is saved in that case.
                try {
                    val context = requireContext()
                    // While fasting, the log is saved only from the dialog's confirm callback.
                    DialogHelper.fastingAlertDialog(context, getString(R.string.fasting_alert_food_log)) {
                        addFoodLogLogic()
                    }

                }catch (e: IllegalStateException){
                    e.printStackTrace()
                }

            } else {

                addFoodLogLogic()

            }

            return
        }

        if (id == binding.tvFoodFact.id){

            showFoodFact()

            return
        }

        if (id == binding.imgCloseBottomSheet.id){
            // The keyboard is hidden only while attached, but the sheet is dismissed either way.
            if (context != null) {
                KeyboardHelper.hideKeyboardFrom(context, view)
            }
            dismissAllowingStateLoss()
            return
        }


        if (id == binding.foodUnit.id) {

            showFoodUnit()

            return
        }


    }

    private fun addFoodLogLogic() {
        // Unlisted sources fall back to "plus", the same label as Shortcut.
        val scenario = when (args.from) {
            TrackingSource.Dashboard -> "dash_card"
            TrackingSource.CalorieNet -> "calorie_net"
            TrackingSource.Shortcut -> "plus"
            TrackingSource.Recipe    -> "recipe"
            else -> "plus"
        }
        // Logged before saveFoodLog, so the event is recorded even when an empty amount stops the
        // insert.
        TelranixEventLogger.log("food_log_completed", hashMapOf("meal" to meal, "scenario" to scenario))

        saveFoodLog()
        KeyboardHelper.hideKeyboardFrom(context, view)
    }


    /**
     * Set in onFoodLogAdded and cleared before the emoji decision, so only a counter update after
     * this sheet's own insert can trigger decideToShowEmoji, and only once.
     */
    private var isFoodLogInserted = false

    private fun onFoodLogInsertedResult(counter : Int){
        // Only the value 3 arriving while the flag is set starts the decision; other counter
        // values are ignored.
        if (isFoodLogInserted && counter == 3){
            isFoodLogInserted = false
            decideToShowEmoji()
        }
    }

    /**
     * Opens the emoji sheet only if emojis are enabled, not suppressed, the log date lies strictly
     * inside the emoji range and this meal had no earlier log. In that case it returns without
     * dismissing. Otherwise it posts the success snackbar and dismisses.
     */
    private fun decideToShowEmoji() {

        val emojiDateRange = DateHelper.getStartAndEndTimeForEmoji()

        // Falls back to now when no date was chosen or filled.
        val tempRelatedDateFood = relatedDateFood ?: Date()

        if (emojiSharedPreferencesHelper.isEmojiEnabled()
            && !emojiSharedPreferencesHelper.doNotShowEmojiAgain()
            && tempRelatedDateFood.after(emojiDateRange.first)
            && tempRelatedDateFood.before(emojiDateRange.second)) {

            if (!mNewShareViewModel.isThereFromThisMealInFoodLogsBefore(meal)) {

                findNavController().navigate(
                    AddPersonalFoodLogBottomSheetFragmentDirections
                        .actionAddPersonalFoodLogBottomSheetFragmentToEmojiBottomSheetFragment(
                            mNewShareViewModel.getNumberOfInsertedMeals()
                        )
                )
                return
            }
        }

        // The snackbar message goes to the shared model before this sheet dismisses, so another
        // screen can show it.
        mNewShareViewModel.getShowSnackbarForBottomSheetLiveData().value = R.string.insert_food_log_successful
        dismissAllowingStateLoss()
    }

    private fun makeError() {
        Toast.makeText(requireContext(), R.string.problem_occurred, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only raw emptiness is checked, so text such as "." passes and is stored with size 0 after
     * parsing fails.
     */
    private fun saveFoodLog() {
        val amount = binding.textFoodLogAmount.text.toString()

        if (amount.isEmpty())
            showAlertDialogNullFoodSize()
        else {
            // This local meal shadows the field; both come from getMeal.
            val meal = mShareViewModel.getMeal()

            // Check if time is set or not
            if (relatedDateFood == null) {
                // Fills the date from time so the log's createdAt follows the picker or the
                // argument time.
                val c = Calendar.getInstance()
                c.timeInMillis = time
                relatedDateFood = c.time
            }

            if (selectedFoodUnitId != null) {
                // Create personal food log for the selected food unit
                val personalFoodLog = PersonalFoodLogModel(
                    objectId = UUID.randomUUID().toString(),
                    updatedAt = Date().time,
                    createdAt = relatedDateFood?.time ?: System.currentTimeMillis(),
                    size = amount.changeDigits().toFloatOrNull() ?: 0f,
                    meal = meal.name,
                    foodUnitId = selectedFoodUnitId,
                    personalFoodId = args.foodId

                )


                mPersonalFoodLogViewModel.insertLog(personalFoodLog)
            }

        }
    }

    private fun setupDatePicker() {

        binding.tvFoodLogDate.setOnSingleClickListener {

            // The picker opens at the current time value and reports back to
            // onAcceptButtonClickListener.
            val timePicker =
                TelranixBottomSheetComponentTimePicker(requireContext(), ":", time, this)

            timePicker.show(parentFragmentManager, "")

        }


    }

    /**
     * Updates both fields so a reopened picker starts at the chosen moment and the saved log uses
     * it.
     */
    override fun onAcceptButtonClickListener(calendar: Calendar) {

        relatedDateFood = calendar.time
        time = calendar.timeInMillis
        binding.tvFoodLogDate.text = DateConvertorHelper.getDateName(requireContext(), Date(time))
    }

    private fun showAlertDialogNullFoodSize() {

        DialogHelper.showInfoMessage(requireContext(), getString(R.string.dialog_enter_food_size_when_null))

        // The hint turns red and stays red for the rest of this view's life.
        binding.textFoodLogAmount.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.red))
    }

    /**
     * Does nothing while the food is not loaded; otherwise it opens the report sheet with the
     * facts computed for the current amount.
     */
    private fun showFoodFact() {

        val foodFactList = calculateFoodFact()

        foodFactList?.let {

            findNavController()
                .navigate(
                    AddPersonalFoodLogBottomSheetFragmentDirections
                        .actionAddPersonalFoodLogBottomSheetFragmentToFoodReportBottomSheetFragment("ارزش غذایی",
                            R.drawable.ic_check_list,
                            type = RowTypeEnums.FOOD_LOG_FOOD_FACT.tag,
                            foodFactList = it,
                            isFromPersonalFood = true
                            )
                )

        }

    }

    /**
     * Passes the current units and the label now shown; a choice comes back through
     * getSelectedFoodUnitId into onFoodUnitSelected.
     */
    private fun showFoodUnit() {

        findNavController().navigate(AddPersonalFoodLogBottomSheetFragmentDirections
            .actionAddPersonalFoodLogBottomSheetFragmentToFoodReportBottomSheetFragment("واحد غذایی",
                R.drawable.ic_check_list,
                type = RowTypeEnums.FOOD_UNITS.tag,
                foodUnitList = this.tempFoodUnitList.toTypedArray(),
                foodUnitName = binding.foodUnit.text.toString(),
                isFromPersonalFood = true
            )
        )
    }


    /**
     * The factories take the fragment to reach requireContext. The extension functions declared
     * here run as members of the fragment, so they can use its private state.
     */
    companion object {

        private fun createAfterRegistrationSharedPreferences(frg: AddPersonalFoodLogBottomSheetFragment) =
            AfterRegisterSharedPreference.initialWith(frg.requireContext().applicationContext)

        private fun createFeedbackSharedPreferences(frg: AddPersonalFoodLogBottomSheetFragment) =
            FeedbackSharedPreferences(
                context = frg.requireContext().applicationContext,
            )

        /**
         * Returns null when initialization throws IllegalStateException, after printing the trace.
         */
        private fun createChallengePrefManager(frg: AddPersonalFoodLogBottomSheetFragment): ChallengePrefManager? {
            return try {
                ChallengePrefManager.initialWith(frg.requireContext().applicationContext)
            } catch (e: IllegalStateException){
                e.printStackTrace()
                null
            }
        }

        private fun createEmojiSharedPreferencesHelper(frg: AddPersonalFoodLogBottomSheetFragment) =
            EmojiSharedPreferencesHelper.initWith(frg.requireContext().applicationContext)

        /**
         * The message is ignored; the user sees only the generic problem toast.
         */
        private fun AddPersonalFoodLogBottomSheetFragment.onErrorString(it : String) {
            makeError()
        }

        /**
         * Runs after a successful insert. Setting isFoodLogInserted before loadFoodLogLists lets
         * the counter update that follows the reload trigger the emoji decision.
         */
        private fun AddPersonalFoodLogBottomSheetFragment.onFoodLogAdded(unit: Unit) {

            FoodLogAnalytics.logged(
                inputMethod = "personal",
                meal   = meal,
                source = FoodLogAnalytics.source(args.from)
            )


            val sharePrefs = FoodSharePrefManager(requireContext().applicationContext)

            // The first-log flags are written only on the first log ever, and the
            // after-registration flag only if not already set.
            if (!sharePrefs.getIsFirstFoodLogAdded()) {

                sharePrefs.setIsFirstFoodLogAdded()

                if (!afterRegistrationSharedPreferences.isFirstLogSubmitted()) {

                    afterRegistrationSharedPreferences.firstLogSubmitted()
                }
            }

            // The rating prompt is queued only for users who have not rated.
            if (!feedbackSharedPreferences.isUserRated()){
                feedbackSharedPreferences.setShowPopUp(true, RateUsAfterWhat.AddFoodLog)
            }

            isFoodLogInserted = true
            mNewShareViewModel.loadFoodLogLists()
            mMainActionViewModel.refreshDashboardLiveData.call()
            mMainActionViewModel.foodLogChanges.value = true

            Toast.makeText(
                context,
                getString(R.string.insert_food_log_successful),
                Toast.LENGTH_SHORT
            ).show()

        }

        /**
         * Like onErrorString, this discards the message and shows the generic toast.
         */
        private fun AddPersonalFoodLogBottomSheetFragment.onErrorFromString(it : String){
            makeError()
        }

        private fun AddPersonalFoodLogBottomSheetFragment.onPersonalFoodLoaded(personalFood : PersonalFood){

            this.personalFood = personalFood

            // Missing unit ids are sent as empty strings, so the request always has two entries.
            val foodUnitIdList =
                listOf(personalFood.foodUnitId ?: "", personalFood.secondUnitId ?: "")

            // A missing primary unit becomes "", which is still non-null, so saveFoodLog will
            // insert with that id.
            selectedFoodUnitId = personalFood.foodUnitId ?: ""

            mPersonalFoodViewModel.getFoodUnitByIds(foodUnitIdList)

            binding.tvFoodTitle.text = personalFood.foodName
            // Shares the name and id through the report view model.
            mFoodReportViewModel.foodName.value = personalFood.foodName
            mFoodReportViewModel.foodId.value = personalFood.objectId

        }

        /**
         * The first unit delivered labels the unit field as the default.
         */
        private fun AddPersonalFoodLogBottomSheetFragment.onFoodUnitsLoaded(list : List<FoodUnit>){

            val model = list[0]

            binding.foodUnit.text = model.name

            // Each delivery of this LiveData replaces the chooser's list with the latest units.
            tempFoodUnitList.clear()
            tempFoodUnitList.addAll(list)

        }

        private fun AddPersonalFoodLogBottomSheetFragment.onFoodUnitSelected(foodUnitId : String) {

            selectedFoodUnitId = foodUnitId
            // The name comes from the shared model's lookup; when it finds nothing the label is
            // cleared.
            binding.foodUnit.text = mNewShareViewModel.getFoodUnitById(foodUnitId)?.name

        }

        /**
         * The emoji sheet's dismiss signal closes this sheet as well.
         */
        private fun AddPersonalFoodLogBottomSheetFragment.dismissOnSuccess(unit: Unit){
            dismissAllowingStateLoss()
        }

    }

}

/*
 * Shows a one-day calorie report in a bottom sheet. The navigation argument reportType picks one
 * of three views: burned calories, gained calories per meal, or a nutrient table. Data comes from
 * repositories and view models shared with the hosting activity, plus calorie and tracking view
 * models owned by this fragment. Each view ends by handing a RecyclerView adapter to
 * setItemsAdapter. The burned view only starts a load, and its rows are built in the
 * burnedCalories observer. The nutrient view builds a positional list of daily needs from weight,
 * age, sex and a special-case flag, and ReportItems calls back into openMicroCounter.
 */
package ir.aldefen.telranix.android.redesign.features.calorienet

import userinfo.UserInfoViewModel
import mapper.ItemMapper
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import foodlog.FoodLogRepository
import exercise.ExerciseRepository
import subscription.SubscriptionViewModel
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import reportlist.ItemGroup
import fooditem.FoodItem
import tracking.TrackingViewModel
import calorienav.CalorieNetArgs
import calorienav.CounterRequest
import report.HeaderItem
import report.ReportItems
import navigation.Navigator
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import calorie.CalorieViewModel
import base.BaseFragment
import meal.MealLabels
import network.NetworkStatusChecker
import java.util.Calendar
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ReportItems.Listener so the nutrient adapter can open the micro counter. Date,
 * weight, title and report type all come from CalorieNetArgs.
 */
class CalorieNetBottomSheetFragment : BaseFragment(), ReportItems.Listener {

    /**
     * Scoped to the hosting activity through ViewModelOwner.from(requireActivity()), so other
     * fragments of that activity share this instance. It is resolved lazily on first access, which
     * has to happen while the fragment is attached.
     */
    private val foodLogRepository: FoodLogRepository by viewModel(owner = { ViewModelOwner.from(requireActivity()) })
    private val exerciseRepository: ExerciseRepository by viewModel(owner = { ViewModelOwner.from(requireActivity()) })
    private val profileViewModel: ProfileViewModel by viewModel(owner = { ViewModelOwner.from(requireActivity()) })
    private val subscriptionViewModel: SubscriptionViewModel by viewModel(owner = { ViewModelOwner.from(requireActivity()) })
    /**
     * Unlike the activity-scoped ones, the tracking and calorie view models belong to this
     * fragment and are discarded with it.
     */
    private val trackingViewModel: TrackingViewModel by viewModel()
    private val userInfoViewModel: UserInfoViewModel by viewModel(owner = { ViewModelOwner.from(requireActivity()) })
    private val calorieViewModel: CalorieViewModel by viewModel()

    /**
     * Title resource and text both come straight from navigation arguments, so whoever navigates
     * here decides what the sheet is called.
     */
    override fun getTitleResId(): Int {
        return args.titleResId
    }

    override fun getTitle(): String {
        return args.title
    }

    private val args: CalorieNetArgs by navArgs()
    /**
     * Created on first use from the application context. isOnline() is asked again each time a
     * meal header is built, so labels reflect connectivity at that moment.
     */
    private val networkStatusChecker: NetworkStatusChecker by lazy { NetworkStatusChecker(requireContext().applicationContext)}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackingViewModel.load()
        // Read once here and passed into ReportItems; a later change in subscription does not
        // rebuild the adapter.
        val isSubscribed = subscriptionViewModel.isSubscribed()
        // Report type is matched by exact string. A value matching none of the three branches
        // leaves the list unset until one of the observers below emits.
        when {
            args.reportType == "Burned" -> {
                // Only starts loading. The rows are built in the burnedCalories observer, which
                // reads exercises for the same args.date.
                calorieViewModel.getBurnedCalories(args.date)
            }

            args.reportType == "Gained" -> {
                // Four header and item-group pairs in fixed meal order. Breakfast and lunch
                // headers come from MealLabels, which also takes the online flag, while dinner and
                // snack use plain string resources.
                val breakfastItems = mutableListOf<RecyclerView.Adapter<*>>()
                breakfastItems.add(HeaderItem(MealLabels.label(requireContext(), networkStatusChecker.isOnline(), Meal.BREAKFAST), R.drawable.ic_breakfast_row))
                breakfastItems.add(ItemGroup(buildMealItems(Meal.BREAKFAST), action = Meal.BREAKFAST.mealName))
                breakfastItems.add(HeaderItem(MealLabels.label(requireContext(), networkStatusChecker.isOnline(), Meal.LUNCH), R.drawable.ic_lunch_row))
                breakfastItems.add(ItemGroup(buildMealItems(Meal.LUNCH), action = Meal.LUNCH.mealName))
                breakfastItems.add(HeaderItem(getString(R.string.dinner), R.drawable.ic_dinner_row))
                breakfastItems.add(ItemGroup(buildMealItems(Meal.DINNER), action = Meal.DINNER.mealName))
                breakfastItems.add(HeaderItem(getString(R.string.snack), R.drawable.ic_snack_row))
                breakfastItems.add(ItemGroup(buildMealItems(Meal.SNACK), action = Meal.SNACK.mealName))
                // Spreading into ConcatAdapter makes headers and groups scroll as one list in
                // insertion order.
                setItemsAdapter(ConcatAdapter(*breakfastItems.toTypedArray()))
            }

            // Passes null instead of a meal to getFoodLogs for the same date and maps the logs
            // with ItemMapper.
            args.reportType == "ارزش غذایی" -> {
                setItemsAdapter(
                    ReportItems(
                        foodValue = ItemMapper.toItems(
                            context = requireContext(),
                            logs = foodLogRepository.getFoodLogs(args.date, null)
                        ),
                        // Daily nutrient needs from weight, age, sex and the special-case flag
                        userNeedsList = with(userInfoViewModel) {
                            val weight = args.weight
                            val birthDate: Calendar = Calendar.getInstance()
                            // Without loaded user info, birthDate keeps today's calendar with only
                            // the year replaced by a fixed fallback year, so age follows from that
                            // year alone.
                            userInfo.value?.let { birthDate.time = it.birthDate }
                                ?: run { birthDate.set(Calendar.YEAR, 2000) }
                            // Age is a difference of calendar years only. Born in year Y with the
                            // birthday still pending in year Y+40, the user counts as 40 rather
                            // than 39.
                            val userAge = Calendar.getInstance()
                                .get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
                            // Missing user info defaults to MALE and not special case, which
                            // selects the male values below.
                            val gender = userInfo.value?.sex ?: Sex.MALE
                            val isSpecialCase = userInfo.value?.isSpecialCase ?: false
                            // The list is positional with no labels: 17 entries are appended in
                            // fixed order, so edit a value in place rather than inserting or
                            // reordering.
                            val userNeedsList: ArrayList<String> = arrayListOf()
                            // The first five entries scale with weight. Multiplying by 1f first
                            // makes each division floating-point before rounding: weight 70 gives
                            // 70, 3 (2.625), 10 (9.625), 2 (2.33) and 2 (1.75).
                            userNeedsList.add((1f * weight).roundToInt().toString())
                            userNeedsList.add((1f * (weight * 3) / 80).roundToInt().toString())
                            userNeedsList.add((1f * (weight * 11) / 80).roundToInt().toString())
                            userNeedsList.add((1f * weight / 30).roundToInt().toString())
                            userNeedsList.add((1f * weight / 40).roundToInt().toString())
                            // Up to age 50 this entry is the range text "1500 - 2000", and above
                            // 50 it is the single value 1300. The constant times 1f, rounded,
                            // yields the same integer as text.
                            userNeedsList.add(
                                if (userAge <= 50) {
                                    "${(1500 * 1f).roundToInt().toString()} - ${
                                        (
                                            2000 * 1f
                                        ).roundToInt().toString()
                                    }"
                                } else (1300 * 1f).roundToInt().toString()
                            )
                            userNeedsList.add((200 * 1f).roundToInt().toString())
                            // Special case gives 1300 up to 18, else 1000. Otherwise ages 9 to 18
                            // give 1300, and the <= 50 branch catches everyone else up to 50,
                            // including ages under 9, with 1000. Above 50 the value is 1200.
                            userNeedsList.add(if (isSpecialCase) {
                                if(userAge <= 18) {
                                    (1300 * 1f).roundToInt().toString()
                                } else {
                                    (1000 * 1f).roundToInt().toString()
                                }
                            } else {
                                when {
                                    userAge in 9..18 -> (1300 * 1f).roundToInt().toString()
                                    userAge <= 50 -> (1000 * 1f).roundToInt().toString()
                                    userAge > 50 -> (1200 * 1f).roundToInt().toString()
                                    else -> "-"
                                }
                            }
                            )
                            // Special case gives 10 up to 18, else 9. Otherwise sex matters only
                            // between 14 and 50: a 25-year-old female gets 18 and a male gets 8.
                            // Ages under 9 produce "-".
                            userNeedsList.add(if (isSpecialCase) {
                                if(userAge <= 18) {
                                    (10 * 1f).roundToInt().toString()
                                } else {
                                    (9 * 1f).roundToInt().toString()
                                }
                            } else {
                                if (userAge in 9..13) {
                                    (8 * 1f).roundToInt().toString()
                                } else if (userAge in 14..18) {
                                    if (gender == Sex.MALE) (11 * 1f).roundToInt().toString() else (
                                        15 * 1f
                                    ).roundToInt().toString()
                                } else if (userAge in 19..50) {
                                    if (gender == Sex.MALE) (8 * 1f).roundToInt().toString() else (
                                        18 * 1f
                                    ).roundToInt().toString()
                                } else if (userAge > 50) {
                                    (8 * 1f).roundToInt().toString()
                                } else
                                    "-"
                            }
                            )

                            // MALE is tested first, so the special-case value 29 reaches only
                            // non-male users. Females otherwise get 25, and any other sex value
                            // gets "-".
                            userNeedsList.add(when {
                                gender == Sex.MALE -> (38 * 1f).roundToInt().toString()
                                isSpecialCase -> (29 * 1f).roundToInt().toString()
                                gender == Sex.FEMALE -> (25 * 1f).roundToInt().toString()
                                else -> "-"
                            })
                            // Special case gives 360 up to 18, else 320. Otherwise the bands 9–13,
                            // 14–18, 19–30 and over 30 each split by sex, so a 35-year-old male
                            // gets 420. Under 9 gives "-".
                            userNeedsList.add(if (isSpecialCase) {
                                if(userAge <= 18) {
                                    ((360 * 1f).roundToInt()).toString()
                                } else {
                                    ((320 * 1f).roundToInt()).toString()
                                }
                            } else{
                                if (userAge in 9..13) {
                                (240 * 1f).roundToInt().toString()
                            } else if (userAge in 14..18) {
                                if (gender == Sex.MALE) (410 * 1f).roundToInt().toString() else (
                                    360 * 1f
                                ).roundToInt().toString()
                            } else if (userAge in 19..30) {
                                if (gender == Sex.MALE) (400 * 1f).roundToInt().toString() else (
                                    310 * 1f
                                ).roundToInt().toString()
                            } else if (userAge > 30) {
                                if (gender == Sex.MALE) (420 * 1f).roundToInt().toString() else (
                                    320 * 1f
                                ).roundToInt().toString()
                            } else
                                "-"
                             }
                            )

                            // Special case is 5100 at any age. Otherwise the value is 4500 for
                            // ages 9 to 13, 4700 above 13, and "-" under 9.
                            userNeedsList.add(if(isSpecialCase){
                                (5100 * 1f).roundToInt().toString()
                            } else {
                                if (userAge in 9..13) {
                                    (4500 * 1f).roundToInt().toString()
                                } else if (userAge > 13) {
                                    (4700 * 1f).roundToInt().toString()
                                } else
                                    "-"
                            }
                            )
                            // Uses neither the special-case flag nor sex: 1250 for ages 9 to 18,
                            // 700 above 18, "-" otherwise.
                            userNeedsList.add(when{
                                userAge in 9..18 -> (1250 * 1f).roundToInt().toString()
                                userAge > 18 -> (700 * 1f).roundToInt().toString()
                                else -> "-"
                            })
                            // The remaining entries scale with weight again. At weight 70 this
                            // gives 0 (0.078), then the range "1 - 1" (0.544 and 0.78), then 1
                            // (1.17) and 0 (0.467), so low values round to zero.
                            userNeedsList.add((1f * weight / 900).roundToInt().toString())
                            userNeedsList.add("${((1f * weight * 7) / 900).roundToInt().toString()} - ${
                                (
                                    1f * weight / 90
                                ).roundToInt().toString()
                            }")
                            userNeedsList.add((1f * weight / 60).roundToInt().toString())
                            userNeedsList.add((1f * weight / 150).roundToInt().toString())
                            // As the last expression of the with block, this list becomes the
                            // userNeedsList argument.
                            userNeedsList
                        },
                        listener = this,
                        isSubscribed = isSubscribed
                    )
                )
            }
        }

        // Runs on each burned-calories emission and replaces the whole adapter. Exercise rows are
        // re-read from exerciseRepository at that moment; only the step count comes from the
        // emitted value.
        calorieViewModel.burnedCalories.observe(viewLifecycleOwner, { burned ->
            val items = mutableListOf<RecyclerView.Adapter<*>>()
            val exercises = exerciseRepository.getExercises(args.date)
            items.add(
                HeaderItem(
                    getString(R.string.fragment_exercise_report_toolbar_title),
                    R.drawable.ic_exercise_row
                )
            )
            items.add(
                ItemGroup(exercises.map {
                    // Exercises reuse FoodItem without a serving amount, with calories rounded to
                    // whole numbers.
                    FoodItem(
                        foodName = it.name,
                        logItemCal = it.calorie.roundToInt(),
                        calUnit = getString(R.string.calorie)
                    )
                })
            )
            items.add(HeaderItem(getString(R.string.step), R.drawable.ic_steps_row))
            // Step calories are steps times profileViewModel.vigorous divided by 1400, rounded.
            // For example, 7000 steps with vigorous 80 gives 400.
            items.add(
                ItemGroup(
                    listOf(
                        FoodItem(
                            foodName = getString(R.string.step_amount, burned.step),
                            logItemCal = (burned.step * profileViewModel.vigorous / 1400F).roundToInt(),
                            calUnit = getString(R.string.calorie)
                        )
                    )
                )
            )
            setItemsAdapter(ConcatAdapter(*items.toTypedArray()))
        })

        // Rebuilds the same four meal sections as the Gained branch from foodLogRepository on
        // every emission, replacing the adapter each time.
        calorieViewModel.gainedCalories.observe(viewLifecycleOwner, {
            val items = mutableListOf<RecyclerView.Adapter<*>>()
            items.add(
                HeaderItem(MealLabels.label(requireContext(), networkStatusChecker.isOnline(), Meal.BREAKFAST), iconResId = R.drawable.ic_breakfast_row)
            )
            items.add(
                ItemGroup(buildMealItems(Meal.BREAKFAST), action = Meal.BREAKFAST.mealName)
            )
            items.add(
                HeaderItem(MealLabels.label(requireContext(), networkStatusChecker.isOnline(), Meal.LUNCH), iconResId = R.drawable.ic_lunch_row)
            )
            items.add(
                ItemGroup(buildMealItems(Meal.LUNCH), action = Meal.LUNCH.mealName)
            )

            items.add(HeaderItem(getString(R.string.dinner), R.drawable.ic_dinner_row))
            items.add(
                ItemGroup(buildMealItems(Meal.DINNER), action = Meal.DINNER.mealName)
            )
            items.add(
                HeaderItem(getString(R.string.snack), iconResId = R.drawable.ic_snack_row)
            )
            items.add(
                ItemGroup(buildMealItems(Meal.SNACK), action = Meal.SNACK.mealName)
            )
            setItemsAdapter(ConcatAdapter(*items.toTypedArray()))
        })

        trackingViewModel.trackingState.observe(viewLifecycleOwner, {
        })
    }

    /**
     * Reads logs for args.date and the given meal and maps each one to a FoodItem with rounded
     * calories and its serving amount. A meal with no logs yields an empty group under its header.
     */
    private fun buildMealItems(meal: Meal): ArrayList<FoodItem> {
        return ArrayList(foodLogRepository.getFoodLogs(args.date, meal).map {
            FoodItem(
                foodName = it.foodName,
                logItemCal = it.calorie.roundToInt(),
                calUnit = getString(R.string.calorie),
                servingAmount = it.amount
            )
        })
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Callback from ReportItems. It navigates with the micro counter as tracking source and the
     * MICRO shop feature, with the condense option shown.
     */
    override fun openMicroCounter() {
        Navigator.navigate(
            navController = findNavController(),
            request = CounterRequest(
                source = TrackingSource.MicroCounter,
                feature = ShopFeatureType.MICRO,
                isCondenseVisible = true
            )
        )
    }

}

/*
 * Supplies fixed option lists for the diet setup screens, turns diet enums and amounts into
 * display strings, does month-grid arithmetic for a calendar adapter, and assembles a complete
 * default DietDomain. All members live in the companion object of an abstract class, so callers
 * use them without an instance and no state carries over between calls. generateLocalDiet is the
 * one path that chains members. It takes a calorie figure from BMRHelper, then for each meal gets
 * a percentage from getMealRatio and passes it to getMealMinCalorie and getMealMaxCalorie to set
 * that meal's calorie band. Each list builder creates a new mutable list on every call, so marking
 * entries in one list does not affect lists returned by later calls.
 */
package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.domain.diet.model.DayDomain
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.diet.model.DietDifficulty
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMealRatioDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealRatioTypeDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.DietTypeDomain
import ir.aldefen.telranix.android.domain.diet.model.MealType
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.diet.model.DietActivityModel
import ir.aldefen.telranix.android.redesign.features.diet.model.DietMethodModel
import ir.aldefen.telranix.android.redesign.features.diet.model.TortaTorDayModel
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingHourModel
import ir.aldefen.telranix.android.redesign.util.JDF
import java.util.Date
import java.util.UUID
import kotlin.math.roundToInt

abstract class DietHelper {

    companion object {

        // calculate meal max calorie with protectZone(five percentage of max and min range)
        private fun getMealMaxCalorie(ratio: Float, dietCalorie: Int): Float {
            // ratio is a percentage of dietCalorie, so ratio 20 with dietCalorie 2000 gives a
            // mealCalorie of 400 in Float arithmetic.
            val mealCalorie = (ratio * dietCalorie) / 100
            val protectZone = 5f
            // The band adds 5 percent of the meal's share on top: 400 plus 20 gives a max of 420.
            return ((protectZone * mealCalorie) / 100) + mealCalorie
        }

        // calculate meal min calorie with protectZone(five percentage of max and min range)
        private fun getMealMinCalorie(ratio: Float, dietCalorie: Int): Float {
            val mealCalorie = (ratio * dietCalorie) / 100
            val protectZone = 5f
            // This mirrors the max: the same 400 loses 20, giving 380, so every meal's band is
            // symmetric around its share.
            return mealCalorie - ((protectZone * mealCalorie) / 100)
        }

        // return calorie meal percentage from dietCalorie
        private fun getMealRatio(meal: MealType): Float {
            // The five named meals sum to 95 percent. Any other MealType falls to else and gets 5,
            // and SNACK3 in generateLocalDiet takes that path, which brings the six meals there to
            // exactly 100.
            return when (meal) {
                MealType.BREAKFAST -> 20f
                MealType.SNACK1 -> 10f
                MealType.LUNCH -> 35f
                MealType.SNACK2 -> 10f
                MealType.DINNER -> 20f
                else -> 5f
            }
        }

        /**
         * Returns five levels ordered from SEDENTARY to EXTREME, each pairing a title and a
         * description string resource with its level and starting unselected.
         */
        fun generateActivityLevelsData(): MutableList<DietActivityModel> {
            return mutableListOf(
                DietActivityModel(
                    title = R.string.text_view_activity_level_low_title,
                    description = R.string.text_view_activity_level_low_detail,
                    level = DietActivityLevel.SEDENTARY,
                    selected = false,
                ),
                DietActivityModel(
                    title = R.string.text_view_activity_level_light_title,
                    description = R.string.text_view_activity_level_light_detail,
                    level = DietActivityLevel.LIGHT,
                    selected = false,
                ),
                DietActivityModel(
                    title = R.string.text_view_activity_level_normal_title,
                    description = R.string.text_view_activity_level_normal_detail,
                    level = DietActivityLevel.MODERATE,
                    selected = false,
                ),
                DietActivityModel(
                    title = R.string.text_view_activity_level_high_title,
                    description = R.string.text_view_activity_level_high_detail,
                    level = DietActivityLevel.ACTIVE,
                    selected = false,
                ),
                DietActivityModel(
                    title = R.string.text_view_activity_level_very_high_title,
                    description = R.string.text_view_activity_level_very_high_detail,
                    level = DietActivityLevel.EXTREME,
                    selected = false,
                )

            )
        }

        /**
         * day is an offset in days from today, 0 through 3, matching the order of the titles.
         */
        fun generateDaysData(): MutableList<TortaTorDayModel> {
            return mutableListOf(
                TortaTorDayModel(
                    title = R.string.today_name,
                    description = R.string.best_time_to_start,
                    imageRecourseID = R.drawable.ic_emoji_4,
                    day = 0,
                    selected = false,
                ),
                TortaTorDayModel(
                    title = R.string.tomorrow,
                    description = R.string.tomorrow_hint,
                    imageRecourseID = R.drawable.ic_emoji_3,
                    day = 1,
                    selected = false,
                ),
                TortaTorDayModel(
                    title = R.string.day_after_tomorrow,
                    description = R.string.day_after_tomorrow_hint,
                    imageRecourseID = R.drawable.ic_emoji_2,
                    day = 2,
                    selected = false,
                ),
                TortaTorDayModel(
                    title = R.string.three_more_day,
                    description = R.string.three_more_day_hint,
                    imageRecourseID = R.drawable.ic_emoji_1,
                    day = 3,
                    selected = false,
                )

            )
        }

        /**
         * Offers two choices, DIET first and CALORIE_METER second, each carrying title, hint,
         * explanation and image resource ids.
         */
        fun generateDietMethods(): MutableList<DietMethodModel> {
            return mutableListOf(
                DietMethodModel(
                    method = DietMethod.DIET,
                    title = R.string.diet,
                    description = R.string.diet_hint,
                    whatIsIt = R.string.what_is_diet,
                    imageRecourseID = R.drawable.ic_diet_gole_weight_fix,
                ),
                DietMethodModel(
                    method = DietMethod.CALORIE_METER,
                    title = R.string.calorie_meter,
                    description = R.string.calorie_meter_hint,
                    whatIsIt = R.string.what_is_calorie_meter,
                    imageRecourseID = R.drawable.ic_diet_gole_weight_loss,
                )
            )
        }

        /**
         * Days are numbered 1 to 7 in a week that starts on Saturday and ends on Friday.
         */
        fun generateFastingDaysData(): MutableList<FastingDayModel> {
            return mutableListOf(
                FastingDayModel(R.string.saturday, 1, false),
                FastingDayModel(R.string.sunday, 2, false),
                FastingDayModel(R.string.monday, 3, false),
                FastingDayModel(R.string.tuesday, 4, false),
                FastingDayModel(R.string.wednesday, 5, false),
                FastingDayModel(R.string.thursday, 6, false),
                FastingDayModel(R.string.friday, 7, false),
            )
        }

        /**
         * The hour entries carry ids 1 to 3 here and 4 to 6 in the no-dinner list, so ids never
         * collide between the two lists. Their times are built at call time from the current Date
         * with hours 18, 19 and 20 and minute 0.
         */
        fun generateFastingWithOutBreakfastData(): MutableList<FastingHourModel> {
            return mutableListOf(
                FastingHourModel(1, R.string.six_evening, DateHelper.customHour(Date(), 18, 0).time, false),
                FastingHourModel(2, R.string.seven_evening, DateHelper.customHour(Date(), 19, 0).time, false),
                FastingHourModel(3, R.string.eight_pm, DateHelper.customHour(Date(), 20, 0).time, false),
            )
        }

        /**
         * The list starts at hour 20, the same hour that ends the no-breakfast list, but under id
         * 4 instead of 3, then continues with hours 21 and 22.
         */
        fun generateFastingWithOutDinnerData(): MutableList<FastingHourModel> {
            return mutableListOf(
                FastingHourModel(4, R.string.eight_pm, DateHelper.customHour(Date(), 20, 0).time, false),
                FastingHourModel(5, R.string.nine_pm, DateHelper.customHour(Date(), 21, 0).time, false),
                FastingHourModel(6, R.string.ten_pm, DateHelper.customHour(Date(), 22, 0).time, false),
            )
        }

        /**
         * Returns a fixed display label, not a resource id. PREDEFINED gets the same label as
         * WEIGHT_LOSS, and any goal without a branch gets the else label.
         */
        fun getDietGoal(goal: DietGoal): String {
            return when (goal) {
                DietGoal.WEIGHT_LOSS -> "کاهش وزن"
                DietGoal.WEIGHT_GAIN -> "افزایش وزن"
                DietGoal.WEIGHT_FIX -> "تثبیت وزن"
                DietGoal.PREGNANCY -> "بارداری"
                DietGoal.BREASTFEEDING -> "شیردهی"
                DietGoal.PREDEFINED -> "کاهش وزن"
                else -> "هدف تثبیت وزن"
            }
        }

        /**
         * A null method, like any unlisted one, takes the else label.
         */
        fun getDietMethod(method: DietMethod?): String {
            return when (method) {
                DietMethod.DIET -> "رژیم غذایی"
                DietMethod.CALORIE_METER -> "کالری شماری"
                else -> "هدف"
            }
        }

        /**
         * position is a cell index in a grid whose first dayOfWeek minus 1 cells are padding.
         * Position 5 with dayOfWeek 3 gives day 3, position dayOfWeek gives day 1, and any
         * position below dayOfWeek gives 0 or less.
         */
        fun getDay(position: Int, dayOfWeek: Int): Int {
            // this method calculating exact day between two month
            return position - dayOfWeek + 1
        }

        fun getDayLoopCount(mYear: Int, mMonth: Int, dayOfWeek: Int): Int {
            // this method calculating loop count for adapter between two month
            val day = when {
                // Months 1 to 6 count 31 days and months 7 to 11 count 30. Month 12 counts 30 in a
                // year JDF.isLeapYear accepts and 29 otherwise. dayOfWeek is added so the count
                // also covers the leading padding cells that getDay skips; for example, month 8
                // with dayOfWeek 2 gives 32.
                mMonth <= 6 -> 31 + dayOfWeek
                mMonth != 12 -> 30 + dayOfWeek
                else -> {
                    val leapOfYear = JDF.isLeapYear(mYear)
                    if (leapOfYear) {
                        30 + dayOfWeek
                    } else {
                        29 + dayOfWeek
                    }
                }

            }
            return day
        }

        fun getAmount(amount: Float?): String {
            if (amount == null) return ""
            // A value whose fraction lifts it above its truncated Int keeps its decimal form, so
            // 2.5 gives "2.5" while 3.0 gives "3". A null amount gives an empty string.
            if (amount > amount.toInt()) return amount.toString()
            return amount.toInt().toString()
        }

        fun getDifficultyWeight(difficulty: DietDifficulty): Float {
            // EASY and any difficulty without a branch weigh 2, MEDIUM weighs 3 and HARD weighs 4.
            return when (difficulty) {
                DietDifficulty.EASY -> 2f
                DietDifficulty.MEDIUM -> 3f
                DietDifficulty.HARD -> 4f
                else -> 2f
            }
        }


        /**
         * Builds a default diet, not canceled, from the BMR-based calorie with six meal ratios and 30
         * empty days. Every id is a fresh random UUID, so two calls never share ids.
         */
        fun generateLocalDiet(weight: Float, profileModel: ProfileModel?): DietDomain {
            // The BMR is rounded to the nearest Int, so 1849.6 becomes 1850. That whole number
            // feeds every meal band and the diet's calorie field. The rest of the diet is fixed:
            // LIGHT activity, EASY difficulty, the WEIGHT_FIX goal with goalWeight and startWeight
            // both equal to weight, the CALORIE_METER method, no fasting and generateLocally set
            // to true.
            val dietCalorie = BMRHelper.getBMR(weight, profileModel).roundToInt()
            val dietId = UUID.randomUUID().toString()
            // dietId serves as the diet's own id and as the back-reference in every meal ratio and
            // day. The ratio group gets this separate id instead.
            val dietRatioTypeId = UUID.randomUUID().toString()

            // One type string is shared by all six meal ratios and by the ratio type that encloses
            // them.
            val local = "normal"


            // Each meal's dietId is the diet's own id. Its min and max are 5% either side of
            // ratio percent of dietCalorie.
            val breakfastRatio = DietMealRatioDomain(
                _id = UUID.randomUUID().toString(),
                meal = MealType.BREAKFAST,
                ratio = getMealRatio(MealType.BREAKFAST),
                dietId = dietId,
                type = local,
                meal_txt = "صبحانه",
                min = getMealMinCalorie(
                    getMealRatio(MealType.BREAKFAST),
                    dietCalorie = dietCalorie
                ),
                max = getMealMaxCalorie(
                    getMealRatio(MealType.BREAKFAST),
                    dietCalorie = dietCalorie
                ),
            )

            // With dietCalorie 2000, this 10 percent snack gets 200, banded from 190 to 210.
            val snackRatio1 = DietMealRatioDomain(
                _id = UUID.randomUUID().toString(),
                meal = MealType.SNACK1,
                ratio = getMealRatio(MealType.SNACK1),
                dietId = dietId,
                type = local,
                meal_txt = "میان\u200cوعده اول",
                min = getMealMinCalorie(
                    getMealRatio(MealType.SNACK1),
                    dietCalorie = dietCalorie
                ),
                max = getMealMaxCalorie(
                    getMealRatio(MealType.SNACK1),
                    dietCalorie = dietCalorie
                ),

                )
            // Lunch has the largest share, 35 percent: 700 of 2000, banded from 665 to 735.
            val lunchRatio = DietMealRatioDomain(
                _id = UUID.randomUUID().toString(),
                meal = MealType.LUNCH,
                ratio = getMealRatio(MealType.LUNCH),
                dietId = dietId,
                type = local,
                meal_txt = "ناهار",
                min = getMealMinCalorie(
                    getMealRatio(MealType.LUNCH),
                    dietCalorie = dietCalorie
                ),
                max = getMealMaxCalorie(
                    getMealRatio(MealType.LUNCH),
                    dietCalorie = dietCalorie
                ),
            )


            // The second snack matches the first at 10 percent, so both get the same band for a
            // given dietCalorie.
            val snackRatio2 = DietMealRatioDomain(
                _id = UUID.randomUUID().toString(),
                meal = MealType.SNACK2,
                ratio = getMealRatio(MealType.SNACK2),
                dietId = dietId,
                type = local,
                meal_txt = "میان\u200cوعده دوم",
                min = getMealMinCalorie(
                    getMealRatio(MealType.SNACK2),
                    dietCalorie = dietCalorie
                ),
                max = getMealMaxCalorie(
                    getMealRatio(MealType.SNACK2),
                    dietCalorie = dietCalorie
                ),
            )

            val dinnerRatio = DietMealRatioDomain(
                _id = UUID.randomUUID().toString(),
                meal = MealType.DINNER,
                ratio = getMealRatio(MealType.DINNER),
                dietId = dietId,
                type = local,
                meal_txt = "شام",
                min = getMealMinCalorie(
                    getMealRatio(MealType.DINNER),
                    dietCalorie = dietCalorie
                ),
                max = getMealMaxCalorie(
                    getMealRatio(MealType.DINNER),
                    dietCalorie = dietCalorie
                ),
            )


            // SNACK3 has no branch in getMealRatio, so its 5 percent comes from the else case: 100
            // of 2000, banded from 95 to 105.
            val snackRatio3 = DietMealRatioDomain(
                _id = UUID.randomUUID().toString(),
                meal = MealType.SNACK3,
                ratio = getMealRatio(MealType.SNACK3),
                dietId = dietId,
                type = local,
                meal_txt = "میان\u200cوعده سوم",
                min = getMealMinCalorie(
                    getMealRatio(MealType.SNACK3),
                    dietCalorie = dietCalorie
                ),
                max = getMealMaxCalorie(
                    getMealRatio(MealType.SNACK3),
                    dietCalorie = dietCalorie
                ),
            )




            // This wraps the six ratios in one personal diet type, ordered breakfast, first snack,
            // lunch, second snack, dinner, third snack, with a single ratio group.
            val picker = DietTypeDomain(
                name = "رژیم شخصی\u200cسازی شده",
                isPersonal = true,
                mealRatioArray = mutableListOf(
                    DietMealRatioTypeDomain(
                        _id = dietRatioTypeId,
                        type = local,
                        mealRatios = mutableListOf(
                            breakfastRatio,
                            snackRatio1,
                            lunchRatio,
                            snackRatio2,
                            dinnerRatio,
                            snackRatio3
                        )
                    ),
                )
            )




            // Day labels run from "1" to "30" as strings. Each day gets a fresh id, no meals, no
            // cheat day and a link back to dietId. endDate below is derived from the current date
            // with an offset of 29 through DateHelper, one less than the number of day entries.
            val days = ArrayList<DayDomain>(30)
            repeat(30) {
                days.add(
                    DayDomain(
                        id = UUID.randomUUID().toString(),
                        day = (it + 1).toString(),
                        isCheatDay = false,
                        dietId = dietId,
                        meals = arrayListOf()
                    )
                )
            }

            // breastFeedingDate and pregnancyDate become 0 when there is no profile or the date does not
            // convert. updatedAt falls back to a fixed literal.
            return DietDomain(
                activity = DietActivityLevel.LIGHT,
                breastFeedingDate = DateHelper.convertDateTimeToTimeStamp(profileModel?.breastFeedingDate)
                    ?: 0L,
                calorie = dietCalorie,
                createdAt = DateHelper.convertTimeStampToToDateTime(timestamp = System.currentTimeMillis())
                    ?: Date().toString(),
                days = days,
                difficulty = DietDifficulty.EASY,
                hatedFoods = emptyList(),
                goal = DietGoal.WEIGHT_FIX,
                specialTypes = emptyList(),
                diseases = emptyList(),
                id = dietId,
                isCanceled = false,
                deleted = false,
                pregnancyDate = DateHelper.convertDateTimeToTimeStamp(profileModel?.pregnancyDate)
                    ?: 0L,
                startDate = DateHelper.getStartOfDayMillis(),
                startWeight = weight,
                updatedAt = DateHelper.convertTimeStampToToDateTime(timestamp = System.currentTimeMillis())
                    ?: "2023-12-23T09:23:49.055Z",
                endDate = DateHelper.getEndOfDayDateTime(DateHelper.customDay(Date(), 29)).time,
                type = picker,
                fasting = null,
                method = DietMethod.CALORIE_METER,
                goalWeight = weight,
                generateLocally = true
            )
        }
    }
}

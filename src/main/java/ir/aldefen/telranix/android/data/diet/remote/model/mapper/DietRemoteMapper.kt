/*
 * Turns a remote Diet tree into the domain DietDomain tree by walking it from the top down. It
 * maps the diet's days, each day's meals and each meal's foods, plus the diet type with its meal
 * ratio groups and the optional fasting block. Each level passes its own _id to the level below,
 * so every domain child carries its parent's id (dietId, dayId, mealId), which the remote models
 * express only by nesting. String codes become enums through getByValue on the domain types.
 * mapToDomain builds everything inside one try, and mapToDomainList keeps only the diets that come
 * through it.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.mapper

import ir.aldefen.telranix.android.data.diet.remote.model.Day
import ir.aldefen.telranix.android.data.diet.remote.model.Diet
import ir.aldefen.telranix.android.data.diet.remote.model.DietMealRatio
import ir.aldefen.telranix.android.data.diet.remote.model.DietMealRatioType
import ir.aldefen.telranix.android.data.diet.remote.model.DietType
import ir.aldefen.telranix.android.data.diet.remote.model.FastingDiet
import ir.aldefen.telranix.android.data.diet.remote.model.Meal
import ir.aldefen.telranix.android.data.diet.remote.model.MealFood
import ir.aldefen.telranix.android.domain.diet.model.DayDomain
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.diet.model.DietDifficulty
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMealRatioDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealRatioTypeDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.DietTypeDomain
import ir.aldefen.telranix.android.domain.diet.model.FastingDietDomain
import ir.aldefen.telranix.android.domain.diet.model.MealDomain
import ir.aldefen.telranix.android.domain.diet.model.MealFoodDomain
import ir.aldefen.telranix.android.domain.diet.model.MealType

class DietRemoteMapper {

    companion object {
        /**
         * Builds one MealFoodDomain per remote food, in input order, and stamps each with the
         * owning meal's id. amount and food are copied unchanged, and an empty list gives an empty
         * list.
         */
        private fun dietDayMealFoodMapToDomainList(
            mealId: String,
            dataModelList: List<MealFood>
        ): List<MealFoodDomain> {
            val list = arrayListOf<MealFoodDomain>()
            for (dataModel in dataModelList) {
                list.add(
                    MealFoodDomain(
                        amount = dataModel.amount,
                        food = dataModel.food,
                        mealId = mealId
                    )
                )
            }
            return list
        }

        /**
         * The meal's own _id serves both as the domain id and as the mealId passed to its foods,
         * so the two always match. dayId ties each meal back to its day.
         */
        private fun dietDayMealMapToDomainList(
            dayId: String,
            dataModelList: List<Meal>
        ): List<MealDomain> {
            val list = arrayListOf<MealDomain>()
            for (dataModel in dataModelList) {
                list.add(
                    MealDomain(
                        id = dataModel._id,
                        foods = dietDayMealFoodMapToDomainList(
                            mealId = dataModel._id,
                            dataModel.foods
                        ),
                        meal = MealType.getByValue(dataModel.meal),
                        status = DietMealStatus.getByValue(dataModel.status),
                        dayId = dayId
                    )
                )
            }
            return list
        }

        /**
         * For each remote day this builds the meals first, passing the day's _id as dayId, then
         * wraps them with the diet id. Example: 7 days of 3 meals with 2 foods each gives 7
         * DayDomain, 21 MealDomain and 42 MealFoodDomain objects, all built eagerly in one pass.
         */
        private fun dietDayMapToDomainList(
            dietId: String,
            dataModelList: List<Day>
        ): List<DayDomain> {
            val list = arrayListOf<DayDomain>()
            for (dataModel in dataModelList) {
                list.add(
                    DayDomain(
                        day = dataModel.day,
                        id = dataModel._id,
                        isCheatDay = dataModel.isCheatDay,
                        dietId = dietId,
                        meals = dietDayMealMapToDomainList(
                            dayId = dataModel._id,
                            dataModelList = dataModel.meals
                        )
                    )
                )
            }
            return list
        }

        /**
         * Maps the ratios inside one ratio group and copies the group's type string onto every
         * ratio, so each DietMealRatioDomain can be read without its group. The remote meal_text
         * lands in meal_txt.
         */
        private fun dietMealRatioTypeMapToDomain(
            dietId: String,
            type: String,
            dataModelList: List<DietMealRatio>,
        ): List<DietMealRatioDomain> {
            val list = arrayListOf<DietMealRatioDomain>()
            for (dataModel in dataModelList) {
                list.add(
                    DietMealRatioDomain(
                        _id = dataModel._id,
                        meal = MealType.getByValue(dataModel.meal),
                        ratio = dataModel.ratio,
                        dietId = dietId,
                        type = type,
                        meal_txt = dataModel.meal_text,
                        min = dataModel.min,
                        max = dataModel.max,
                    )
                )
            }
            return list
        }

        /**
         * Maps each ratio group and passes its type and mealRatios to
         * dietMealRatioTypeMapToDomain, so a group's type appears on the group and on each of its
         * ratios.
         */
        private fun ditMealRatioTypeArrayMapToDomain(
            dietId: String,
            dataModelList: List<DietMealRatioType>,
        ): List<DietMealRatioTypeDomain> {
            val list = arrayListOf<DietMealRatioTypeDomain>()
            for (dataModel in dataModelList) {
                list.add(
                    DietMealRatioTypeDomain(
                        _id = dataModel._id,
                        type = dataModel.type,
                        mealRatios = dietMealRatioTypeMapToDomain(
                            dietId,
                            dataModel.type,
                            dataModel.mealRatios
                        )
                    )
                )
            }
            return list
        }

        /**
         * Copies name and isPersonal and maps the ratio groups with the diet id, so the ratios
         * link back to the diet rather than to the type.
         */
        private fun ditTypeMapToDomain(dietId: String, dataModel: DietType): DietTypeDomain {
            return DietTypeDomain(
                name = dataModel.name,
                isPersonal = dataModel.isPersonal,
                mealRatioArray = ditMealRatioTypeArrayMapToDomain(
                    dietId,
                    dataModel.mealRatioArray
                )
            )
        }

        /**
         * A missing fasting block stays null instead of becoming an empty object. When present,
         * the remote _id becomes id and the diet id is attached.
         */
        private fun fastingMapToDomain(
            dietId: String,
            dataModel: FastingDiet?
        ): FastingDietDomain? {
            return if (dataModel != null) {
                FastingDietDomain(
                    id = dataModel._id,
                    fasting = dataModel.fasting,
                    fastingDays = dataModel.fastingDays,
                    fastingTime = dataModel.fastingTime,
                    fastingCalorie = dataModel.fastingCalorie,
                    dietId = dietId,
                    name = dataModel.name,
                    type = dataModel.type
                )
            } else null
        }

        /**
         * Returns null when building throws, including from any getByValue lookup or nested
         * mapper. One bad day or meal therefore discards the entire diet, not just that part.
         */
        fun mapToDomain(dataModel: Diet): DietDomain? {
            // dataModel._id is passed to days, type and fasting, so every nested domain object
            // carries the same diet id as the returned DietDomain.id.
            return try {
                DietDomain(
                    activity = DietActivityLevel.getByValue(dataModel.activity),
                    breastFeedingDate = dataModel.breastFeedingDate,
                    calorie = dataModel.calorie,
                    createdAt = dataModel.createdAt,
                    days = dietDayMapToDomainList(dataModel._id, dataModel.days),
                    difficulty = DietDifficulty.getByValue(dataModel.difficulty),
                    diseases = dataModel.diseases,
                    goal = DietGoal.getByValue(dataModel.goal),
                    hatedFoods = dataModel.hatedFoods,
                    specialTypes = dataModel.specialTypes,
                    id = dataModel._id,
                    isCanceled = dataModel.isCanceled,
                    deleted = dataModel.deleted,
                    pregnancyDate = dataModel.pregnancyDate,
                    startDate = dataModel.startDate,
                    startWeight = dataModel.startWeight,
                    updatedAt = dataModel.updatedAt,
                    endDate = dataModel.endDate,
                    type = ditTypeMapToDomain(dataModel._id, dataModel.type),
                    fasting = fastingMapToDomain(dataModel._id, dataModel.fasting),
                    method = DietMethod.getByValue(dataModel.method),
                    goalWeight = dataModel.goalWeight,
                )
            } catch (e: Exception) {
                // The exception is only printed and is neither rethrown nor returned, so callers
                // see just a null and cannot tell which field failed.
                e.printStackTrace()
                null
            }
        }

        /**
         * Keeps the mapped diets in input order and skips the null ones without notice. For
         * example, 5 diets where one fails to build give a list of 4, and an empty input gives an
         * empty list.
         */
        fun mapToDomainList(dataModels: List<Diet>): List<DietDomain> {
            val list = arrayListOf<DietDomain>()
            for (dataModel in dataModels) {
                mapToDomain(dataModel)?.let {
                    list.add(it)
                }
            }
            return list
        }

    }


}

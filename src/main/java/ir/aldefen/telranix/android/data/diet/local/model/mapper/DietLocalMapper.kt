/*
 * Translates a diet between its stored form and DietDomain. Reading takes a DietWithMealRatioList,
 * which joins the DietEntity row with its meal ratio rows and an optional fasting row. From these
 * it rebuilds one DietDomain with enums, a DietTypeDomain of grouped ratios and the fasting
 * settings. Writing is split: mapFromDomain yields only the DietEntity, while ratios and fasting
 * are converted by mapDietRatioFromDomain and mapFastingFromDomain, so a caller saving a full diet
 * must call all three. Enum fields cross as their value codes in both directions.
 */
package ir.aldefen.telranix.android.data.diet.local.model.mapper

import ir.aldefen.telranix.android.data.diet.local.model.DietEntity
import ir.aldefen.telranix.android.data.diet.local.model.DietMealRatioEntity
import ir.aldefen.telranix.android.data.diet.local.model.DietWithMealRatioList
import ir.aldefen.telranix.android.data.diet.local.model.FastingEntity
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.diet.model.DietDifficulty
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMealRatioDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealRatioTypeDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.DietTypeDomain
import ir.aldefen.telranix.android.domain.diet.model.FastingDietDomain
import ir.aldefen.telranix.android.domain.diet.model.MealType

abstract class DietLocalMapper {

    companion object {

        /**
         * Turns ratio rows into domain ratios, converting the stored meal code with
         * MealType.getByValue, then groups them by type. Each group becomes one
         * DietMealRatioTypeDomain, and an empty input gives an empty list.
         */
        private fun mapDietRatioToDomain(domainModels: List<DietMealRatioEntity>): List<DietMealRatioTypeDomain> {
            val ratio = domainModels.map {
                DietMealRatioDomain(
                    it._id,
                    MealType.getByValue(it.meal),
                    it.ratio,
                    it.dietId,
                    it.type,
                    it.meal_txt,
                    it.min,
                    it.max
                )
            }
            // groupBy keeps keys in the order each type first appears, so output order follows the
            // rows. Rows with the same type stay in their original relative order.
            val hashMap = ratio.groupBy { it.type }
            val ratioTypeList = arrayListOf<DietMealRatioTypeDomain>()
            // The id comes from the clock, so it differs between reads. Each group in one call
            // gets the base time plus its position.
            val baseId = System.currentTimeMillis()
            // Example: with baseId 5000 and types in the order A then B, the ids are "5000" and
            // "5001", because size is read before each add.
            hashMap.forEach { (key, value) ->
                ratioTypeList.add(
                    DietMealRatioTypeDomain(
                        (baseId + ratioTypeList.size).toString(),
                        key,
                        value.toMutableList()
                    )
                )
            }

            return ratioTypeList
        }

        /**
         * A null fasting row maps to null; otherwise every fasting field is copied by name.
         */
        private fun mapFastingToDomain(domainModel: FastingEntity?): FastingDietDomain? {
            return domainModel?.let {
                FastingDietDomain(
                    fasting = it.fasting,
                    fastingDays = it.fastingDays,
                    fastingTime = it.fastingTime,
                    fastingCalorie = it.fastingCalorie,
                    dietId = it.dietId,
                    name = it.name,
                    type = it.type
                )
            }
        }

        /**
         * Reverses the ratio part of reading: meal goes back to its value code. No grouping is
         * needed because each domain ratio already holds its own type.
         */
        fun mapDietRatioFromDomain(domainModels: List<DietMealRatioDomain>): List<DietMealRatioEntity> {
            return domainModels.map {
                DietMealRatioEntity(
                    it._id,
                    it.dietId,
                    it.meal.value,
                    it.meal_txt,
                    it.type,
                    it.ratio,
                    it.min,
                    it.max
                )
            }
        }

        fun mapFastingFromDomain(domainModel: FastingDietDomain): FastingEntity {
            return FastingEntity(
                dietId = domainModel.dietId,
                type = domainModel.type,
                name = domainModel.name,
                fasting = domainModel.fasting,
                fastingDays = domainModel.fastingDays,
                fastingTime = domainModel.fastingTime,
                fastingCalorie = domainModel.fastingCalorie
            )
        }

        /**
         * Enums are stored as their value codes, and the DietTypeDomain is flattened to isPersonal
         * and name. The ratio list inside that type is not written here.
         */
        fun mapFromDomain(domainModel: DietDomain): DietEntity {
            return DietEntity(
                domainModel.id,
                domainModel.activity.value,
                domainModel.calorie,
                domainModel.difficulty.value,
                domainModel.goal.value,
                domainModel.method.value,
                domainModel.goalWeight,
                domainModel.startWeight,
                domainModel.isCanceled,
                domainModel.deleted,
                domainModel.diseases,
                domainModel.hatedFoods,
                domainModel.specialTypes,
                domainModel.breastFeedingDate,
                domainModel.pregnancyDate,
                domainModel.startDate,
                domainModel.endDate,
                domainModel.createdAt,
                domainModel.updatedAt,
                domainModel.type.isPersonal,
                domainModel.type.name,
                domainModel.generateLocally
            )
        }


        /**
         * Each enum is rebuilt from its stored code with getByValue, the inverse of the .value
         * calls in mapFromDomain.
         */
        fun mapToDomain(domainModel: DietWithMealRatioList): DietDomain {
            // The fifth argument is a new empty list. The entity row holds nothing for it, so its
            // contents do not survive a round trip through mapFromDomain.
            return DietDomain(
                DietActivityLevel.getByValue(domainModel.diet.activity),
                domainModel.diet.breastFeedingDate,
                domainModel.diet.calorie,
                domainModel.diet.createdAt,
                arrayListOf(),
                DietDifficulty.getByValue(domainModel.diet.difficulty),
                domainModel.diet.diseases,
                DietGoal.getByValue(domainModel.diet.goal),
                domainModel.diet.hatedFoods,
                domainModel.diet.specialTypes,
                domainModel.diet.id,
                domainModel.diet.isCanceled,
                domainModel.diet.deleted,
                domainModel.diet.pregnancyDate,
                domainModel.diet.startDate,
                domainModel.diet.startWeight,
                domainModel.diet.updatedAt,
                domainModel.diet.endDate,
                DietTypeDomain(
                    domainModel.diet.dietTitle,
                    domainModel.diet.isPersonal,
                    mapDietRatioToDomain(domainModel.mealRatioList)
                ),
                if (domainModel.fasting == null) null else mapFastingToDomain(domainModel.fasting!!),
                DietMethod.getByValue(domainModel.diet.method),
                domainModel.diet.goalWeight,
                domainModel.diet.generateLocally
            )
        }


    }


}

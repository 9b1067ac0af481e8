/*
 * Declares suspending diet operations for generating, cancelling, syncing and storing diets. It
 * also covers reading days, meals and cheat days, keeping day and meal logs, and handling
 * replacement packages. Four changes come as Local and Remote pairs: cancel, start date, day cheat
 * flag and meal status. Each Remote form returns a BaseResult with String as its second type,
 * while each Local form returns a plain or nullable value, so a change meant for both sides needs
 * two separate calls.
 */
package ir.aldefen.telranix.android.domain.diet

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.DayDomain
import ir.aldefen.telranix.android.domain.diet.model.DayWithMealsAndFoodsDomain
import ir.aldefen.telranix.android.domain.diet.model.DietChangeStartDayResponseDomain
import ir.aldefen.telranix.android.domain.diet.model.DietDayLogDomain
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealLogDomain
import ir.aldefen.telranix.android.domain.diet.model.MealFoodDomain
import ir.aldefen.telranix.android.domain.diet.model.changepackage.RenviTraDomain
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ReplacementPackageMealParams
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ResponseDietSelectedPackageDomain
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ResponseSuggestPackageDomain
import ir.aldefen.telranix.android.domain.diet.model.changepackage.SearchPackageParams
import ir.aldefen.telranix.android.domain.diet.model.changepackage.SuggestPackageParams
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyResponseDomain
import ir.aldefen.telranix.android.domain.diet.model.params.DifficultyParams
import ir.aldefen.telranix.android.domain.diet.model.params.GenerateDietParams
import ir.aldefen.telranix.android.domain.diet.model.params.GeneratePreDefinedDietParams
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeMethodsModel

interface IDietRepository {

    /**
     * Both generate variants return the diet as nullable inside BaseResult and differ only in
     * their params type.
     */
    suspend fun generate(generateDietParams: GenerateDietParams): BaseResult<DietDomain?, String>

    suspend fun generatePreDefined(generateDietParams: GeneratePreDefinedDietParams): BaseResult<DietDomain?, String>

    /**
     * Takes the same DifficultyParams type as getDietTypeList.
     */
    suspend fun calculateDietDifficulty(
        params: DifficultyParams
    ): BaseResult<DifficultyResponseDomain?, String>

    /**
     * Same signature as ICoreDietTypeRepository.getDietTypeList.
     */
    suspend fun getDietTypeList(params: DifficultyParams): BaseResult<List<DietTypeMethodsModel>?, String>

    suspend fun cancelDietRemote(dietId: String): BaseResult<Unit, String>


    /**
     * The Local date change below takes startTime, endTime and an updated string. Its Remote twin
     * takes only an Int startDay, so callers must supply both shapes.
     */
    suspend fun cancelDietLocal(dietId: String): Unit?

    suspend fun changeTortaTorDateLocal(dietId: String, startTime: Long, endTime: Long, updated: String): Unit?

    suspend fun changeTortaTorDateRemote(dietId: String, startDay: Int): BaseResult<DietChangeStartDayResponseDomain?, String>

    /**
     * Returns a Boolean rather than a BaseResult.
     */
    suspend fun insertDiet(
        diets: List<DietDomain>
    ): Boolean

    suspend fun deleteAllDiets()

    /**
     * updatedAt is non-null, but getDietLastUpdateTime returns String?, so a null from it must be
     * handled before it is passed here.
     */
    suspend fun getDiets(updatedAt: String): BaseResult<List<DietDomain>, String>

    suspend fun getDietLastUpdateTime(): String?

    suspend fun getActiveDiet(date: Long): DietDomain?

    suspend fun getDietDayWithMeals(dietId: String, day: String): DayWithMealsAndFoodsDomain?

    suspend fun getDietDay(dietId: String, day: String): DayDomain?

    suspend fun getCheatDayCount(dietId: String): Int?

    suspend fun checkDayIsCheat(dietId: String, day: String): Boolean?

    suspend fun updateDietDayLocal(id: String, isCheat: Boolean)

    /**
     * Identifies the day by dietId and an Int day, while updateDietDayLocal takes a single id
     * string.
     */
    suspend fun updateDietDayRemote(
        dietId: String,
        day: Int,
        isCheat: Boolean
    ): BaseResult<Unit, String>

    suspend fun getDietDayLogsLocal(): List<DietDayLogDomain>?

    suspend fun deleteAllDietMealLogs(): Unit?

    suspend fun deleteDietFoodMealByMealId(mealId: String)

    suspend fun getDietMealLogsLocal(): List<DietMealLogDomain>?

    suspend fun insertDietMealLogLocal(dietMealLogDomain: DietMealLogDomain)

    /**
     * Returns Unit?, whereas deleteDietDayLogLocal returns plain Unit.
     */
    suspend fun deleteDietMealLogLocal(dietMealLogDomain: DietMealLogDomain): Unit?

    suspend fun deleteDietDayLogLocal(dietDaLog: DietDayLogDomain)

    /**
     * Returns a nullable Long, unlike the other log writers, which return nothing.
     */
    suspend fun addDietDayLogLocal(dietDaLog: DietDayLogDomain): Long?

    suspend fun changeDietDayMealStatusLocal(mealId: String, status: String)

    /**
     * Needs dietId, an Int dayId and mealId, while changeDietDayMealStatusLocal needs only mealId
     * and status.
     */
    suspend fun changeDietDayMealStatusRemote(
        dietId: String,
        dayId: Int,
        mealId: String,
        status: String
    ): BaseResult<Unit, String>

    /**
     * Cheat days come back as strings, the same type as the day argument of checkDayIsCheat and
     * getDietDay.
     */
    suspend fun getCheatDays(dietId: String): List<String>?

    suspend fun saveDietDayFoodMealsLocal(foodMeals: List<MealFoodDomain>): List<Long>?

    // Package

    suspend fun getSelectedPackage(
        dietId: String,
        packageId: String,
        day: String
    ): BaseResult<ResponseDietSelectedPackageDomain?, String>

    /**
     * Returns a nullable list of RenviTraDomain inside BaseResult.
     */
    suspend fun searchPackage(params: SearchPackageParams): BaseResult<List<RenviTraDomain>?, String>

    suspend fun suggestPackage(params: SuggestPackageParams): BaseResult<ResponseSuggestPackageDomain?, String>

    /**
     * The success value here is a nullable String rather than a domain model.
     */
    suspend fun replacementDietMealPackageRemote(replacementPackageMealParams: ReplacementPackageMealParams): BaseResult<String?, String>

}

/*
 * Implements IDietRepository by passing each call to either the local or the remote diet
 * repository, with no caching, merging or error handling of its own. Local methods return nullable
 * values straight from storage, while remote methods return BaseResult typed with String as its
 * second parameter. Local and remote copies are never kept in step here. Pairs such as
 * cancelDietRemote and cancelDietLocal, or updateDietDayRemote and updateDietDayLocal, are
 * separate calls the caller must make and order itself.
 */
package ir.aldefen.telranix.android.data.diet

import ir.aldefen.telranix.android.data.diet.local.IDietLocalRepository
import ir.aldefen.telranix.android.data.diet.remote.IDietRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.IDietRepository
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

/**
 * Both collaborators come in through the constructor, so tests can pass fakes for storage and
 * network.
 */
class DietRepository(
    private val iDietLocalRepository: IDietLocalRepository,
    private val iDietRemoteRepository: IDietRemoteRepository
) : IDietRepository {

    /**
     * Only the local repository is called; nothing is sent to the server.
     */
    override suspend fun deleteAllDiets() {
        iDietLocalRepository.deleteAllDiets()
    }

    /**
     * The nullable result is passed through unchanged, so callers must treat null separately from
     * false.
     */
    override suspend fun checkDayIsCheat(dietId: String, day: String): Boolean? =
        iDietLocalRepository.checkDayIsCheat(dietId, day)

    /**
     * The caller supplies the reference time, and this class reads no clock of its own. Any rule
     * for what counts as active belongs to the local repository.
     */
    override suspend fun getActiveDiet(now: Long): DietDomain? =
        iDietLocalRepository.getActiveDiet(now)

    override suspend fun addDietDayLogLocal(dietDaLog: DietDayLogDomain): Long? =
        iDietLocalRepository.addDietDayLogLocal(dietDaLog)

    override suspend fun deleteDietDayLogLocal(dietDaLog: DietDayLogDomain) {
        iDietLocalRepository.deleteDietDayLogLocal(dietDaLog)
    }

    /**
     * The local update is keyed by a single id string. The remote counterpart at
     * updateDietDayRemote needs the diet id and a day number instead.
     */
    override suspend fun updateDietDayLocal(id: String, isCheat: Boolean) {
        iDietLocalRepository.updateDietDayLocal(id, isCheat)
    }

    override suspend fun getDietDayLogsLocal(): List<DietDayLogDomain>? =
        iDietLocalRepository.getDietDayLogs()

    /**
     * Both the old and new createdAt are passed through, along with newEndAt as a String. The
     * remote change goes through changeTortaTorDateRemote separately.
     */
    override suspend fun changeTortaTorDateLocal(
        dietId: String,
        oldCreatedAt: Long,
        newCreatedAt: Long,
        newEndAt: String
    ) =
        iDietLocalRepository.changeTortaTorDate(
            dietId,
            oldCreatedAt,
            newCreatedAt,
            newEndAt
        )


    /**
     * The List<Long>? result comes straight from local storage and is not checked or changed here.
     */
    override suspend fun saveDietDayFoodMealsLocal(data: List<MealFoodDomain>): List<Long>? {
        return iDietLocalRepository.saveDietDayFoodMeals(data)
    }

    /**
     * The foodId argument is forwarded as the second positional argument of the local call.
     */
    override suspend fun getDietDayWithMeals(
        id: String,
        foodId: String
    ): DayWithMealsAndFoodsDomain? {
        return iDietLocalRepository.getDietDayWithMeals(id, foodId)
    }

    override suspend fun getDietDay(id: String, day: String): DayDomain? {
        return iDietLocalRepository.getDietDay(id, day)
    }

    override suspend fun changeDietDayMealStatusLocal(mealId: String, status: String) {
        iDietLocalRepository.changeDietDayMealStatusLocal(mealId, status)
    }

    override suspend fun deleteDietFoodMealByMealId(mealId: String) {
        iDietLocalRepository.deleteDietFoodMealByMealId(mealId)
    }

    /**
     * Pairs with getDiets, since diets fetched remotely are not stored until a caller passes them
     * here.
     */
    override suspend fun insertDiet(domain: List<DietDomain>): Boolean =
        iDietLocalRepository.insertDiet(domain)

    /**
     * Returns String?, but getDiets takes a non-null String, so a caller must resolve null before
     * requesting an update.
     */
    override suspend fun getDietLastUpdateTime(): String? =
        iDietLocalRepository.getDietLastUpdateTime()

    /**
     * Only the remote repository is asked, and the result is not written to local storage.
     */
    override suspend fun getDiets(updatedAt: String): BaseResult<List<DietDomain>, String> =
        iDietRemoteRepository.getDiets(updatedAt)

    /**
     * Returns the cheat day list from local storage without filtering or sorting it.
     */
    override suspend fun getCheatDays(dietId: String): List<String>? =
        iDietLocalRepository.getCheatDays(dietId)

    override suspend fun getCheatDayCount(dietId: String): Int? =
        iDietLocalRepository.getCheatDayCount(dietId)


    /**
     * Changes only the remote start day. The local diet is left as it was until
     * changeTortaTorDateLocal runs.
     */
    override suspend fun changeTortaTorDateRemote(
        id: String,
        toInt: Int
    ): BaseResult<DietChangeStartDayResponseDomain?, String> =
        iDietRemoteRepository.changeTortaTorDay(id, toInt)


    /**
     * The generated diet is returned but not saved locally; insertDiet must be called separately
     * to keep it.
     */
    override suspend fun generate(generateDietParams: GenerateDietParams): BaseResult<DietDomain?, String> =
        iDietRemoteRepository.generate(generateDietParams)

    /**
     * Works like generate but with predefined-diet parameters, and likewise saves nothing locally.
     */
    override suspend fun generatePreDefined(generateDietParams: GeneratePreDefinedDietParams): BaseResult<DietDomain?, String> =
        iDietRemoteRepository.generatePreDefined(generateDietParams)

    override suspend fun calculateDietDifficulty(dietParams: DifficultyParams): BaseResult<DifficultyResponseDomain?, String> =
        iDietRemoteRepository.calculateDietDifficulty(dietParams)


    /**
     * Takes the same DifficultyParams type as calculateDietDifficulty, so one parameter object can
     * serve both requests.
     */
    override suspend fun getDietTypeList(
        dietParams: DifficultyParams
    ): BaseResult<List<DietTypeMethodsModel>?, String> =
        iDietRemoteRepository.getDietTypeList(dietParams)


    /**
     * The meal-log methods below touch only local storage.
     */
    override suspend fun getDietMealLogsLocal(): List<DietMealLogDomain>? =
        iDietLocalRepository.getDietMealLogsLocal()

    override suspend fun insertDietMealLogLocal(dietMealLogDomain: DietMealLogDomain) {
        iDietLocalRepository.insertDietMealLogLocal(dietMealLogDomain)
    }

    /**
     * An expression body means the return type is inferred from the local call, and it must still
     * match IDietRepository.
     */
    override suspend fun deleteDietMealLogLocal(dietMealLogDomain: DietMealLogDomain) =
        iDietLocalRepository.deleteDietMealLogLocal(dietMealLogDomain)

    override suspend fun deleteAllDietMealLogs() =
        iDietLocalRepository.deleteAllDietMealLogs()


    /**
     * Cancels on the server only. cancelDietLocal must also run for the stored diet to reflect the
     * change.
     */
    override suspend fun cancelDietRemote(dietId: String) =
        iDietRemoteRepository.cancelDiet(dietId)

    override suspend fun cancelDietLocal(dietId: String) =
        iDietLocalRepository.cancelDietLocal(dietId)

    /**
     * Unlike changeDietDayMealStatusLocal, which needs only mealId, the remote call also needs the
     * diet id and a day number.
     */
    override suspend fun changeDietDayMealStatusRemote(
        id: String,
        day: Int,
        mealId: String,
        status: String
    ): BaseResult<Unit, String> =
        iDietRemoteRepository.changeDietDayMealStatus(id, day, mealId, status)

    /**
     * Searches packages on the server with no local lookup, so a failure reaches the caller as a
     * BaseResult.
     */
    override suspend fun searchPackage(searchPackageParam: SearchPackageParams)
            : BaseResult<List<RenviTraDomain>?, String> =
        iDietRemoteRepository.searchPackage(searchPackageParam)

    override suspend fun suggestPackage(suggestPackageParams: SuggestPackageParams)
            : BaseResult<ResponseSuggestPackageDomain?, String> =
        iDietRemoteRepository.suggestPackage(suggestPackageParams)

    /**
     * The remote update identifies the day by number, while updateDietDayLocal takes an id string.
     */
    override suspend fun updateDietDayRemote(
        id: String,
        dayNumber: Int,
        isCheat: Boolean
    ): BaseResult<Unit, String> =
        iDietRemoteRepository.updateDietDay(id, dayNumber, isCheat)

    /**
     * The interface method name differs from the remote one, replacementPackage. A successful
     * result is a nullable String.
     */
    override suspend fun replacementDietMealPackageRemote(replacementPackageMealParams: ReplacementPackageMealParams): BaseResult<String?, String> =
        iDietRemoteRepository.replacementPackage(replacementPackageMealParams)

    /**
     * The day is passed as a String here, unlike the Int day used by
     * changeDietDayMealStatusRemote.
     */
    override suspend fun getSelectedPackage(
        dietId: String,
        packageId: String,
        day: String
    ): BaseResult<ResponseDietSelectedPackageDomain?, String> =
        iDietRemoteRepository.getSelectedPackage(dietId, packageId, day)


}

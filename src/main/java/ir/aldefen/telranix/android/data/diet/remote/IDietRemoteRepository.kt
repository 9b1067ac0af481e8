/*
 * Defines the diet operations of the data layer. Each one is a suspend call that returns a
 * BaseResult with a domain model on success and a String as the error type. Unlike DietApi, its
 * methods take domain types or plain values and return domain models. An implementation must
 * therefore build the request bodies and map the responses.
 */
package ir.aldefen.telranix.android.data.diet.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.DietChangeStartDayResponseDomain
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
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

interface IDietRemoteRepository {

    /**
     * The success value is nullable, so a successful result may still carry no diet.
     */
    suspend fun generate(generateDietParams: GenerateDietParams): BaseResult<DietDomain?, String>

    suspend fun generatePreDefined(generateDietParams: GeneratePreDefinedDietParams): BaseResult<DietDomain?, String>

    /**
     * Unlike most methods here, a successful result holds a non-null list.
     */
    suspend fun getDiets(updatedAt: String): BaseResult<List<DietDomain>, String>

    /**
     * Takes separate values, whereas DietApi.changeDietDayMealStatus expects a single
     * UpdateDietDayMealStatusParams body.
     */
    suspend fun changeDietDayMealStatus(
        dietId: String,
        dayId: Int,
        mealId: String,
        status: String
    ): BaseResult<Unit, String>

    suspend fun cancelDiet(dietId: String): BaseResult<Unit, String>

    /**
     * Takes the new start day as a plain Int, whereas DietApi sends a DietChangeStartDayParams
     * body.
     */
    suspend fun changeTortaTorDay(
        dietId: String,
        startDay: Int
    ): BaseResult<DietChangeStartDayResponseDomain?, String>

    suspend fun updateDietDay(
        dietId: String,
        day: Int,
        isCheat: Boolean
    ): BaseResult<Unit, String>

    suspend fun calculateDietDifficulty(params: DifficultyParams): BaseResult<DifficultyResponseDomain?, String>
    /**
     * The out projection accepts a BaseResult whose first type argument is any subtype of
     * List<DietTypeMethodsModel>?, and callers can only read that value.
     */
    suspend fun getDietTypeList(params: DifficultyParams): BaseResult<out List<DietTypeMethodsModel>?, String>

    suspend fun getSelectedPackage(
        dietId: String,
        packageId: String,
        day: String
    ): BaseResult<ResponseDietSelectedPackageDomain?, String>

    /**
     * Takes one params object, whereas DietApi.packageSuggester takes separate path and query
     * values.
     */
    suspend fun suggestPackage(params: SuggestPackageParams): BaseResult<ResponseSuggestPackageDomain?, String>
    /**
     * A successful result may hold a null list as well as an empty one.
     */
    suspend fun searchPackage(params: SearchPackageParams): BaseResult<List<RenviTraDomain>?, String>
    /**
     * The success value is a plain nullable String, not a domain model as in the other package
     * calls.
     */
    suspend fun replacementPackage(replacementPackageMealParams: ReplacementPackageMealParams): BaseResult<String?, String>
}

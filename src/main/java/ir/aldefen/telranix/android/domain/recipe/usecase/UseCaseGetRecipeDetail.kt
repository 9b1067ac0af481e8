/*
 * Loads one recipe's detail by passing RequestValues.recipeId to IRecipeRepository.getRecipeDetail
 * and returning its RecipeDetailDataModel. The auth repository is used only as the BaseUseCase
 * constructor argument. recipeId is a var, so a request object can be pointed at another recipe
 * before execution.
 */
package ir.aldefen.telranix.android.domain.recipe.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.recipe.IRecipeRepository
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeDetailDataModel

class UseCaseGetRecipeDetail(
    private val recipeRepository: IRecipeRepository,
    iAuthRepository: IAuthRepository
) :
    BaseUseCase<UseCaseGetRecipeDetail.RequestValues, RecipeDetailDataModel>(iAuthRepository) {
    override suspend fun executeUseCase(params: RequestValues) =
        recipeRepository.getRecipeDetail(params.recipeId)


    data class RequestValues(
        var recipeId: String
    ) : BaseUseCase.RequestValue
}
